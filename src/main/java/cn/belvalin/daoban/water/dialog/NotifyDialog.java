/*
 * Builds and shows a modal confirmation dialog with an optional title, icon and content text, and
 * either one button or a left/right pair. A Builder collects the texts, colors, sizes and
 * callback, and builder() passes it to the constructor, which copies every value into fields.
 * onCreate later applies those fields to the views of the inflated layout. Each show variant calls
 * Dialog's show first, so onCreate has run before the window's gravity, size and offset are set in
 * pixels through dip2px. Every button reports to the SureCallback and then dismisses the dialog,
 * which back press and outside touches cannot cancel.
 */
package cn.belvalin.daoban.water.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.belvalin.daoban.R;

public class NotifyDialog extends AlertDialog {

    /**
     * Width in dp used when no width is given; at density 2.0 dip2px turns it into 620 px (310 × 2
     * + 0.5 = 620.5, truncated to 620).
     */
    private static final int DEFAULT_WIDTH = 310;
    private static final String TAG = "NotifyDialog";
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvOk;
    private String leftText;
    private String rightText;
    private String content;
    private String title;
    private int iconRes;
    private boolean showIcon;
    private Context context;
    private ImageView ivIcon;
    private LinearLayout itDouble;
    private SureCallback callback;
    private boolean isSingleBtn;
    private boolean isTitleLeft;
    /**
     * Content text size in sp; 0 keeps the size set in the layout.
     */
    private int contentSize;

    /**
     * These initial values never reach the views: the constructor overwrites titleColor,
     * contentColor, leftColor, rightColor and titleSize with the Builder's values.
     */
    private int titleColor = Color.parseColor("#333333");

    private int contentColor = Color.parseColor("#333333");
    private int leftColor = Color.parseColor("#333333");
    private int rightColor = Color.parseColor("#333333");
    private int titleSize = 18;

    /**
     * onLeft comes from the left button, and onRight from both the right button and the single OK
     * button.
     */
    public interface SureCallback {
        void onLeft();

        void onRight();
    }

    public NotifyDialog(Builder builder) {
        // The Builder's context is also kept for dip2px, so a Builder without setContext leaves it
        // null and dip2px then throws a NullPointerException.
        super(builder.context);
        this.title = builder.title;
        this.context = builder.context;
        this.content = builder.content;
        this.leftText = builder.leftText;
        this.rightText = builder.rightText;
        this.iconRes = builder.iconRes;
        this.showIcon = builder.showIcon;
        this.callback = builder.callback;
        this.isSingleBtn = builder.isSingleBtn;
        // A Builder whose setTitleSize was never called passes 0 here; that keeps the layout's own
        // title size.
        this.titleColor = builder.titleColor;
        this.leftColor = builder.leftColor;
        this.rightColor = builder.rightColor;
        this.isTitleLeft = builder.isTitleLeft;
        this.titleSize = builder.titleSize;
        this.contentColor = builder.contentColor;
        this.contentSize = builder.contentSize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs from the first show call, so none of the view fields below are set before
        // the dialog is first shown.
        setContentView(R.layout.dialog_notify);

        tvTitle = findViewById(R.id.dialog_title);
        tvContent = findViewById(R.id.dialog_content);
        tvLeft = findViewById(R.id.btn_left);
        tvRight = findViewById(R.id.btn_right);
        tvOk = findViewById(R.id.btn_ok);
        ivIcon = findViewById(R.id.dialog_icon);
        itDouble = findViewById(R.id.it_double);

        // A null callback is allowed; the click then only dismisses the dialog.
        tvLeft.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLeft();
            }
            dismiss();
        });

        tvRight.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRight();
            }
            dismiss();
        });
        // In single-button mode the OK button goes to onRight, so callers handle confirmation the
        // same way in both modes.
        tvOk.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRight();
            }
            dismiss();
        });

        tvTitle.setTextColor(titleColor);
        tvLeft.setTextColor(leftColor);
        tvRight.setTextColor(rightColor);
        ivIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        tvContent.setText(content);
        tvContent.setTextColor(contentColor);
        // 0, the Builder default, leaves the layout's content size; any other value is applied in
        // sp, so 14 gives 14 sp.
        if (contentSize != 0) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize);
        }
        // showIcon defaults to true in the Builder, so an unset iconRes of 0 reaches
        // setImageResource unless setShowIcon(false) is called.
        if (showIcon) {
            ivIcon.setImageResource(iconRes);
        }
        // In single-button mode the left/right row is hidden and the OK button shows rightText, so
        // leftText is not displayed.
        if (isSingleBtn) {
            itDouble.setVisibility(View.GONE);
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText(rightText);
        } else {
            itDouble.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.GONE);
            tvRight.setText(rightText);
            tvLeft.setText(leftText);
        }
        // A null or empty title hides the title view, so title size, color and alignment only
        // matter when a title is set.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setTextColor(titleColor);
            if (titleSize != 0) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            }
            // isTitleLeft aligns the title to the start edge, vertically centred; otherwise it is
            // centred both ways.
            tvTitle.setGravity(isTitleLeft ? (Gravity.START | Gravity.CENTER_VERTICAL) : Gravity.CENTER);
        }
        // Replaces the window's default background so that only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back press and outside taps do not dismiss, so the user closes the dialog through one of
        // its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Centres the dialog with the width converted from dp and a wrap-content height. super.show()
     * comes first so the window and its content exist before the attributes are changed.
     */
    public void show(int width) {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width = dip2px(width);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * Bottom gravity, width in dp and a wrap-content height, with no vertical offset applied.
     */
    public void showBottomWithMargin(int width, int margin) {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        wl.width = dip2px(width);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * Bottom-aligned at DEFAULT_WIDTH, flush with the bottom edge.
     */
    public void showBottom() {
        showBottom(DEFAULT_WIDTH);
    }

    /**
     * Raised by 75 dp: with bottom gravity wl.y is the distance from the bottom edge, which is 150
     * px at density 2.0.
     */
    public void showBottomMargin() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        wl.width = dip2px(DEFAULT_WIDTH);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.y = dip2px(75);
        window.setAttributes(wl);
    }

    /**
     * Like showBottomMargin(), but the gap from the bottom edge is given in dp.
     */
    public void showBottomMargin(int margin) {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        wl.width = dip2px(DEFAULT_WIDTH);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.y = dip2px(margin);
        window.setAttributes(wl);
    }
    public void showBottom(int width) {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        wl.width = dip2px(width);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * Goes through the overridden show(), which first centres the window at DEFAULT_WIDTH; the
     * attributes are then replaced. offset needs at least two entries, which are used as raw
     * pixels from the top-left corner, while width and height are in dp. The animation style set
     * by show(int) stays in place.
     */
    public void show(int width, int height, int[] offset) {
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = offset[0];
        wl.y = offset[1];
        wl.width = dip2px(width);
        wl.height = dip2px(height);
        window.setAttributes(wl);
    }

    @Override
    public void show() {
        show(DEFAULT_WIDTH);
    }

    public int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; negative
        // values truncate toward zero, so -1 dp at density 3.0 gives -2.5 and then -2.
        final float scale = this.context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Chained setters fill these fields, and each builder() call makes a new dialog from the
     * current values.
     */
    public static class Builder {
        private String title;
        private Context context;
        private String content;
        private String leftText;
        private String rightText;
        private int iconRes;
        /**
         * The icon is shown unless setShowIcon(false) is called.
         */
        private boolean showIcon = true;
        private SureCallback callback;

        public Builder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        /**
         * Size in sp; 0 keeps the layout's title size.
         */
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        private int contentColor = Color.parseColor("#333333");
        private int contentSize;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        private boolean isSingleBtn;
        private int titleColor = Color.parseColor("#333333");
        /**
         * The left button gets grey text and the right button white; the OK button of
         * single-button mode keeps the color from its layout.
         */
        private int leftColor = Color.parseColor("#999999");
        private int rightColor = Color.parseColor("#FFFFFF");

        private boolean isTitleLeft;
        private int titleSize;

        public String getTitle() {
            return this.title;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setShowIcon(boolean showIcon) {
            this.showIcon = showIcon;
            return this;
        }

        public Builder setCallback(SureCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setSingleBtn(boolean singleBtn) {
            isSingleBtn = singleBtn;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setLeftColor(int leftColor) {
            this.leftColor = leftColor;
            return this;
        }

        public Builder setRightColor(int rightColor) {
            this.rightColor = rightColor;
            return this;
        }

        public Builder setTitleLeft(boolean titleLeft) {
            isTitleLeft = titleLeft;
            return this;
        }

        /**
         * Creates the dialog without showing it; one of its show methods must be called
         * afterwards.
         */
        public NotifyDialog builder() {
            return new NotifyDialog(this);
        }
    }

}
