package cn.belvalin.daoban;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the device's part for the launcher and the tests: starts the manifest's launcher activity,
 * follows every activity the app starts, and taps, types and goes back on the top window. The
 * device's clock runs as the real time passes.
 */
public class AppDriver {
    /** How long settling waits for delayed posts that fall due meanwhile. */
    private static final long WAIT_FOR_POSTS_NANOS = 1_500_000_000L;
    /**
     * Controllers of live activities, bottom first, so the last one is the top. settle removes
     * finished ones.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Activities paused here. Each gets one pause before its stop, and only these are resumed when
     * they come back on top.
     */
    private final Set<ActivityController<? extends Activity>> paused = new HashSet<>();
    /**
     * Real nanoTime at which the main looper's clock was last advanced; runClock moves it by the
     * difference.
     */
    private long clock = System.nanoTime();

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The device stands in Hangzhou: its last known position, by GPS and by network. */
    public void standInHangzhou() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Both providers get the same fix, so code asking either one finds it.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    /** Starts the activity that the manifest names as launcher, then follows the app. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        // get(0) throws when the package has no launcher activity. With several, the first one the
        // package manager returns is used.
        ResolveInfo info = app().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        start(main);
        return settle();
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            // Only explicit intents get here: the component must be set and its class must be on
            // the test class path.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // add is false when the top is already paused, so starting a second activity above it
            // does not pause it again.
            if (!stack.isEmpty() && paused.add(stack.get(stack.size() - 1))) {
                stack.get(stack.size() - 1).pause();
            }
            // setup runs create, start, post-create and resume and makes the window visible, so
            // the activity is on screen when this returns.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until quiet (with the posts that fall due within a short wait), starts
     * what the app started, drops what it finished.
     */
    public Activity settle() {
        long start = System.nanoTime();
        // A cap of 400 rounds, each sleeping 5 or 20 ms, ends the loop after roughly 8 s of sleep
        // even if the app never goes quiet.
        for (int round = 0; round < 400; round++) {
            runClock();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                // Implicit intents are consumed and dropped, since there is no activity class to
                // build.
                if (next.getComponent() == null) {
                    continue;
                }
                start(next);
                changed = true;
            }
            // Top down, so removing index i leaves the indexes still to visit unchanged.
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    // An activity already paused is only stopped; a running one is paused first,
                    // so pause always comes before stop.
                    if (!paused.remove(c)) {
                        c.pause();
                    }
                    c.stop().destroy();
                    // The one below gets the result; the bottom activity has nobody to hand it to.
                    if (i > 0) {
                        returnTo(stack.get(i - 1), c.get());
                    }
                    changed = true;
                }
            }
            // Leave only after at least five rounds, with nothing started or finished this round
            // and no post due within 1.5 s of the start of settling. A post due later waits for
            // the next settle.
            if (!changed && round > 4 && !postDueBefore(start + WAIT_FOR_POSTS_NANOS)) {
                break;
            }
            try {
                // Sleeping lets real time pass, which runClock then hands to the looper; the sleep
                // is shorter while things still change.
                Thread.sleep(changed ? 5 : 20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs what fell due during the last sleep before the caller looks at the screen.
        runClock();
        return top();
    }

    /** Moves the main looper's clock on by the real time passed, running what fell due. */
    private void runClock() {
        long now = System.nanoTime();
        // The looper's clock only moves here; idleFor runs every task due up to the new time.
        // Example: 20 ms since the last call runs the posts due within those 20 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock));
        clock = now;
    }

    private boolean postDueBefore(long realNanos) {
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        // A zero time means nothing is scheduled. Otherwise the ms until the next task are
        // compared with the real ms left. Example: a post due in 300 ms with 1000 ms left counts.
        return !next.isZero() && next.toMillis() - SystemClock.uptimeMillis() <= (realNanos - System.nanoTime()) / 1_000_000;
    }

    /** Hands the finished activity's result to the one below, and resumes it if it is now on top. */
    private void returnTo(ActivityController<? extends Activity> below, Activity finished) {
        try {
            shadowOf(below.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result to hand back
        }
        // Resumes only when the one below is now on top and was paused here, so it gets one resume
        // per pause.
        if (below == stack.get(stack.size() - 1) && paused.remove(below)) {
            below.resume();
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The window roots, activity windows below dialogs, the top window last. */
    public List<View> roots() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) {
                out.add(v);
            }
        }
        // Sorted by window type, and an activity's base window type is below a dialog's, so
        // dialogs come after it. List.sort is stable, so equal types keep the window manager's
        // order. Roots without window params sort first.
        out.sort(Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        return out;
    }

    public View topRoot() {
        List<View> r = roots();
        return r.isEmpty() ? null : r.get(r.size() - 1);
    }

    /** A visible view of the top window by id name, else by its text (exact, then contained). */
    public View find(String target) {
        List<View> r = roots();
        // Top window first, so a match in a dialog wins over one in the activity beneath it.
        for (int i = r.size() - 1; i >= 0; i--) {
            View v = find(r.get(i), target);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View find(View root, String target) {
        // getIdentifier gives 0 when the app has no id of that name, and then only the text search
        // runs.
        int id = app().getResources().getIdentifier(target, "id", app().getPackageName());
        if (id != 0) {
            View v = visible(root, id);
            if (v != null) {
                return v;
            }
        }
        // An exact match anywhere in this window wins over a partial one, even if the partial one
        // comes earlier in the tree.
        View exact = byText(root, target, true);
        return exact != null ? exact : byText(root, target, false);
    }

    private static View visible(View v, int id) {
        // A hidden or gone view is skipped with its whole subtree, including children marked
        // VISIBLE.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = visible(g.getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static View byText(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText());
            if (exact ? t.equals(text) : t.contains(text)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text, exact);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable view that holds it. */
    public boolean tap(String target) {
        View v = find(target);
        if (v == null) {
            return false;
        }
        View c = v;
        // Climbs from the matched view, often a TextView, to the nearest clickable ancestor. If
        // none is clickable, the view itself is clicked and true is still returned.
        while (c != null && !c.isClickable() && c.getParent() instanceof View) {
            c = (View) c.getParent();
        }
        (c != null && c.isClickable() ? c : v).performClick();
        settle();
        return true;
    }

    public boolean type(String target, String text) {
        View v = find(target);
        // Only an EditText counts as a match. The new text replaces what was there.
        if (!(v instanceof EditText)) {
            return false;
        }
        ((EditText) v).setText(text);
        settle();
        return true;
    }

    public void back() {
        Activity a = top();
        if (a != null) {
            // Goes through onBackPressed, so the activity's own back handling runs. With no
            // activity, only settling happens.
            a.onBackPressed();
        }
        settle();
    }

    /** The texts shown on every visible window, top window last. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View r : roots()) {
            collect(r, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Blank texts are left out and the rest are trimmed, collected depth first in child
            // order.
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Draws the top window into a PNG file. */
    public File screenshot(File file) throws IOException {
        View root = topRoot();
        if (root == null) {
            return null;
        }
        // createBitmap rejects a zero size, so a window not yet laid out still gives a 1x1 image.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Transparent parts of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // Creates target/screens on first use; if it is missing anyway, the open below throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
