/*
 * Base for the splash screen, built on the ad library's splash activity. It sets the layout, makes
 * the window full screen with a transparent status bar, and finds the views. Some of those view
 * fields are declared in the superclass. It then hands app name, icon and poster setup to the
 * subclass, and starts app setup in initData. VIP status and the launch counter come from the
 * shared utilities and the preference counter that BaseHomeActivity increments.
 */
package com.common.tang.activity;

import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belvalin.daoban.R;

import com.dorbefen.commonframe.config.PreferenceConfig;
import com.dorbefen.fh_advertlibrary.activity.Fhad_BaseSplashActivity;
import com.dorbefen.framework.statusbar.StatusBarTransluteUtils;
import com.common.tang.helper.AppInitialHelper;
import com.tang.project.utils.MyUtils;

public abstract class BaseSplashActivity extends Fhad_BaseSplashActivity {
    private static final String TAG = BaseSplashActivity.class.getCanonicalName();

    public ImageView appIcon;
    public TextView appNameTextView;
    public TextView posterText;
    public ImageView smallPoster;

    @Override
    public boolean isVip() {
        // Gives the base splash class the same VIP check that the home screen uses.
        return MyUtils.isVip(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_splash);

        StatusBarTransluteUtils.newInstance(BaseSplashActivity.this).setStatusBarTransparent().setTextBlack(true);
        MyUtils.setImmersionBar(this);


        // Sets the fullscreen window flag after the status bar styling above, hiding the status
        // bar during the splash.
        hideStatusBar();

        // bt_confirm, rl_content and time_text are not declared here, so they are superclass
        // fields that need these views before the superclass uses them.
        bt_confirm = findViewById(com.tang.project.R.id.bt_confirm);
        rl_content = findViewById(com.tang.project.R.id.rl_content);
        appNameTextView = findViewById(com.tang.project.R.id.tv_app_name);
        appNameTextView.setText(getResources().getString(com.rx.img.R.string.app_name));
        appIcon = findViewById(com.tang.project.R.id.iv_app_icon);
        posterText = findViewById(R.id.tv_poster_txt);
        smallPoster = findViewById(R.id.iv_poster_small);
        time_text = findViewById(R.id.time_text);
        // Runs last, so subclasses can fill the views found above.
        initialAppInfo();

    }


    public abstract void initialAppInfo();
    private void hideStatusBar(){
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int numberUsed() {
        // Returns the launch counter that BaseHomeActivity increments each time it builds its
        // view.
        return PreferenceConfig.getKeyValue("number_of_used",Integer.class);
    }

    @Override
    public void initData() {
        AppInitialHelper.initApp(BaseSplashActivity.this);
    }

    /**
     * True while the counter is still 0, before any home build has incremented it.
     */
    public boolean isFirst(){
        return PreferenceConfig.getKeyValue("number_of_used",Integer.class) == 0;
    }

}
