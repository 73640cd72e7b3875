package cn.belvalin.daoban.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.common.tang.activity.LoginActivity;
import com.common.tang.activity.VipUpdateActivity;
import com.tang.project.config.GlobalInfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.Servers;

/** The older VIP screen sends a user who is not logged in to log in before any purchase. */
@RunWith(RobolectricTestRunner.class)
public class VipUpdateCheckTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
        GlobalInfo.userInfo = null;
    }

    @Test
    public void payAsksForLoginFirst() {
        driver.start(new Intent(driver.app(), VipUpdateActivity.class));
        driver.settle();
        // The pay button refuses clicks that come within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(driver.tap("tv_pay_sure"));
        if (driver.top() instanceof VipUpdateActivity) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(driver.tap("tv_pay_sure"));
        }
        assertEquals(LoginActivity.class, driver.top().getClass());
    }
}
