/*
 * Builds a settings row from an inflated layout with a left icon and label, a right label, a right
 * arrow and a bottom divider. The one constructor takes XML attributes, inflates the layout,
 * caches the five child views and passes the attributes to init, which sets texts and images and
 * toggles the icon, arrow and divider; the two setters later change the texts only.
 */
package tino.library.customeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CustomSettingItem extends RelativeLayout {
    private TextView csTvLeft, csTvRight;
    private ImageView csIvLeft, csIvRight;
    private View csLine;
    private static final String TAG = "CustomSettingItem";

    public CustomSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout here, so view is this view itself and
        // the lookups search its children.
        View view = inflater.inflate(R.layout.custome_setting, this);

        csIvLeft = view.findViewById(R.id.cs_iv_left);
        csTvLeft = view.findViewById(R.id.cs_tv_left);
        csTvRight = view.findViewById(R.id.cs_tv_right);
        csIvRight = view.findViewById(R.id.cs_iv_right);
        csLine = view.findViewById(R.id.cs_line);
        init(context, attrs);

    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomSettingItem);
        // Defaults to R.drawable.ic_back, though the left icon is hidden unless show_left_icon is
        // true.
        final int drawables = array.getResourceId(R.styleable.CustomSettingItem_cs_left_icon, R.drawable.ic_back);
        final String text_left = array.getString(R.styleable.CustomSettingItem_cs_left_text);
        final String text_right = array.getString(R.styleable.CustomSettingItem_cs_right_text);
        // All three flags default to false, so unless set the icon, arrow and divider are GONE and
        // take no layout space.
        final boolean show_bottom_line = array.getBoolean(R.styleable.CustomSettingItem_show_bottom_line, false);
        final boolean show_left_icon = array.getBoolean(R.styleable.CustomSettingItem_show_left_icon, false);
        final boolean show_right_arrow = array.getBoolean(R.styleable.CustomSettingItem_show_right_arrow, false);

        Log.d(TAG, "init() called with: show_bottom_line = [" + show_bottom_line + "]");
        //样式回收
        array.recycle();
        //改变文字
        csTvLeft.setText(text_left);
        // A missing text attribute gives null, which TextView shows as empty text.
        csTvRight.setText(text_right);
        //设置左边的图片
        csIvLeft.setImageResource(drawables);
        // 设置显示图片
        csIvRight.setImageResource(R.drawable.ic_right_arrow);
        //是否显示下面的线
        csLine.setVisibility(show_bottom_line ? View.VISIBLE : View.GONE);
        csIvLeft.setVisibility(show_left_icon ? View.VISIBLE : View.GONE);
        csIvRight.setVisibility(show_right_arrow ? View.VISIBLE : View.GONE);
    }


    public void setRightText(String text) {
        csTvRight.setText(text);
    }

    public void setLeftText(String text) {
        csTvLeft.setText(text);
    }

}
