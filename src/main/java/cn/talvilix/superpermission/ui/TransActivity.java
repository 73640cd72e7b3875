package cn.talvilix.superpermission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import cn.talvilix.superpermission.SuperPermission;
import cn.talvilix.superpermission.util.InterfaceUtil;

/**
 * A transparent activity that hands its lifecycle to a delegate, so the permission requests and
 * the settings screens can report their results outside any screen of the app.
 */
public class TransActivity extends FragmentActivity {

    private static final String EXTRA_DELEGATE = "extra_delegate";
    /**
     * The delegate of each live TransActivity; added in onCreate, removed in onDestroy.
     */
    private static final Map<TransActivity, TransActivityDelegate> CALLBACK_MAP = new HashMap<>();
    /**
     * Intent extras carry no objects, so the delegate waits here and only its int key travels in
     * the intent.
     */
    private static final Map<Integer, TransActivityDelegate> PENDING = new HashMap<>();
    /**
     * Guarded by PENDING's lock. Keys start at 0, so the -1 default read in onCreate never matches
     * one.
     */
    private static int sNextKey = 0;

    /**
     * Starts a TransActivity in a new task; the consumer may add extras to the intent first.
     */
    public static void start(@Nullable final InterfaceUtil.Consumer<Intent> consumer,
                             @NonNull final TransActivityDelegate delegate) {
        Intent starter = new Intent(SuperPermission.getApp(), TransActivity.class);
        // Needed because the application context, not an activity, starts it.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int key;
        synchronized (PENDING) {
            key = sNextKey++;
            PENDING.put(key, delegate);
        }
        starter.putExtra(EXTRA_DELEGATE, key);
        // The consumer runs after the key is set; an extra it adds under the same name replaces
        // the key.
        if (consumer != null) consumer.accept(starter);
        SuperPermission.getApp().startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No opening animation, so the transparent screen shows no visible transition.
        overridePendingTransition(0, 0);
        int key = getIntent().getIntExtra(EXTRA_DELEGATE, -1);
        TransActivityDelegate delegate;
        synchronized (PENDING) {
            // Removed, so a delegate goes to one activity only; a recreated activity with the same
            // intent finds nothing and finishes.
            delegate = PENDING.remove(key);
        }
        if (delegate == null) {
            // super.onCreate must run even here, or the framework throws before finish.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        CALLBACK_MAP.put(this, delegate);
        // Stays false from here until this activity's onDestroy.
        SuperPermission.isTransActivityFinished = false;
        // onCreateBefore runs ahead of super.onCreate and onCreated after it; keep that order.
        delegate.onCreateBefore(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        delegate.onCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        TransActivityDelegate delegate = CALLBACK_MAP.get(this);
        if (delegate != null) delegate.onStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TransActivityDelegate delegate = CALLBACK_MAP.get(this);
        if (delegate != null) delegate.onResumed(this);
    }

    @Override
    protected void onPause() {
        // No closing animation either.
        overridePendingTransition(0, 0);
        super.onPause();
        TransActivityDelegate delegate = CALLBACK_MAP.get(this);
        if (delegate != null) delegate.onPaused(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TransActivityDelegate delegate = CALLBACK_MAP.get(this);
        if (delegate != null) delegate.onStopped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed so the static map keeps no reference to the destroyed activity.
        TransActivityDelegate delegate = CALLBACK_MAP.remove(this);
        if (delegate != null) delegate.onDestroy(this);
        // Set only after the delegate's onDestroy has run.
        SuperPermission.isTransActivityFinished = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TransActivityDelegate delegate = CALLBACK_MAP.get(this);
        if (delegate != null) delegate.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TransActivityDelegate delegate = CALLBACK_MAP.get(this);
        if (delegate != null) delegate.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        TransActivityDelegate delegate = CALLBACK_MAP.get(this);
        // A delegate returning true consumes the event and the activity's own dispatch is skipped.
        if (delegate != null && delegate.dispatchTouchEvent(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * What a request does at each step of the TransActivity; every step does nothing by default.
     */
    public abstract static class TransActivityDelegate {

        public void onCreateBefore(TransActivity activity, @Nullable Bundle savedInstanceState) {
        }

        public void onCreated(TransActivity activity, @Nullable Bundle savedInstanceState) {
        }

        public void onStarted(TransActivity activity) {
        }

        public void onResumed(TransActivity activity) {
        }

        public void onPaused(TransActivity activity) {
        }

        public void onStopped(TransActivity activity) {
        }

        public void onDestroy(TransActivity activity) {
        }

        public void onRequestPermissionsResult(TransActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        }

        public void onActivityResult(TransActivity activity, int requestCode, int resultCode, Intent data) {
        }

        public boolean dispatchTouchEvent(TransActivity activity, MotionEvent ev) {
            return false;
        }
    }
}
