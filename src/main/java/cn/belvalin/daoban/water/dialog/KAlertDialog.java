/*
 * Extends AlertDialog with a set of show variants that first show the dialog and then rewrite its
 * window attributes: gravity, size in dp converted to pixels, an optional pixel position, and, in
 * most variants, a window animation style. Every variant except the plain show() then calls the
 * optional OnShowInterface, so listeners run only after the final layout is applied. DialogMgr
 * builds its dialogs on this class and leaves the choice of variant to the caller.
 */
package cn.belvalin.daoban.water.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.belvalin.daoban.R;

public class KAlertDialog extends AlertDialog {

    /**
     * Optional listener. It is called at the end of each sizing variant, after setAttributes, and
     * never by the plain show().
     */
    private OnShowInterface mOnShowInterface;

    public void setOnShowInterface(OnShowInterface onShowInterface) {
        this.mOnShowInterface = onShowInterface;
    }

    private Context mContext;

    public KAlertDialog(@NonNull Context context) {
        // A theme id of 0 lets the context's default dialog theme apply.
        this(context, 0);
        this.mContext = context;
    }

    protected KAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected KAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * Width and height are in dp. For example, 300 by 200 at density 2 becomes a 600 by 400 px
     * window placed by the given gravity.
     */
    public void show(int width, int height, int gravity) {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(gravity);
        layoutParams.width = dip2px(width);
        layoutParams.height = dip2px(height);
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * Same as the three-argument variant, but always centred.
     */
    public void show(int width, int height) {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.width = dip2px(width);
        layoutParams.height = dip2px(height);
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * The width is fixed at 310 dp and the height wraps the content.
     */
    public void showCenter() {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.width = dip2px(310);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * A narrower centred box of 170 dp for progress layouts, with the height wrapping the content.
     */
    public void showProgress() {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.width = dip2px(170);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * Delegates to show(int), so the result is bottom-aligned and raised 20 dp, not centred.
     */
    public void showDefault() {
        show(310);
    }

    public void show330() {
        show(330);
    }

    public void show320() {
        show(320);
    }

    public void show270() {
        show(270);
    }

    /**
     * With BOTTOM gravity, y is measured up from the bottom edge, so the dialog floats 20 dp above
     * it. Only the width is in dp, and the height wraps the content.
     */
    public void show(int width) {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = dip2px(width);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.y = dip2px(20);
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * p holds raw pixel coordinates, not dp, and needs at least two entries. With LEFT|TOP gravity
     * they place the window's top-left corner relative to the screen's top-left.
     */
    public void show(int[] p, int width) {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        layoutParams.width = dip2px(width);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Log.e("xxxxxx", "x = " + p[0] + " , y = " + p[1]);
        layoutParams.x = p[0];
        layoutParams.y = p[1];
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    public void showWrap() {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * Width and height are in dp, but p is used as pixels. Unlike most variants, this one sets no
     * window animation.
     */
    public void show(int width, int height, int[] p) {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = p[0];
        layoutParams.y = p[1];
        layoutParams.width = dip2px(width);
        layoutParams.height = dip2px(height);
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * Like the variant above, but the height wraps the content. No window animation is set here.
     */
    public void show(int width, int[] p) {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = p[0];
        layoutParams.y = p[1];
        layoutParams.width = dip2px(width);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * A full-width sheet anchored to the bottom, with its height given in dp.
     */
    public void showBottom(int height) {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.height = dip2px(height);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    /**
     * A 330 dp wide card that wraps its content and floats 16 dp above the bottom edge.
     */
    public void showBottomMargin() {
        this.show();
        Window window = this.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.y = dip2px(16);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = dip2px(330);
        window.setAttributes(layoutParams);
        if (this.mOnShowInterface != null) {
            this.mOnShowInterface.show();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Callback run once a sizing show variant has applied its window layout.
     */
    public interface OnShowInterface {
        void show();
    }
}
