/*
 * Shows a non-cancellable, button-less message banner near the top of the screen. The Builder
 * supplies the context and text, and the constructor copies them. onCreate inflates the layout and
 * sets the text, and show places the window 330dp wide, 48dp below the top edge. With no buttons
 * and cancelling disabled, it closes only when calling code dismisses it.
 */
package cn.talvilix.superpermission.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.talvilix.superpermission.R;

public class SynNotifyDialog extends AlertDialog {
    private static final String TAG = "SynNotifyDialog";

    private Context context;
    private TextView tvContent;

    private String content;
    private static final int DEFAULT_WIDTH = 330;

    /**
     * builder.context must be set, because super uses it and dip2px reads it later.
     */
    public SynNotifyDialog(Builder builder) {
        super(builder.context, R.style.SnyDlgTheme);
        context = builder.context;
        content = builder.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_syn_dialog);
        tvContent = findViewById(R.id.dialog_content);
        tvContent.setText(content);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // super.show() first creates the dialog, so the attributes set afterwards override the
        // theme's layout.
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // top of the screen, offset downwards by 48dp
        window.setGravity(Gravity.TOP);
        wl.width = dip2px(DEFAULT_WIDTH);
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With TOP gravity, y is measured down from the top edge. At density 2.0, 48dp becomes
        // 96px.
        wl.y = dip2px(48f);
        window.setAttributes(wl);
    }


    public static class Builder {
        private Context context;
        private String content;
        private int gravityType = Gravity.CENTER;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public SynNotifyDialog builder() {
            return new SynNotifyDialog(this);
        }
    }


    /**
     * Same rounding as NotifyDialog. At density 2.75, 330dp gives 907.5 + 0.5 = 908px.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
