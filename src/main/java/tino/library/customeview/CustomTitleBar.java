/*
 * Builds a title bar from an inflated layout with a left icon, a centered title, right text, a
 * right icon and a bottom line, all set from XML attributes. The constructor inflates the layout,
 * caches the five views and runs init on the attributes; afterwards the setters change the title
 * and attach click listeners to single child views, and getRightText exposes the right label for
 * direct changes.
 */
package tino.library.customeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CustomTitleBar extends RelativeLayout {

    private ImageView ivBack, ivMore;
    private TextView tvTitle, tvMore;
    private View viewLine;
    /**
     * Opaque black, the fallback for both the title and the right text color when their attributes
     * are absent.
     */
    private int titleTextColor = Color.parseColor("#ff000000");


    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as root the layout is attached here, and the returned view is this bar, whose
        // children the lookups search.
        View view = inflater.inflate(R.layout.custome_titlebar, this);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMore = view.findViewById(R.id.tv_more);
        ivMore = view.findViewById(R.id.iv_more);
        viewLine = view.findViewById(R.id.view_line);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        //设置左边显示的图片
        final int ct_left_icon = array.getResourceId(R.styleable.CustomTitleBar_ct_left_icon, 0);
        //设置右边显示的图片
        final int ct_right_icon = array.getResourceId(R.styleable.CustomTitleBar_ct_right_icon, 0);
        //设置中间标题显示的内容
        final String ct_title = array.getString(R.styleable.CustomTitleBar_ct_title);
        //设置中间标题文字颜色
        final int ct_title_color = array.getColor(R.styleable.CustomTitleBar_ct_title_color, titleTextColor);
        //设置右边文字显示的内容
        final String ct_right_text = array.getString(R.styleable.CustomTitleBar_ct_right_text);
        //设置右边文字颜色
        final int txt_right_color = array.getColor(R.styleable.CustomTitleBar_ct_right_text_color, titleTextColor);
        //设置顶部的标题后面是否有线
        final boolean show_bottom_line = array.getBoolean(R.styleable.CustomTitleBar_ct_show_bottom_line, false);
        // Recycled once all values are in locals. Absent icon attributes give 0, which
        // setImageResource treats as no drawable, and absent texts give null, shown as empty.
        array.recycle();

        //改变中间标题文字内容
        tvTitle.setText(ct_title);
        //改变中间标题文颜色
        tvTitle.setTextColor(ct_title_color);
        //改变右边文字内容
        tvMore.setText(ct_right_text);
        //改变右边文字颜色
        tvMore.setTextColor(txt_right_color);
        //改变左边图片资源
        ivBack.setImageResource(ct_left_icon);
        //改变右边图片資源
        ivMore.setImageResource(ct_right_icon);
        //是否显示顶部标题底下的线条
        viewLine.setVisibility(show_bottom_line ? VISIBLE : GONE);
    }


    /**
     * 设置中间标题程序内容
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 设置左边图片以及事件处理
     */
    public void setLeftIconOnClickListener(OnClickListener listener) {
        // The listener goes on the left icon only, so taps elsewhere on the bar do not trigger it.
        ivBack.setOnClickListener(listener);
    }

    /**
     * 设置右边图片以及事件处理
     */
    public void setRightIconOnClickListener(OnClickListener listener) {
        ivMore.setOnClickListener(listener);
    }

    /**
     * 设置右边文字以及事件处理
     */
    public void setRightTextOnClickListener(OnClickListener listener) {
        // Clicks on the right text and the right icon are separate; each needs its own listener.
        tvMore.setOnClickListener(listener);
    }

    public TextView getRightText() {
        return tvMore;
    }
}
