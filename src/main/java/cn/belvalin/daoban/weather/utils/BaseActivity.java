package cn.belvalin.daoban.weather.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the weather screens: sets the layout from getLayoutId, binds the views, hands the
 * intent's extras to getBundleExtras, then runs initView, initEvent and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout and the init hooks, which may use it.
        mContext = this;
        setContentView(getLayoutId());
        // Bound after setContentView, because binding looks up views of the layout just set.
        unbinder = ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // getExtras is null for an intent without extras; the hook is skipped then.
        if (extras != null) {
            getBundleExtras(extras);
        }
        // Views are ready before events are wired, and data loads only after both.
        initView();
        initEvent();
        initData();
    }

    protected abstract int getLayoutId();

    /**
     * Called with the intent's extras, only when there are some.
     */
    protected void getBundleExtras(Bundle extras) {
    }

    protected void initView() {
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that stopped before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
