package cn.belvalin.daoban.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import apache.rio.kluas_third.wx.bean.WXUserInfo;
import apache.rio.kluas_third.wx.net.WxMgr;

import cn.sqcat.h5lib.web.H5WebActivity;

import com.common.tang.activity.AdviceActivity;
import com.common.tang.activity.LoginActivity;
import com.common.tang.activity.MainActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.common.tang.helper.AppInitialHelper;
import com.common.tang.server.ApiServer;
import com.dorbefen.commonframe.config.AppConfig;
import com.dorbefen.commonframe.config.PreferenceConfig;
import com.dorbefen.fh_advertlibrary.activity.Fhad_WebPageActivity;
import com.tang.project.config.GlobalInfo;
import com.tang.project.utils.MyUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;

/** The Mine tab's jobs, each from the app's start, against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
        PreferenceConfig.setKeyValue("Accept_Agreement", true);
        GlobalInfo.userInfo = null;
        driver.launch();
        // The first run offers the shift templates over the main screen.
        while (driver.top() != null && !(driver.top() instanceof MainActivity)) {
            driver.back();
        }
        assertTrue(driver.tap("我的"));
    }

    /** Runs the main looper (and its clock) until the condition holds, at most about 10 s. */
    private void waitFor(String what, BooleanSupplier condition) {
        // 200 rounds of 50 ms looper time make about 10 s on the looper clock; the 20 ms real
        // sleep per round, about 4 s in all, lets background threads answer.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and waiting goes on.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            driver.settle();
        }
        // Checked once more after the loop so a timeout fails with the description.
        assertTrue(what, condition.getAsBoolean());
    }

    private String mineUserName() {
        return ((TextView) driver.stack.get(0).get().findViewById(R.id.tv_vip_user_name)).getText().toString();
    }

    /** Signs in through WeChat with a sign-in result handed to the stand-in; back on the Mine tab. */
    private ApiServer.User login(String openid, String nickname) {
        assertTrue(driver.tap("ll_login"));
        assertEquals(LoginActivity.class, driver.top().getClass());
        // The sign-in result has to be set before the WeChat button is tapped.
        WxMgr.setTestLoginResult(new WXUserInfo(openid, nickname, ""));
        assertTrue(driver.tap("rb_login"));
        assertTrue(driver.tap("ll_login_wechat"));
        waitFor("login finished", () -> driver.top() instanceof MainActivity && MyUtils.isLogin());
        waitFor("name shown", () -> nickname.equals(mineUserName()));
        // The user is read back from the server by the id the app now holds.
        return Servers.api().getUser(GlobalInfo.userInfo.getId());
    }

    private String lastLoadedUrl() {
        Activity top = driver.top();
        assertEquals(Fhad_WebPageActivity.class, top.getClass());
        WebView web = findWebView(top.getWindow().getDecorView());
        assertNotNull(web);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void feedbackIsSentAndTheServerHoldsIt() {
        assertTrue(driver.tap("menu_suggestion"));
        assertEquals(AdviceActivity.class, driver.top().getClass());
        // Tapping confirm with an empty text must leave the server's feedback count unchanged.
        int before = Servers.api().getFeedback().size();
        assertTrue(driver.tap("bt_confirm"));
        assertEquals("empty text is refused", before, Servers.api().getFeedback().size());

        // The time suffix keeps the message apart from feedback stored by earlier tests.
        String message = "希望增加夜班提醒 " + System.nanoTime();
        assertTrue(driver.type("et_input_content", message));
        assertTrue(driver.type("et_input_contact", "13800000000"));
        assertTrue(driver.tap("bt_confirm"));
        waitFor("thanks shown", () -> driver.find("我知道了") != null);
        // The newest feedback is the last entry.
        ApiServer.Feedback last = Servers.api().getFeedback().get(Servers.api().getFeedback().size() - 1);
        assertEquals(message, last.message);
        assertEquals("13800000000", last.mobile);
    }

    @Test
    public void eachPageEntryOpensItsPageUnderItsTitle() {
        // Each row: menu to open, entry in it, expected url, expected title.
        String[][] entries = {
                {"menu_about_us", "tv_user_agreement", AppConfig.url_agreement, "用户协议"},
                {"menu_about_us", "tv_private", AppConfig.url_private, "隐私政策"},
                {"menu_more", "menu_list", AppConfig.url_list, "隐私-收集清单"},
                {"menu_more", "privite_list", AppConfig.url_private, "隐私政策"},
                {"menu_more", "third_list", AppConfig.url_list, "第三方信息共享清单"},
                {"menu_more", "user_list", AppConfig.url_agreement, "用户协议"},
        };
        for (String[] entry : entries) {
            assertTrue(entry[0], driver.tap(entry[0]));
            assertTrue(entry[1], driver.tap(entry[1]));
            assertEquals(entry[1], entry[2], lastLoadedUrl());
            assertTrue(entry[1], driver.texts().contains(entry[3]));
            // Two backs: one leaves the web page, the next leaves the menu page.
            driver.back();
            driver.back();
            assertEquals(MainActivity.class, driver.top().getClass());
        }
    }

    @Test
    public void updateCheckAnswers() {
        assertTrue(driver.tap("menu_update"));
        String latest = driver.app().getString(com.tang.v.R.string.setting_update_version);
        waitFor("answer shown", () -> driver.find(latest) != null);
    }

    @Test
    public void loginShowsTheUserAndLogoutClearsIt() {
        // A fresh openid each run, so the sign-in yields a new user rather than an earlier one.
        ApiServer.User user = login("wx-open-" + System.nanoTime(), "夜班小王");
        assertNotNull(user);
        assertEquals("夜班小王", user.nickname);
        assertTrue(driver.tap("tv_logout"));
        assertFalse(MyUtils.isLogin());
        assertEquals("点击登录", mineUserName());
    }

    @Test
    public void cancelAccountDeletesTheUserOnTheServer() {
        ApiServer.User user = login("wx-open-" + System.nanoTime(), "早班小李");
        assertNotNull(user);
        assertTrue(driver.tap("menu_cancel_account"));
        // Choosing not to cancel keeps the user on the server.
        assertTrue(driver.tap("不注销"));
        assertNotNull(Servers.api().getUser(user.id));
        assertTrue(driver.tap("menu_cancel_account"));
        assertTrue(driver.tap("残忍注销"));
        waitFor("account deleted", () -> Servers.api().getUser(user.id) == null && !MyUtils.isLogin());
        waitFor("logged out", () -> "点击登录".equals(mineUserName()));
    }

    @Test
    public void vipPurchaseReachesThePayStandInAndStaysUnpaid() {
        ApiServer.User user = login("wx-open-" + System.nanoTime(), "中班小张");
        // Goods must be loaded before the VIP page opens so there is something to buy.
        waitFor("goods loaded", () -> !GlobalInfo.goodsInfoCliVos.isEmpty());
        assertTrue(driver.tap("image_vip"));
        assertEquals(VipUpdateActivity2.class, driver.top().getClass());
        // The new order is expected at index "orders", right after the ones already there.
        int orders = Servers.api().getOrders().size();
        assertTrue(driver.tap("rb_login"));
        assertTrue(driver.tap("cb_weixin"));
        assertTrue(driver.tap("tv_pay_sure"));
        waitFor("order made", () -> Servers.api().getOrders().size() == orders + 1);
        ApiServer.Order order = Servers.api().getOrders().get(orders);
        assertEquals(user.id, order.userId);
        assertFalse(order.paid);
        waitFor("pay answered", () -> driver.find(driver.app().getString(com.tang.v.R.string.pay_failed)) != null);
        assertEquals(0, Servers.api().getUser(user.id).vip);
        assertFalse(MyUtils.isVip(driver.app()));
    }

    @Test
    public void vipPayWithoutPickingWhenTheGoodsArriveAfterThePageOpened() {
        login("wx-open-" + System.nanoTime(), "晚班小陈");
        waitFor("goods loaded", () -> !GlobalInfo.goodsInfoCliVos.isEmpty());
        // The page opens with an empty goods list; getBuyPrice then fills it while the page is
        // open, and paying must still make an order without a pick.
        GlobalInfo.goodsInfoCliVos = new ArrayList<>();
        assertTrue(driver.tap("image_vip"));
        AppInitialHelper.getBuyPrice(driver.app());
        waitFor("goods arrived", () -> !GlobalInfo.goodsInfoCliVos.isEmpty());
        int orders = Servers.api().getOrders().size();
        assertTrue(driver.tap("rb_login"));
        assertTrue(driver.tap("cb_weixin"));
        assertTrue(driver.tap("tv_pay_sure"));
        waitFor("order made", () -> Servers.api().getOrders().size() == orders + 1);
    }

    @Test
    public void shareShowsTheServersShareAndWeChatAnswersMissing() {
        // Cleared so the share config checked below is the one loaded by this tap.
        GlobalInfo.configShareVo = null;
        assertTrue(driver.tap("menu_share_friend"));
        waitFor("share dialog", () -> driver.find("btn_my_cancel") != null);
        assertEquals("倒班日历", GlobalInfo.configShareVo.getTitle());
        assertTrue(GlobalInfo.configShareVo.getUrl().startsWith(Servers.api().getUrl()));
        // WeChat goes through the served SDK, which finds no WeChat; the dialog closes.
        assertTrue(driver.tap("share_wx"));
        assertNull(driver.find("btn_my_cancel"));
        assertEquals(MainActivity.class, driver.top().getClass());
    }

    @Test
    public void customerServiceAsksForLoginFirstThenOpensTheChat() {
        assertTrue(driver.tap("menu_contact_service"));
        // Signed out, customer service first asks for sign-in; after signing in, the same tap
        // opens the chat.
        assertTrue(driver.tap("tv_logout"));
        assertTrue(driver.tap("立即登录"));
        assertEquals(LoginActivity.class, driver.top().getClass());
        WxMgr.setTestLoginResult(new WXUserInfo("wx-open-" + System.nanoTime(), "客服用户", ""));
        assertTrue(driver.tap("rb_login"));
        assertTrue(driver.tap("ll_login_wechat"));
        waitFor("back from login", () -> !(driver.top() instanceof LoginActivity) && MyUtils.isLogin());
        assertTrue(driver.tap("tv_logout"));
        assertEquals(H5WebActivity.class, driver.top().getClass());
    }

    @Test
    public void revokingConsentAsksAgainOnTheNextStart() {
        assertTrue(driver.tap("menu_withdraw_privacy"));
        // A new driver plays a new app start; the consent screen must be offered again.
        AppDriver nextStart = new AppDriver();
        nextStart.launch();
        assertNotNull(nextStart.find("同意并继续"));
    }
}
