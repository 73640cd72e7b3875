package cn.belvalin.daoban.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.tang.activity.BaseHomeActivity;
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
        // findViewHolderForAdapterPosition is null for a row not laid out, so the chosen position
        // must be on screen; positions count from 0.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        driver.settle();
    }

    /** Back on the main screen: the driver keeps it resumed underneath, so play its onResume. */
    private void returnToMain() {
        while (driver.top() != null && !(driver.top() instanceof MainActivity)) {
            driver.back();
        }
        driver.stack.get(0).pause().resume();
        driver.settle();
    }

    /** The colour of the Mine tab's title in the navigation bar's tab row (the selected tab). */
    private int mineTabColor() {
        // The bottom of the stack is the main screen, a BaseHomeActivity.
        ViewGroup bar = ((BaseHomeActivity) driver.stack.get(0).get()).getNavigationBar();
        return tabTitle(bar).getCurrentTextColor();
    }

    private static TextView tabTitle(View view) {
        // contentEquals compares against any CharSequence, so styled tab text still matches.
        if (view instanceof TextView && "我的".contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // The bar holds the tab pages before its tab row; the Mine page has a title "我的" too.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = tabTitle(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private SharedPreferences skinPrefs() {
        // The chosen skin's position is kept under "backKey" in this file.
        return driver.app().getSharedPreferences("my_preferences_back_color", Context.MODE_PRIVATE);
    }

    @Test
    public void aFreeSkinChangesTheTabColour() {
        chooseSkin(1);

        assertEquals(MainActivity.class, driver.top().getClass());
        // Picking free skin 1 stores its position and goes straight back to the main screen.
        assertEquals(1, skinPrefs().getInt("backKey", 0));
        returnToMain();
        assertEquals(Color.parseColor("#0078C4"), mineTabColor());
    }

    @Test
    public void aVipSkinAsksForVipWhenUnpaid() {
        chooseSkin(2);

        assertEquals(VipUpdateActivity2.class, driver.top().getClass());
        // An unpaid VIP skin stores nothing, so the tab keeps its unchanged colour.
        assertFalse(skinPrefs().contains("backKey"));
        returnToMain();
        assertEquals(Color.parseColor("#4561F6"), mineTabColor());
    }
}
