package cn.belvalin.daoban.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belvalin.daoban.AppDriver;
import cn.belvalin.daoban.Servers;
import cn.belvalin.daoban.clock.activity.PermissionSettingActivity;

/** The Compose permission guide, read and tapped through its compose view's semantics tree. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {
    /**
     * Labels must match a text node whole, trailing colon included, because node() compares
     * complete texts.
     */
    private static final String[] ITEMS = {"自启动设置:", "省电策略无限制/电池优化不允许:", "显示通知:",
            "多项权限设置:", "无障碍服务:", "锁定应用:"};

    private final AppDriver driver = new AppDriver();
    private ViewRootForTest root;

    @Before
    public void setUp() throws Exception {
        Servers.start();
        Activity guide = driver.start(new Intent(driver.app(), PermissionSettingActivity.class));
        driver.settle();
        // The Compose content sits below the decor view; this takes the first compose root found
        // depth first.
        root = composeRoot(guide.getWindow().getDecorView());
        assertNotNull(root);
    }

    /**
     * Depth-first search that returns the first match, or null when the tree holds no compose
     * view.
     */
    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) {
            return (ViewRootForTest) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = composeRoot(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The texts of the unmerged nodes, one entry per text node. */
    private List<SemanticsNode> textNodes() {
        List<SemanticsNode> out = new ArrayList<>();
        // With merging off, each text keeps its own node instead of being folded into a clickable
        // parent, so one label can be matched alone.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), false, true)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                out.add(node);
            }
        }
        return out;
    }

    private static String text(SemanticsNode node) {
        StringBuilder sb = new StringBuilder();
        // The text property is a list; its parts are joined with no separator.
        for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            sb.append(s.getText());
        }
        return sb.toString();
    }

    /**
     * Returns the first node whose whole text equals the label, or null when there is none.
     */
    private SemanticsNode node(String label) {
        for (SemanticsNode node : textNodes()) {
            if (text(node).equals(label)) {
                return node;
            }
        }
        return null;
    }

    /** A finger down and up on the middle of the node, dispatched to the compose view. */
    private void tap(SemanticsNode node) {
        // Bounds are in root coordinates, the same ones the events use when dispatched to the
        // root's own view.
        Rect bounds = node.getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        View view = root.getView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        // The looper runs after each event so the press is handled before the release arrives; 50
        // ms between them is well under a long press.
        shadowOf(Looper.getMainLooper()).idle();
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
        // Events from obtain come from a pool and go back once dispatched.
        down.recycle();
        up.recycle();
    }

    @Test
    public void rendersItsItemsAndATapOpensTheSettings() {
        assertNotNull(node("设置权限"));
        assertNotNull(node("温馨提示"));
        for (String item : ITEMS) {
            assertNotNull(item, node(item));
        }

        tap(node("省电策略无限制/电池优化不允许:"));
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // second tap's intent.
        Intent settings = shadowOf(driver.app()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, settings.getAction());

        tap(node("显示通知:"));
        settings = shadowOf(driver.app()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(driver.app().getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(driver.top() instanceof PermissionSettingActivity);
    }
}
