/*
 * A tappable editor row made of a header label, a content text, a modify label and a VIP badge,
 * all inflated from widget_sy_editor_item. The header text, content hint and type mode come from
 * XML attributes. A click listener set on the row is not attached directly: the row keeps it and
 * installs its own handler. That handler forwards a tap only while free modifications remain or
 * the user is a VIP. Otherwise it calls the row's EditorCallback, whose default publishes a
 * VipEvent on RxBus.
 */
package cn.belvalin.daoban.water.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.sp.SP;
import cn.belvalin.daoban.water.vip.VipEvent;
import cn.belvalin.daoban.water.vip.VipStoreUtil;

import com.blankj.rxbus.RxBus;
import com.common.tang.MyApplication;
import com.tang.project.utils.MyUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ItemEditorView extends LinearLayout {
    private static final String TAG = "CommonHeader";
    private TextView mTvHeader = null;
    private TextView mTvContent = null;
    private TextView mTvModify = null;
    private ImageView mIvVip = null;
    private Context mContext;
    private String headerStr;
    private String contentStr;
    private int typeMode = 0;
    private boolean showDividerLine;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DataMode {
        int MODE_NORMAL = 0;
        int MODE_TIMER = 1;
        int MODE_DATE = 2;
        int MODE_LOCATION = 3;
        int MODE_WEATHER = 4;
    }

    public ItemEditorView(Context context) {
        this(context, null);
    }

    public ItemEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemEditorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SyEditorView);
        // Indices are positions in the SyEditorView styleable array: 1 is the type mode (default
        // 0, MODE_NORMAL), 2 the header text, 0 the content hint, and 3 the divider flag, which
        // defaults to true.
        typeMode = typedArray.getInt(1, typeMode);
        headerStr = typedArray.getString(2);
        contentStr = typedArray.getString(0);
        showDividerLine = typedArray.getBoolean(3, true);
        typedArray.recycle();
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.widget_sy_editor_item, this, true);
        mTvHeader = (TextView) findViewById(R.id.tv_header);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvModify = (TextView) findViewById(R.id.tv_modify);
        mIvVip = (ImageView) findViewById(R.id.iv_sy_vip);
        mTvHeader.setText(headerStr);
        mTvContent.setHint(contentStr);
        // setShowVipFlag(true) hides the badge, so the badge is hidden whenever getVipStatus
        // returns true.
        setShowVipFlag(VipStoreUtil.getVipStatus(mContext));
        // The field initializer has already run at this point, so this assigns the default
        // callback to itself. A later setEditorCallback from a caller replaces it.
        setEditorCallback(editorCallback);
    }

    protected EditorCallback editorCallback = new EditorCallback() {
        @Override
        public void onVip(int freeTimes) {
            postVipNotify(freeTimes);
        }
    };

    public interface EditorCallback {

        /**
         * 需要弹出会员
         */
        void onVip(int freeTimes);
    }

    public void postVipNotify(int freeTimes) {
        // Posted with the tag "VipEvent", so only RxBus subscribers registered for that tag
        // receive it.
        RxBus.getDefault().post(new VipEvent(freeTimes), "VipEvent");
    }

    public void setTypeMode(int mode) {
        this.typeMode = mode;
    }

    public int getTypeMode() {
        return typeMode;
    }

    View.OnClickListener outterListener;

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The caller's listener is stored, not installed. The view itself always receives taps
        // through clickListener, so the VIP gate runs first.
        this.outterListener = l;
        super.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            checkVipAndEdit();
        }
    };

    public void checkVipAndEdit() {
        // With 2 free times left, the tap is forwarded. With 0, it is forwarded for a VIP;
        // otherwise onVip(0) runs and the caller's listener never does. A null outer listener
        // makes an allowed tap do nothing.
        int freeTimes = SP.getFreeModifyTimes();
        // 免费剩余次数为0则每次编辑都检查是否购买会员
        if (freeTimes <= 0) {
            if (MyUtils.isVip(MyApplication.mContext)) {
                if (outterListener != null) {
                    outterListener.onClick(this);
                }
            } else {
                if (editorCallback != null) {
                    editorCallback.onVip(freeTimes);
                }
            }
        } else {
            if (outterListener != null) {
                outterListener.onClick(this);
            }
        }
    }

    public void setEditorCallback(EditorCallback editorCallback) {
        this.editorCallback = editorCallback;
    }

    public void setContentText(String content) {
        mTvContent.setText(content);
    }

    public void setHeaderText(String headerName) {
        mTvHeader.setText(headerName);
    }

    public void setShowVipFlag(boolean isShow) {
        mIvVip.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    private int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
