/*
 * Shows a modal prompt with either one button or two buttons and reports the user's choice through
 * a callback. A Builder collects the context, text, theme color, gravity and button mode, and
 * builder() passes it to the constructor, which copies the values into fields. onCreate inflates
 * the layout, hides the unused button group, wires the clicks and paints the accept button with a
 * rounded theme-color background. Then show, showCenter or showBottom sizes the window to 330dp
 * wide. onClick maps the left button to onDenied and the right or single button to onGranted, and
 * dismisses the dialog in both cases.
 */
package cn.talvilix.superpermission.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.talvilix.superpermission.R;

public class NotifyDialog extends AlertDialog implements View.OnClickListener {
    private static final String TAG = "CommonDialog";

    private Context context;
    private LinearLayout itDoubleLyt;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvSingle;

    private String content;
    private int appThemeColor;
    private NotifyCallback callback;
    private static final int DEFAULT_WIDTH = 330;
    private static final int DEFAULT_BOTTOM_MARGIN = 72;
    private int gravityType;
    private boolean isSingle;

    /**
     * builder.context must be set before builder() is called, because super uses it here and
     * dip2px reads it later. Any other value left unset keeps the Builder default: black,
     * centered, two buttons.
     */
    public NotifyDialog(Builder builder) {
        super(builder.context, R.style.SnyDlgTheme);
        context = builder.context;
        content = builder.content;
        gravityType = builder.gravityType;
        isSingle = builder.isSingle;
        appThemeColor = builder.appThemeColor;
        callback = builder.callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pm_dialog);
        tvContent = findViewById(R.id.dialog_content);
        itDoubleLyt = findViewById(R.id.it_double);
        tvLeft = findViewById(R.id.btn_left);
        tvRight = findViewById(R.id.btn_right);
        tvSingle = findViewById(R.id.btn_single);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is 22.5dp in pixels. At density 2.0, dip2px gives (int)(45 + 0.5) =
        // 45px.
        int radii = dip2px(22.5f);
        drawable.setCornerRadius(radii);
        drawable.setColor(appThemeColor);
        // Only the buttons that stay visible get this listener and the theme background, so
        // onClick only receives clicks from the chosen mode.
        if (isSingle) {
            itDoubleLyt.setVisibility(View.GONE);
            tvSingle.setOnClickListener(this);
            tvSingle.setBackground(drawable);
        } else {
            tvSingle.setVisibility(View.GONE);
            tvLeft.setOnClickListener(this);
            tvRight.setOnClickListener(this);
            tvRight.setBackground(drawable);
        }
        tvContent.setText(content);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // AlertDialog may set FLAG_ALT_FOCUSABLE_IM. Clearing it keeps the window able to interact
        // with the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Neither the back key nor a touch outside closes the prompt, so it ends only through a
        // button handled in onClick.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // super.show() comes first because it creates the dialog on its first showing. Window
        // attributes changed afterwards then override the theme's layout.
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Uses the gravity chosen in the Builder, which defaults to Gravity.CENTER.
        window.setGravity(gravityType);
        // 330dp at density 3.0 is (int)(990 + 0.5) = 990px.
        wl.width = dip2px(DEFAULT_WIDTH);
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * Uses the same sizing and animation as show(), but ignores the Builder gravity.
     */
    public void showCenter() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        //set center gravity
        window.setGravity(Gravity.CENTER);
        wl.width = dip2px(DEFAULT_WIDTH);
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * Pins the window to the bottom edge. Unlike show and showCenter, it sets no window animation.
     */
    public void showBottom() {
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = dip2px(DEFAULT_WIDTH);
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * Defaults are a black accept button, centered gravity and two buttons. context has no default
     * and must be supplied.
     */
    public static class Builder {
        private Context context;
        private String content;
        private NotifyCallback callback;
        private int appThemeColor = Color.BLACK;
        private int gravityType = Gravity.CENTER;
        private boolean isSingle = false;

        public Builder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        public Builder setGravityType(int gravityType) {
            this.gravityType = gravityType;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCallback(NotifyCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setAppThemeColor(int appThemeColor) {
            this.appThemeColor = appThemeColor;
            return this;
        }

        public NotifyDialog builder() {
            return new NotifyDialog(this);
        }
    }

    /**
     * Each click on a visible button triggers at most one of these methods, and none when no
     * callback was set.
     */
    public interface NotifyCallback {
        void onGranted();

        void onDenied();
    }


    @Override
    public void onClick(View v) {
        // The left button dismisses before calling onDenied. The right and single buttons call
        // onGranted before dismissing. A null callback only skips the call.
        if (v.getId() == R.id.btn_left) {
            dismiss();
            if (callback != null) {
                callback.onDenied();
            }
        } else if (v.getId() == R.id.btn_right || v.getId() == R.id.btn_single) {
            if (callback != null) {
                callback.onGranted();
            }
            dismiss();
        }
    }


    /**
     * Multiplies by the screen density and adds 0.5 so the int cast rounds positive values to the
     * nearest pixel. For example, 22.5dp at density 1.5 gives 33.75 + 0.5 = 34.25, which becomes
     * 34.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
