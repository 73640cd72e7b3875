package com.common.tang.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.belvalin.daoban.R;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.project.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's screens: sets the layout given by thisLayoutResourceId, binds the
 * ButterKnife views in initializeView, then runs initData. Screens with @Subscribe methods are
 * registered on EventBus for their lifetime. Also holds the shared title bar (pub_app_bar),
 * the list set-up and the Gloading states.
 */
public class MyBaseAppActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    // Cleared by NumLockActivity while it is the lock screen being shown.
    public static boolean isNumberLockShowForCur = false;

    protected Activity mContext;
    protected Unbinder unbinder;
    //协助 loading
    protected Gloading.Holder mHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The default 0 sets no content view here, leaving the layout to the subclass.
        int layoutId = thisLayoutResourceId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Registered before initView and initData run, so events posted from either already reach
        // this screen.
        if (hasSubscribeMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views are bound before initData, so initData may use them.
        initializeView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a screen that onCreate registered is unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // unbinder stays null when a subclass overrides initializeView without calling super.
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * EventBus refuses a subscriber without @Subscribe methods, so only such screens register.
     */
    private boolean hasSubscribeMethod() {
        // getMethods lists public methods only, inherited ones included, so a @Subscribe method
        // counts here only if public.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) return true;
        }
        return false;
    }

    /**
     * Subclasses return their layout id; 0 means none is set by the base.
     */
    public int thisLayoutResourceId() {
        return 0;
    }

    public void initializeView() {
        // Binding must happen before subclasses touch @BindView fields.
        unbinder = ButterKnife.bind(this);
    }

    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    public void initPubTitleBar(String title, boolean showBack) {
        initPubTitleBar(title, showBack, null);
    }

    /**
     * Fills the included pub_app_bar: the title, the back button (finishes the screen) and the
     * menu text on the right, shown only when one is given. The menu text's click is the
     * screen's own.
     */
    public void initPubTitleBar(String title, boolean showBack, String menuText) {
        TextView titleView = findViewById(R.id.pub_title_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View backView = findViewById(R.id.pub_title_back);
        if (backView != null) {
            // INVISIBLE rather than GONE keeps the back button's space in the bar.
            backView.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through onBackPressed, so a screen overriding it also handles the bar's
                    // back button.
                    onBackPressed();
                }
            });
        }
        TextView menuTextView = findViewById(R.id.pub_title_menu_text);
        if (menuTextView != null) {
            if (TextUtils.isEmpty(menuText)) {
                menuTextView.setVisibility(View.GONE);
            } else {
                menuTextView.setText(menuText);
                menuTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void initRecyclerView(int spanCount, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        MyUtils.optimizeRecyclerView(recyclerView);
        // Set before the adapter is attached, so an empty list shows layout_no_content.
        adapter.setEmptyView(R.layout.layout_no_content, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyUtils.optimizeRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.layout_no_content, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * For a plain RecyclerView adapter (no empty view): a vertical list.
     */
    public void initRecyclerView2(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyUtils.optimizeRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public void showToast(String msg, int duration) {
        // Any value other than LENGTH_LONG falls back to LENGTH_SHORT.
        Toast.makeText(this, msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    protected void initLoadingStatusViewIfNeed() {
        // The holder is created once and wraps this activity; retry goes to onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * The holder is created on first use, so showLoading needs no earlier set-up.
     */
    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    /**
     * Runs when the Gloading retry is tapped; does nothing unless overridden.
     */
    protected void onLoadRetry() {

    }
}
