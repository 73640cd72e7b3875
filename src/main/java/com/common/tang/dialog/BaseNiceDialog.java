/*
 * A base DialogFragment whose layout comes from the subclass and whose window is shaped by chained
 * setters. A caller sets the margin, width, height, dim, gravity, animation and cancelability,
 * then calls show. onCreateView inflates intLayoutId(), binds ButterKnife views and passes a
 * ViewHolder to convertView. onStart then applies the stored settings to the dialog window through
 * initParams. The settings are written in onSaveInstanceState and read back in onCreate, so they
 * survive recreation; listeners held by subclasses are not saved here.
 */
package com.common.tang.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tang.project.listener.OnDialogClickListener;
import com.tang.v.R;

public abstract class BaseNiceDialog extends DialogFragment {
    private static final String MARGIN     = "margin";
    private static final String WIDTH      = "width";
    private static final String HEIGHT     = "height";
    private static final String DIM        = "dim_amount";
    private static final String GRAVITY    = "gravity";
    private static final String CANCEL     = "out_cancel";
    private static final String ANIM       = "anim_style";
    private static final String LAYOUT     = "layout_id";
    private static final String THEME      = "theme";
    /**
     * These values are in dp, and a width or height of 0 has a special meaning in initParams.
     */
    private              int    margin;
    private              int    width;
    private              int    height;
    /**
     * These defaults hold unless the matching setter is called: dim 0.5, bottom gravity, and a
     * dialog that the back key or an outside touch can cancel.
     */
    private              float  dimAmount = 0.5f;
    private              int    gravity  = Gravity.BOTTOM;
    private              boolean outCancel = true;

    /**
     * Set in onCreateView from getActivity(), so it is null until the view is created.
     */
    public  Activity mContext;
    public  Unbinder unbinder;
    /**
     * Zero means no style has been chosen, and initParams then picks one from the gravity.
     */
    private int      animStyle;//动画
    protected int           layoutId; //布局
    protected int           theme = R.style.NiceDialogStyle;//主题
    protected ViewHolder viewHolder;

    /**
     * Main-thread handler that runs the setTimeOut dismissals; onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The theme passed to setStyle in onCreate; a subclass can override this to choose another
     * style.
     */
    public int initTheme() {
        return theme;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过style的方式
        setStyle(DialogFragment.STYLE_NO_TITLE , initTheme());
        // Restores what onSaveInstanceState wrote, so a dialog recreated after a configuration
        // change keeps its size, gravity and cancelability.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            gravity = savedInstanceState.getInt(GRAVITY);
            outCancel = savedInstanceState.getBoolean(CANCEL);
            theme = savedInstanceState.getInt(THEME);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout id is taken from the subclass on every view creation, which replaces any
        // restored value.
        layoutId = intLayoutId();
        mContext = getActivity();
        View view = inflater.inflate(layoutId, container, false);
        // The Unbinder is kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        convertView(ViewHolder.create(view), this);//处理一些事情 子类继承后实现
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so setters called after show take effect at the next onStart.
        initParams();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending setTimeOut dismissal so it cannot run on a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putInt(GRAVITY, gravity);
        outState.putBoolean(CANCEL, outCancel);
        outState.putInt(THEME, theme);
        outState.putInt(ANIM, animStyle);
        outState.putInt(LAYOUT, layoutId);
    }

    //初始化参数
    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            // A gravity of 0 leaves the window's own gravity in place.
            if (gravity != 0) {
                lp.gravity = gravity;
            }
            // Only the exact values listed get a default animation, and only when none was set.
            // CENTER, or START used instead of LEFT, leaves animStyle at 0.
            switch (gravity) {
                case Gravity.LEFT:
                case Gravity.LEFT | Gravity.TOP:
                case Gravity.LEFT | Gravity.BOTTOM:
                    if (animStyle == 0) {
                        animStyle = R.style.LeftAnimation;
                    }
                    break;
                case Gravity.TOP:
                    if (animStyle == 0) {
                        animStyle = R.style.TopAnimation;
                    }
                    break;
                case Gravity.BOTTOM:
                    if (animStyle == 0) {
                        animStyle = R.style.BottomAnimation;
                    }
                    break;
                case Gravity.RIGHT:
                case Gravity.RIGHT | Gravity.TOP:
                case Gravity.RIGHT | Gravity.BOTTOM:
                    if (animStyle == 0) {
                        animStyle = R.style.RightAnimation;
                    }
                    break;
            }

            // For width, 0 gives the screen width minus the margin on both sides and -1 gives
            // WRAP_CONTENT. Because MATCH_PARENT is also -1, it wraps too. Any other value is
            // treated as dp.
            if (width == 0) {
                lp.width = Utils.getScreenWidth(getContext()) - 2 * Utils.dp2px(getContext(), margin);
            } else if (width == -1) {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = Utils.dp2px(getContext(), width);
            }

            // A height of 0 wraps the content; any other value is converted from dp.
            if (height == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = Utils.dp2px(getContext(), height);
            }
            //设置dialog动画
            window.setWindowAnimations(animStyle);
            window.setAttributes(lp);
        }
        // setCancelable(false) stops both the back key and outside touches from dismissing the
        // dialog.
        setCancelable(outCancel);
    }


    //设置间距 默认单位dp
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    //设置宽度 默认单位dp
    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    //设置高度 默认单位dp
    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    //设置dim 透明度 0-1....0代表背景全透明，1代表全不透明
    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    //设置位置 上 下 左 右 默认底部
    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Dismisses after timeOut milliseconds on the main thread. The post is cancelled when the
     * dialog is destroyed.
     */
    public BaseNiceDialog setTimeOut(int timeOut){
        // The delay counts from this call, not from show, and it is lost on recreation because
        // only the handler holds it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(BaseNiceDialog.this != null) {
                    BaseNiceDialog.this.dismissAllowingStateLoss();
                }
            }
        },timeOut);
        return this;
    }

    //设置dialog 外部是否可点击
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    //选择dialog 动画
    public BaseNiceDialog setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    //显示
    public BaseNiceDialog show(FragmentManager manager) {
        // If this instance is already added, it is removed synchronously first, because adding a
        // fragment twice throws IllegalStateException.
        FragmentTransaction transaction = manager.beginTransaction();
        if (isAdded()) {
            manager.beginTransaction().remove(this).commitNow();
        }
        // The tag is the current time in milliseconds, so repeated shows get separate tags.
        // commitAllowingStateLoss lets show run after the activity's state is saved, at the risk
        // that the dialog is not restored.
        transaction.add(this, String.valueOf(System.currentTimeMillis()));
        transaction.commitAllowingStateLoss();
        return this;
    }

    //获取自定义布局ID
    public abstract int intLayoutId();

    //实现布局中控件的操作
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    //确认按钮监听
    public abstract BaseNiceDialog setConfirm(OnDialogClickListener listener);

    //确认按钮监听
    public abstract BaseNiceDialog setConfirm(String sureText,OnDialogClickListener listener);

    //取消按钮监听
    public abstract BaseNiceDialog setCancel(OnDialogClickListener sure);

    //取消按钮监听
    public abstract BaseNiceDialog setCancel(String cancelText,OnDialogClickListener sure);
}
