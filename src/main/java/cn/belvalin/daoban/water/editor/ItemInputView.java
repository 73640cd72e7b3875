/*
 * A header-and-content input row inflated from widget_sy_input_item. The header text and the
 * content hint come from the SyInputView XML attributes, and callers set the content text. Click
 * listeners are attached to the content TextView rather than the row, so only taps on the content
 * area trigger them, and no VIP check applies.
 */
package cn.belvalin.daoban.water.editor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belvalin.daoban.R;

public class ItemInputView extends LinearLayout {
    private static final String TAG = "SyInputView";
    private TextView mTvHeader = null;
    private TextView mTvContent = null;
    private Context mContext;
    private String headerStr;
    private String contenHintStr;

    public ItemInputView(Context context) {
        this(context, null);
    }

    public ItemInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SyInputView);
        // Index 1 of the SyInputView styleable is the header text and index 0 the content hint.
        // Either may be null when the attribute is absent.
        headerStr = typedArray.getString(1);
        contenHintStr = typedArray.getString(0);
        typedArray.recycle();
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.widget_sy_input_item, this, true);
        mTvHeader = (TextView) findViewById(R.id.tv_header);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvHeader.setText(headerStr);
        mTvContent.setHint(contenHintStr);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Replaces any listener already on the content view, and a null argument clears it. The
        // row's own click listener is never set.
        mTvContent.setOnClickListener(l);
    }

    public void setContentText(String content) {
        mTvContent.setText(content);
    }
    public void setHeaderText(String headerName) {
        mTvHeader.setText(headerName);
    }

    private int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
