/*
 * Builds a compound button from an inflated layout holding an image and a text label, styled from
 * XML attributes. All constructors reach the three-argument one, which inflates the layout, caches
 * both child views and only then runs init, which needs them set.
 */
package tino.library.customeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tino.library.customeview.utils.UIUtils;

/**
 * 带文字和图片的按钮控件
 */
public class CustomImageButton extends LinearLayout {


    private ImageView mImgView;
    private TextView mTextView;


    public CustomImageButton(Context context) {
        this(context, null);
    }

    public CustomImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root and attachToRoot true, the children become this view's content, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_image_text_btn, this, true);
        mImgView = findViewById(R.id.img_main);
        mTextView = findViewById(R.id.text_main);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomImageButton);
        final String text = array.getString(R.styleable.CustomImageButton_cib_text);
        // Read in pixels, defaulting to 14 sp via UIUtils.sp2px; applied below with
        // COMPLEX_UNIT_PX so it is not scaled twice.
        final int textSize = array.getDimensionPixelSize(R.styleable.CustomImageButton_cib_text_size, UIUtils.sp2px(context, 14));
        final int textColor = array.getColor(R.styleable.CustomImageButton_cib_text_color, UIUtils.getColor(context, R.color.colorBlack));
        final int imgWidth = array.getDimensionPixelSize(R.styleable.CustomImageButton_cib_image_width, 0);
        final int imgHeight = array.getDimensionPixelSize(R.styleable.CustomImageButton_cib_image_height, 0);
        // Falls back to R.drawable.ic_back when cib_image is absent.
        final int drawable = array.getResourceId(R.styleable.CustomImageButton_cib_image, R.drawable.ic_back);
        final Drawable background = array.getDrawable(R.styleable.CustomImageButton_cib_bg);
        //样式回收
        array.recycle();
        if (background != null) {
            // 设置控件背景
            setBackground(background);
        }
        //改变文字尺寸
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // 改变文字颜色
        mTextView.setTextColor(textColor);
        // 设置显示图片
        mImgView.setImageResource(drawable);
        mTextView.setText(text);
        //改变图片宽高
        if (imgWidth != 0 && imgHeight != 0) {
            // Reached only when both sizes are nonzero; LayoutParams here means
            // LinearLayout.LayoutParams, so the image's parent must be a LinearLayout.
            LayoutParams imgLayoutParams = (LayoutParams) mImgView.getLayoutParams();
            imgLayoutParams.width = imgWidth;
            imgLayoutParams.height = imgHeight;
            mImgView.setLayoutParams(imgLayoutParams);
        }
    }


    public void setImageResource(int resId) {
        mImgView.setImageResource(resId);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    /**
     * This TextView overload reads the value as sp, unlike the pixel size set in init.
     */
    public void setTextSize(float textSize) {
        mTextView.setTextSize(textSize);
    }

    public ImageView getmImgView() {
        return mImgView;
    }

    /**
     * Replaces only the field: the inflated image stays in the layout, but later setImageResource
     * calls target the given view.
     */
    public void setmImgView(ImageView mImgView) {
        this.mImgView = mImgView;
    }
}
