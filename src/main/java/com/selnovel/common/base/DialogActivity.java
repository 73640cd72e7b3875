/*
 * Hosts one fragment whose class and arguments come from the launching intent, in a window themed
 * either as a dialog or as a full page. The static lunchActivity overloads build that intent and
 * start it with startActivity. onCreate reads the theme flag, initView sets up the toolbar from an
 * optional TitleInfo extra, and initData instantiates and adds the fragment. Back finishes the
 * activity once the fragment back stack is empty.
 */
package com.selnovel.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selnovel.common.R;
import cn.belvalin.daoban.weather.utils.MLogUtil;
import com.selnovel.library.view.CToolBar;

import java.util.Objects;

public class DialogActivity extends MBaseActivity {
    protected CToolBar cToolBar;
    public static final String ACTIVITY_TITLE_INFO = "title_info";
    public static final String FRAGMENT_CLASS = "fragment_class";
    public static final String FRAGMENT_BUNDLE = "open_bundle";
    /**
     * Extra key under which the launching activity's hashCode is stored.
     */
    public static String START_ACTIVITY_TAG = "start_activity_tag";
    public static String IS_DIALOG_THEME = "is_dialog_theme";
    private static final String TAG = "GroupActivity";

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        Intent intent = getIntent();
        // A missing flag reads as false, so the full-page style is applied.
        boolean ein = intent.getBooleanExtra(IS_DIALOG_THEME, false);
        // applyStyle with force set to true overrides the matching attributes of the current
        // theme; doing it before super.onCreate means views inflated afterwards already see the
        // chosen style.
        if (ein)
            getTheme().applyStyle(R.style.DialogActivity, true);
        else {
            getTheme().applyStyle(R.style.GroupActivity, true);
        }
        super.onCreate(saveInstanceState);
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_group;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitle();
    }


    //正常跳转打开界面
    public static void lunchActivity(Activity root, Class<?> clz) {
        // Delegates with a null bundle to the three-argument overload, so this call also opens as
        // a dialog.
        lunchActivity(root, clz, null);
    }

    public static void lunchActivity(Activity root, Class<?> clz, boolean isShowDialog) {
        lunchActivity(root, clz, null, isShowDialog);
    }

    public static void lunchActivity(Activity root, Class<?> clz, Bundle bundle) {
        // Without an explicit flag this overload opens in the dialog theme.
        lunchActivity(root, clz, bundle, true);
    }

    public static void lunchActivity(Activity root, Class<?> clz, Bundle bundle, boolean isShowDialog) {
        Intent intent = new Intent(root, DialogActivity.class);
        // A Class object is Serializable, so it travels as an extra and is read back with
        // getSerializable in initData.
        intent.putExtra(FRAGMENT_CLASS, clz);
        if (bundle != null)
            intent.putExtra(FRAGMENT_BUNDLE, bundle);
        intent.putExtra(START_ACTIVITY_TAG, root.hashCode());
        // The flag is written only when true; false is expressed by its absence, which matches the
        // default read in onCreate.
        if (isShowDialog)
            intent.putExtra(IS_DIALOG_THEME, true);
        root.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Nothing is added when no fragment class was passed; the activity then shows only its
        // layout.
        if (extras == null || extras.getSerializable(FRAGMENT_CLASS) == null)
            return;
        Class<Fragment> clazz = (Class<Fragment>) extras.getSerializable(FRAGMENT_CLASS);
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the earlier fragment into
        // R.id.fragment, so adding another here would stack a duplicate.
        if (savedInstanceState != null && manager.findFragmentById(R.id.fragment) != null)
            return;
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = null;
        try {
            // The fragment factory creates the class by name, which requires a public no-argument
            // constructor; a failure is logged and leaves fragment null.
            fragment = manager
                    .getFragmentFactory()
                    .instantiate(getClassLoader(), Objects.requireNonNull(clazz).getName());
        } catch (Exception e) {
            MLogUtil.e(getClass().getSimpleName(), "fragment 实例化失败,请确认你的Fragment是否有无参构造函数", e);
        }
        if (fragment == null) {
            MLogUtil.e(getClass().getSimpleName(), "fragment is null");
            return;
        }
        Bundle bundle = extras.getBundle(FRAGMENT_BUNDLE);
        if (bundle != null)
            fragment.setArguments(bundle);

        MLogUtil.e(getClass().getSimpleName(), fragment.getClass().getSimpleName());
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        // Making it the primary navigation fragment lets its child fragment manager take
        // back-stack pops first; commitAllowingStateLoss avoids an exception if the state was
        // already saved.
        transaction.add(R.id.fragment, fragment)
                .setPrimaryNavigationFragment(fragment)
                .commitAllowingStateLoss()
        ;
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        cToolBar = findViewById(R.id.cToolBar);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The toolbar is shown only when a TitleInfo extra is present; an empty left or center
            // title leaves the toolbar's existing text unchanged.
            TitleInfo titleInfo = (TitleInfo) extras.getSerializable(ACTIVITY_TITLE_INFO);
            if (titleInfo != null) {
                cToolBar.setVisibility(View.VISIBLE);
                cToolBar.showBackView(titleInfo.isShoBack());
                if (!TextUtils.isEmpty(titleInfo.getLeftTitle()))
                    cToolBar.getLeft_tv().setText(titleInfo.getLeftTitle());
                if (!TextUtils.isEmpty(titleInfo.getCenterTitle()))
                    cToolBar.setCenterText(titleInfo.getCenterTitle());
                return;
            }
        }
        cToolBar.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        int size = getSupportFragmentManager().getBackStackEntryCount();
        // The initial fragment is added without a back stack, so it stays when the last entry is
        // popped; with no entry left back finishes.
        if (size == 0) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Hides the soft keyboard as the activity is destroyed, and ignores any exception so
            // teardown does not crash.
            KeyboardUtils.hideSoftInput(this);
        } catch (Exception ignored) {
        }
    }

}
