package cn.belvalin.daoban.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.tang.activity.MainActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.dorbefen.commonframe.config.PreferenceConfig;
import com.tang.project.config.GlobalInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;
import cn.belvalin.daoban.ui.activity.TypeCokorActivity;

/** The theme skin from the Mine tab: the first two are free, the rest ask for VIP. */
@RunWith(RobolectricTestRunner.class)
public class SkinTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
        PreferenceConfig.setKeyValue("Accept_Agreement", true);
        GlobalInfo.userInfo = null;
        driver.launch();
        while (driver.top() != null && !(driver.top() instanceof MainActivity)) {
            driver.back();
        }
        assertTrue(driver.tap("我的"));
        assertTrue(driver.tap("style_color"));
        assertEquals(TypeCokorActivity.class, driver.top().getClass());
    }

    private void chooseSkin(int position) {
        RecyclerView list = driver.top().findViewById(R.id.type_color);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        driver.settle();
    }

    private int mineTabColor() {
        return ((TextView) driver.find("我的")).getCurrentTextColor();
    }

    private SharedPreferences skinPrefs() {
        return driver.app().getSharedPreferences("my_preferences_back_color", Context.MODE_PRIVATE);
    }

    @Test
    public void aFreeSkinChangesTheTabColour() {
        chooseSkin(1);

        assertEquals(MainActivity.class, driver.top().getClass());
        assertEquals(1, skinPrefs().getInt("backKey", 0));
        assertEquals(Color.parseColor("#0078C4"), mineTabColor());
    }

    @Test
    public void aVipSkinAsksForVipWhenUnpaid() {
        chooseSkin(2);

        assertEquals(VipUpdateActivity2.class, driver.top().getClass());
        assertFalse(skinPrefs().contains("backKey"));
        driver.back();
        while (driver.top() != null && !(driver.top() instanceof MainActivity)) {
            driver.back();
        }
        assertEquals(Color.parseColor("#4561F6"), mineTabColor());
    }
}
