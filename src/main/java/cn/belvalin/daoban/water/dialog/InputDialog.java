/*
 * Shows a bottom-anchored, full-width dialog with a title, one text field and a confirm button.
 * Builder gathers the title, hint, input mode and callback, and builder() creates the dialog.
 * onCreate then binds the views and applies those values. On confirm, the trimmed text is passed
 * to SureCallback and the dialog closes, but empty input only shows a toast and leaves the dialog
 * open.
 */
package cn.belvalin.daoban.water.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.belvalin.daoban.R;

/**
 * 标题栏输入文本
 */
public class InputDialog extends AlertDialog {

    private static final String TAG = "InputDialog";
    private static final int DEFAULT_WIDTH = 310;

    private TextView tvTitle;

    private ImageView tvOk;

    private EditText tvContent;

    private String title;

    private Context context;

    private String content;

    private int inputType = 0;

    private SureCallback callback;

    /**
     * builder.context must be set before builder() is called, because both the superclass and the
     * toast and pixel conversions use it.
     */
    public InputDialog(Builder builder) {
        super(builder.context);
        this.title = builder.title;
        this.context = builder.context;
        this.content = builder.content;
        this.inputType = builder.inputType;
        this.callback = builder.callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_editor_input);
        tvTitle = this.findViewById(R.id.tv_title);
        tvOk = this.findViewById(R.id.btn_ok);
        tvContent = this.findViewById(R.id.et_content);
        // The text is trimmed before the check, so input of only spaces counts as empty. The
        // callback is optional, and the dialog closes whether or not one is set.
        tvOk.setOnClickListener(view -> {
            String s = tvContent.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                Toast.makeText(context, "您还没有输入！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (callback != null) {
                callback.onSave(s);
            }
            dismiss();
        });
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            // content is shown as a hint, not as text already typed into the field, so confirming
            // without typing still counts as empty.
            tvContent.setHint(content);
        }
        Log.d(TAG, "onCreate() , inputType = " + inputType);
        // Any non-zero inputType switches the field to single-line decimal number entry. Zero, the
        // default, leaves the layout's own input type.
        if (inputType != 0) {
            tvContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tvContent.setSingleLine(true);
            tvContent.setMaxLines(1);
        }
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing this flag allows the soft keyboard to come up for the EditText inside the
        // dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // The window is resized after super.show(), so the layout set here overrides the default
        // size. The dialog ends up as a full-width sheet at the bottom, as tall as its content.
        super.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.DialogsStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel: at density 1.5, 5 dp gives 7.5 + 0.5
     * = 8 px.
     */
    public int dip2px(float dpValue) {
        final float scale = this.context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public interface SureCallback {
        void onSave(String content);
    }

    /**
     * Each setter returns the builder so that calls can be chained. builder() finishes the chain.
     */
    public static class Builder {
        private String title;
        private Context context;
        private String content;

        /**
         * 0 means free text. Any other value selects numeric decimal input.
         */
        private int inputType = 0;

        private SureCallback callback;

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public int getInputType() {
            return inputType;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCallback(SureCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Every call creates a new dialog from the builder's current values.
         */
        public InputDialog builder() {
            return new InputDialog(this);
        }
    }
}
