/*
 * Shows the one-day life indices for a city whose id comes in the launching bundle under "cityID".
 * initView creates an empty list; initData builds a vertical list over DailyIndicesAdapter with it
 * and then asks WeatherApiServiceHelper for the indices. A reply swaps in its daily list on the UI
 * thread, while errors leave the list empty. The back icon finishes the activity.
 */
package cn.belvalin.daoban.weather;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.adapter.DailyIndicesAdapter;
import com.common.tang.helper.WeatherApiServiceHelper;
import cn.belvalin.daoban.weather.utils.BaseActivity;

import com.dorbefen.framework.statusbar.StatusBarTransluteUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.List;

public class DailyIndicesActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter adapter;
    private List<IndicesBean.DailyBean> dailyLists;
    private String cityID;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing key gives null, which is passed on to the query unchanged.
        cityID = extras.getString("cityID");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_indices;
    }


    @Override
    protected void initView() {
        super.initView();
        StatusBarTransluteUtils.newInstance(this).setStatusBarTransparent().setTextBlack(true);
        // Starts empty so the adapter built in initData has a list before any reply.
        dailyLists = new ArrayList<>();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
        query1DIndices();
    }

    /**
     * 设置RecyclerView列表
     */
    private void initRecyclerView() {
        adapter = new DailyIndicesAdapter(R.layout.activity_daily_indices_item, dailyLists);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    private void query1DIndices() {
        // The listener's results are pushed to the UI thread before the adapter is touched.
        WeatherApiServiceHelper.getInstance().get1DIndices(mContext, cityID, new QWeather.OnResultIndicesListener() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(IndicesBean indicesBean) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null reply leaves the current list unchanged; otherwise the field and
                        // the adapter both switch to the new list, with no check for a finishing
                        // activity.
                        if (indicesBean != null) {
                            dailyLists = indicesBean.getDailyList();
                            adapter.setNewData(dailyLists);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }
}
