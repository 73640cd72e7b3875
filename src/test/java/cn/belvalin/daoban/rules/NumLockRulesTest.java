package cn.belvalin.daoban.rules;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.common.tang.custom.NumLockPanel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.Servers;
import org.robolectric.RuntimeEnvironment;

/** The keypad hands over exactly four digits, after deletions, and only once. */
@RunWith(RobolectricTestRunner.class)
public class NumLockRulesTest {
    /** The app's settings point at this run's server replacements before any app class reads them. */
    @Before
    public void servers() throws Exception {
        Servers.start();
    }


    /**
     * Clicks every Button anywhere under v whose text equals key, searching the whole view tree.
     */
    private static void press(View v, String key) {
        if (v instanceof Button && key.contentEquals(((Button) v).getText())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                press(((ViewGroup) v).getChildAt(i), key);
            }
        }
    }

    @Test
    public void deleteTakesTheLastDigitAndAFifthIsIgnored() {
        NumLockPanel panel = new NumLockPanel(RuntimeEnvironment.getApplication());
        List<String> codes = new ArrayList<>();
        panel.setInputListener(codes::add);
        // A delete on an empty entry must do nothing.
        press(panel, "DEL");
        // The keys 1, 2, 3, DEL, 4 leave 1245, and the code is handed over at the fourth digit.
        // The 5 and 6 that follow are ignored, so the listener gets one code.
        for (String key : new String[]{"1", "2", "3", "DEL", "4", "5", "6"}) {
            press(panel, key);
        }
        assertEquals("[1245]", codes.toString());
        // Only after the reset are digits taken again. Leading zeros stay part of the code.
        panel.resetResult();
        for (String key : new String[]{"0", "0", "0", "7"}) {
            press(panel, key);
        }
        assertEquals("[1245, 0007]", codes.toString());
    }
}
