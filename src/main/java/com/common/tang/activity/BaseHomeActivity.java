/*
 * Serves as the base for the home screen. On every build it counts the launch, lets the subclass
 * fill the tab arrays and fragment list, then builds the bottom navigation bar, using the
 * highlight color saved in preferences. initData starts the analytics and map SDKs only once the
 * agreement flag is set, creates the update helper, and shows a home ad to users who are not VIP.
 * Back presses either show an exit ad or need a second press within two seconds to close the app.
 */
package com.common.tang.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.belvalin.daoban.R;

import com.dorbefen.commonframe.config.PreferenceConfig;
import com.dorbefen.fh_advertlibrary.helper.CommonAdvertLoadHelper;
import com.dorbefen.fh_advertlibrary.helper.NewTTExpressAdvHelper;
import com.dorbefen.fh_advertlibrary.network.bean.AdvertModel;
import com.dorbefen.fh_advertlibrary.utils.AdvertUtils;
import com.dorbefen.framework.ConstantConfig;
import com.amap.api.maps.MapsInitializer;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.common.tang.helper.UpdateHelper;
import com.next.easynavigation.view.EasyNavigationBar;
import com.tang.project.listener.MyTouchListener;
import com.tang.project.utils.MyUtils;
import com.tino.daily_active.utils.DeviceToolHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseHomeActivity extends MyBaseAppActivity {

    /**
     * Found again in setcolor, so it is set before the builder in initialNavigationBar uses it.
     */
    EasyNavigationBar navigationBar;
    /**
     * These start empty; initialContent must fill them, with matching lengths, before
     * initialNavigationBar reads them.
     */
    int[] normalIcon = new int[0];
    int[] selectIcon = new int[0];
    String[] tabText = new String[0];

    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press always
     * shows the hint.
     */
    private long exitTime = 0;
    private int mode = 0;
    private int addSize = 60;
    /**
     * Filled by subclasses in initialContent, one fragment per tab, in tab order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    private int novelPos = 0;      //默认0

    private AdvertModel novelAdvertModel;
    private AdvertModel tabAdvertModel;
    private boolean isNovel;

    public EasyNavigationBar getNavigationBar() {
        return navigationBar;
    }

    /**
     * Holds the selected-tab text color. setcolor overwrites it before the bar is built.
     */
    private String mycolor = "#4561F6";//设置默认颜色
    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_home;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        // Each home build adds one to the counter that BaseSplashActivity reads through numberUsed
        // and isFirst.
        int load_count = PreferenceConfig.getKeyValue("number_of_used",Integer.class);
        PreferenceConfig.setKeyValue("number_of_used", load_count + 1);

        // initialContent must run first, because the navigation bar takes the tab arrays and
        // fragments at build time.
        initialContent();
        initialNavigationBar();
    }


    @Override
    protected void onResume() {
        // Applies the saved color again on return, so a color chosen on another screen shows
        // without rebuilding the bar.
        super.onResume();
        setcolor();
    }

    /**
     * Maps the saved index to one color, for example 3 gives "#F05556". An index outside 0 to 7
     * leaves both the bar and mycolor unchanged, so the previous color stays.
     */
    private void setcolor() {
        navigationBar = findViewById(R.id.navigation_bar);
        SharedPreferences sp = getSharedPreferences("my_preferences_back_color", Context.MODE_PRIVATE);
        int index = sp.getInt("backKey", 0);
        switch (index){
            case 0:
                navigationBar.selectTextColor(Color.parseColor("#4561F6"));
                mycolor = "#4561F6";
                break;
            case 1:
                navigationBar.selectTextColor(Color.parseColor("#0078C4"));
                mycolor = "#0078C4";
                break;
            case 2:
                navigationBar.selectTextColor(Color.parseColor("#B671FF"));
                mycolor = "#B671FF";
                break;
            case 3:
                navigationBar.selectTextColor(Color.parseColor("#F05556"));
                mycolor = "#F05556";
                break;
            case 4:
                navigationBar.selectTextColor(Color.parseColor("#7CBC3A"));
                mycolor = "#7CBC3A";
                break;
            case 5:
                navigationBar.selectTextColor(Color.parseColor("#926B66"));
                mycolor = "#926B66";
                break;
            case 6:
                navigationBar.selectTextColor(Color.parseColor("#22A6EB"));
                mycolor = "#22A6EB";
                break;
            case 7:
                navigationBar.selectTextColor(Color.parseColor("#3B3E65"));
                mycolor = "#3B3E65";
                break;
            default:
                break;
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAddSize(int addSize) {
        this.addSize = addSize;
    }

    private void initialNavigationBar() {
        // setcolor runs first so that mycolor holds the saved choice when the builder reads it
        // below.
        setcolor();
        navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .lineHeight(1).lineColor(Color.parseColor("#6E979797"))
                .navigationHeight(55).iconSize(28)
                .tabTextSize(10).tabTextTop(0)
                .normalTextColor(getResources().getColor(com.tang.v.R.color.black))
                .selectTextColor(Color.parseColor(mycolor)).addLayoutBottom(0)
                .addAlignBottom(true).addAsFragment(true).fragmentManager(getSupportFragmentManager())
                .mode(mode)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View v, int position) {
                        return false;
                    }
                })
                .build();
        navigationBar.setNestedScrollingEnabled(true);
    }

    /**
     * Passes the index straight to the bar, so it must fall inside the tab range set at build
     * time.
     */
    public void setSelectTab(int index){
        navigationBar.selectTab(index);
    }

    public abstract void initialContent();



    @Override
    public void initData() {

        initPermission();
    }



    /**
     * Starts the analytics and map SDKs, then creates the update helper with this screen's
     * fragment manager. The helper object is not kept here.
     */
    private void initPermission() {
        initUmeng();

        UpdateHelper updateHelper = new UpdateHelper(mContext,getSupportFragmentManager(),false);
    }

    private void initUmeng() {
        // The SDKs start only after the user has accepted the agreement, as recorded in
        // preferences.
        if(PreferenceConfig.getKeyValue("Accept_Agreement", boolean.class)) {
            UMConfigure.init(this, ConstantConfig.UMengAppKey, null, UMConfigure.DEVICE_TYPE_PHONE, null);
            // The value is in milliseconds, so 40 * 1000 keeps a session alive for 40 seconds away
            // from the app.
            MobclickAgent.setSessionContinueMillis(40 * 1000);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

            DeviceToolHelper.init(new WeakReference<>(this), getPackageName());

            MapsInitializer.updatePrivacyShow(mContext, true, true);
            MapsInitializer.updatePrivacyAgree(mContext, true);
            AMapUtilCoreApi.setCollectInfoEnable(false);
        }
        // The home ad check runs even when the agreement has not been accepted; VIP users skip it.
        if(!MyUtils.isVip(mContext)) showActiveDialog();

    }

    private void showActiveDialog() {
        MobclickAgent.onEvent(this, "home");
        CommonAdvertLoadHelper.shoNewExpressAdv(this, new NewTTExpressAdvHelper.TTExpressAdvListener() {
            @Override
            public void onNetworkError() {
            }

            @Override
            public void onSkip() {
            }
        }, "mainadmulti");
    }

    /**
     * With no exit ad configured, or for a VIP user, the double-press hint is used. Otherwise an
     * exit ad is shown, and skipping it or failing to load it finishes the screen. Any exception
     * finishes the screen at once.
     */
    @Override
    public void onBackPressed() {
        try {
            AdvertModel advertModel = AdvertUtils.searchFirstAdvertByLocation("quitmulti");
            if (advertModel == null || MyUtils.isVip(mContext)) {
                exitHint();
            } else {
                showExitDialog();
            }
        } catch (Exception e) {
            supportFinishAfterTransition();
        }
    }


    private void showExitDialog() {
        CommonAdvertLoadHelper.shoNewExpressAdv(this, new NewTTExpressAdvHelper.TTExpressAdvListener() {
            @Override
            public void onNetworkError() {
                finish();
            }

            @Override
            public void onSkip() {
                finish();
            }
        }, "quitmulti");
    }


    private void exitHint() {
        // Two presses within 2000 ms close the app. For example, a hint at 10000 followed by a
        // press at 11500 (1500 apart) exits, while a press at 12500 (2500 apart) shows the hint
        // again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            MyUtils.showToast( BaseHomeActivity.this,getResources().getString(com.tang.v.R.string.exit_press_again), 1);
            exitTime = System.currentTimeMillis();
        } else {
            supportFinishAfterTransition();
            // Finishes the activity, then ends the whole process, not just this screen.
            System.exit(0);
        }
    }

    /**
     * Does nothing here; it is public, so subclasses can override it.
     */
    public void onAddClicked(){

    }

    @Override
    public void onClick(View v) {
    }

}
