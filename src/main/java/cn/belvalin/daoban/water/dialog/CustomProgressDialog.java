package cn.belvalin.daoban.water.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small non-cancelable "saving" box (spinner and text) shown while a photo is written.
 */
public class CustomProgressDialog extends Dialog {

    private TextView messageView;
    /**
     * Kept here so a message set before the dialog is first shown is used when onCreate builds the
     * view.
     */
    private CharSequence message = "正在保存...";

    public CustomProgressDialog(Context context) {
        super(context);
        // Neither back nor an outside tap closes it; the caller must dismiss it when saving ends.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black at alpha CC (about 80 %) behind the spinner and text.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, dp(context, 10), 0, 0);
        messageView.setText(message);
        root.addView(messageView);

        setContentView(root);
        if (getWindow() != null) {
            // The window's own background would otherwise show around the rounded box.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        // Before onCreate there is no view yet; the text is applied when it is built.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    private static int dp(Context context, float value) {
        // The cast truncates: 20 dp at density 2.75 is 55 px, and 8 dp at 1.5 is 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
