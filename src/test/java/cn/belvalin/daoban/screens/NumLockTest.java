package cn.belvalin.daoban.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.common.tang.activity.NumLockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.Servers;

/** The number lock: a code set on the lock's setting screen unlocks it; another one is refused. */
@RunWith(RobolectricTestRunner.class)
public class NumLockTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    /**
     * Taps each digit key in turn. Every tap must find its button.
     */
    private void enter(String code) {
        for (char digit : code.toCharArray()) {
            assertTrue(driver.tap(String.valueOf(digit)));
        }
    }

    @Test
    public void unlocksWithTheRightCodeAndRefusesAWrongOne() {
        Activity setting = driver.start(new Intent(driver.app(), NumLockActivity.class).putExtra("isSetting", true));
        // The setting screen takes the code twice and closes once both entries match.
        enter("2580");
        enter("2580");
        assertTrue(setting.isFinishing());
        // Lets the setting screen finish closing before the lock screen starts.
        driver.settle();

        Activity lock = driver.start(new Intent(driver.app(), NumLockActivity.class));
        // A wrong code keeps the screen open and shows the retry message.
        enter("1111");
        assertFalse(lock.isFinishing());
        assertEquals("你的密码输入不正确，请重试！",
                ((TextView) lock.findViewById(R.id.tv_input_state)).getText().toString());

        // A failed try does not block the next one: the right code still closes the screen.
        enter("2580");
        assertTrue(lock.isFinishing());
    }
}
