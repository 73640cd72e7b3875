// Stub: small working replacement for SuperTextView (com.allen.library, not served): a row with a
// left, a centre and a right text. Layouts may set app:sLeftTextString, app:sCenterTextString and
// app:sRightTextString (declared in res/values/h1.xml).
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(15);
        setPadding(pad, dp(12), pad, dp(12));
        setClickable(true);

        leftView = makeText(context, Gravity.START | Gravity.CENTER_VERTICAL);
        centerView = makeText(context, Gravity.CENTER);
        rightView = makeText(context, Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setTextColor(0xFF666666);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Only these three text attributes are read here. SuperTextView's other layout attributes,
        // such as icons, colours and dividers, have no effect in this stub.
        if (attrs != null) {
            leftView.setText(readString(attrs, "sLeftTextString"));
            centerView.setText(readString(attrs, "sCenterTextString"));
            rightView.setText(readString(attrs, "sRightTextString"));
        }
    }

    private TextView makeText(Context context, int gravity) {
        TextView tv = new TextView(context);
        tv.setGravity(gravity);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(0xFF333333);
        return tv;
    }

    private String readString(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return getContext().getString(resId);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? "" : value;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public SuperTextView setLeftString(CharSequence string) {
        leftView.setText(string);
        return this;
    }

    public SuperTextView setCenterString(CharSequence string) {
        centerView.setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }

    public String getLeftString() {
        return leftView.getText().toString();
    }

    public String getCenterString() {
        return centerView.getText().toString();
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    public TextView getLeftTextView() {
        return leftView;
    }

    public TextView getCenterTextView() {
        return centerView;
    }

    public TextView getRightTextView() {
        return rightView;
    }
}
