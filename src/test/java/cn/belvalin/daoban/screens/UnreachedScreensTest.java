package cn.belvalin.daoban.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.tang.activity.AppHelpActivity;
import com.common.tang.activity.NumLockActivity;
import com.common.tang.activity.PersonInfoSetting;
import com.common.tang.activity.PhotoViewActivity;
import com.common.tang.activity.ServerContactActivity;
import com.common.tang.activity.SettingActivity;
import com.common.tang.activity.SettingActivity2;
import com.common.tang.activity.VipUpdateActivity;
import com.common.tang.activity.WebPageShowActivity;
import com.dorbefen.commonframe.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;

/** The screens that nothing in the app opens, each started from its intent, show their own labels or content. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @Test
    public void eachShowsItsLabelsOrContent() throws Exception {
        // A 1536 × 1024 byte file in the cache gives the 1.50M that clearing the cache must
        // report.
        try (FileOutputStream out = new FileOutputStream(new File(driver.app().getCacheDir(), "pages.bin"))) {
            out.write(new byte[1536 * 1024]);
        }
        // Each row holds an intent, then the texts that must show on that screen.
        Object[][] screens = {
                {intent(NumLockActivity.class), "请输入密码"},
                {intent(PersonInfoSetting.class), "个人信息修改", "头像", "昵称"},
                {intent(SettingActivity2.class), "设置", "自动保存", "清除缓存", "检查更新"},
                {intent(SettingActivity.class), "设置", "分享给好友", "检查更新", "关于我们"},
                {intent(AppHelpActivity.class).putExtra("help_type", "qq"), "操作指引"},
                {intent(PhotoViewActivity.class), "图片浏览"},
                // It opens the customer-service chat page at once.
                {intent(ServerContactActivity.class), "chat-client/index.html?user_id="},
                {intent(WebPageShowActivity.class).putExtra("key_WEB_url", AppConfig.url_agreement)
                        .putExtra("key_web_title", "用户协议"), "用户协议", AppConfig.url_agreement},
                {intent(VipUpdateActivity.class), "开通会员", "微信支付", "支付宝支付", "立即开通"},
        };
        for (Object[] screen : screens) {
            Intent intent = (Intent) screen[0];
            // Each screen is started on top of the last one and settled before it is read.
            driver.start(intent);
            driver.settle();
            StringBuilder shown = new StringBuilder();
            // Only the top screen's view tree is read.
            collect(driver.top().getWindow().getDecorView(), shown);
            for (int i = 1; i < screen.length; i++) {
                assertTrue(intent.getComponent().getShortClassName() + " shows " + screen[i] + ", not: " + shown,
                        shown.indexOf((String) screen[i]) >= 0);
            }
        }
        // The help screen's content is the picture of its type, which the API serves.
        ImageView picture = started(AppHelpActivity.class).findViewById(R.id.imageView_common_help);
        // The picture comes from the API. Settle for up to 10 s until the view has a drawable.
        for (long end = System.currentTimeMillis() + 10000; picture.getDrawable() == null && System.currentTimeMillis() < end; ) {
            driver.settle();
        }
        assertNotNull(picture.getDrawable());
        // Clearing the cache tells the size it cleared, in MB.
        started(SettingActivity2.class).findViewById(R.id.menu_clear_cache).performClick();
        driver.settle();
        assertNotNull(driver.texts().toString(), driver.find("成功清除缓存1.50M，"));
    }

    /**
     * The first screen of that class in the driver's stack. It fails if there is none.
     */
    private Activity started(Class<? extends Activity> screen) {
        return driver.stack.stream().map(c -> (Activity) c.get()).filter(screen::isInstance).findFirst().get();
    }

    private Intent intent(Class<?> screen) {
        return new Intent(driver.app(), screen);
    }

    /** The texts that stand on screen with a size, and the page each web view loaded. */
    private static void collect(View v, StringBuilder shown) {
        // A hidden view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text with zero height does not count as shown.
        if (v instanceof TextView && v.getHeight() > 0) {
            shown.append(((TextView) v).getText()).append('\n');
        }
        // A web view's page text is not rendered here, so the URL it loaded counts instead.
        if (v instanceof WebView) {
            shown.append(shadowOf((WebView) v).getLastLoadedUrl()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), shown);
            }
        }
    }
}
