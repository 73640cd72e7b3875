package cn.belvalin.daoban.weather;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.MyCityBean;
import cn.belvalin.daoban.utils.HeContentUtil;
import cn.belvalin.daoban.weather.adapter.SearchCityAdapter;
import cn.belvalin.daoban.weather.base.SearchCityContract;
import cn.belvalin.daoban.weather.bean.CityBean;
import cn.belvalin.daoban.weather.event.SearchCityEvent;
import cn.belvalin.daoban.weather.utils.BaseActivity;
import cn.belvalin.daoban.weather.utils.DataUtils;
import cn.belvalin.daoban.weather.utils.LocationCityUtil;
import cn.belvalin.daoban.weather.utils.SPUtils;
import cn.belvalin.daoban.weather.view.TagFlowLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.qweather.sdk.bean.geo.GeoBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Search and add a city: typing searches the city list, the top cities and the search history are
 * offered as tags, the located city is shown on top. A chosen city is saved to the city list and
 * announced to ControlCityActivity (the CityBean) and WeatherFragment (SearchCityEvent).
 */
public class SearchCityActivity extends BaseActivity implements SearchCityContract.ISearchCityView {

    /**
     * Preference key of the search history, stored as a String[] with the newest name first.
     */
    private static final String HISTORY_KEY = "searchCityHistory";
    /**
     * Names beyond this count are dropped, oldest first, on each save.
     */
    private static final int HISTORY_MAX = 10;

    AutoCompleteTextView editQuery;
    ImageView ivClearSearch;
    RecyclerView mRecyclerView;
    ImageView clearAllRecords;
    TagFlowLayout flSearchRecords;
    ImageView ivArrow;
    LinearLayout llHistoryContent;
    TagFlowLayout flCommonRecords;
    TextView tvDingweiCity;
    TextView tvDingwei;

    /**
     * Results come back through the get...Result and getDataFailed callbacks below. Attached in
     * initView, detached in onDestroy.
     */
    private final SearchCityContract.SearchCityPresenter mPresenter = new SearchCityContract.SearchCityPresenter();
    private final List<GeoBean.LocationBean> mList = new ArrayList<>();
    private final List<GeoBean.LocationBean> mTopCities = new ArrayList<>();
    private final List<String> mHistory = new ArrayList<>();
    private SearchCityAdapter mAdapter;
    /**
     * Open state of the history tags. The arrow toggles it, and showSearching respects it.
     */
    private boolean isHistoryOpen = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_city_new;
    }

    @Override
    protected void initView() {
        // Attached before any search can start, so every reply has a view to reach.
        mPresenter.attach(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mAdapter = new SearchCityAdapter(R.layout.item_search_city_list, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.common_lyt_empty, mRecyclerView, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_name)).setText("没有找到该城市");
        mAdapter.setEmptyView(emptyView);
        // Hidden until a search reply arrives; history and top cities show instead.
        mRecyclerView.setVisibility(View.GONE);

        // Read again from HeContentUtil after each relocation below.
        tvDingweiCity.setText(HeContentUtil.NOW_CITY_NAME);
        tvDingwei.setText("重新定位");
    }

    @Override
    protected void initEvent() {
        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of spaces only counts as empty and brings history back.
                String text = s.toString().trim();
                // Clearing hides results at once. A late reply for the old text is dropped in the
                // callbacks.
                if (TextUtils.isEmpty(text)) {
                    showSearching(false);
                } else {
                    // Every change of non-empty text starts a search.
                    mPresenter.newSearchCity(mContext, text);
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes mList, the same list the adapter shows.
            GeoBean.LocationBean bean = mList.get(position);
            // Only picks from the results list enter history; top-city tags do not.
            saveHistory(bean.getName());
            chooseCity(DataUtils.convert2CityBean(bean));
        });
        flCommonRecords.setOnTagClickListener((view, position, parent) -> {
            // The position indexes mTopCities, the list the tag adapter was built on.
            chooseCity(DataUtils.convert2CityBean(mTopCities.get(position)));
            // true marks the click as handled.
            return true;
        });
        flSearchRecords.setOnTagClickListener((view, position, parent) -> {
            // A history tag only refills the field. The watcher then searches; no city is chosen.
            editQuery.setText(mHistory.get(position));
            // Puts the cursor at the end for further typing.
            editQuery.setSelection(editQuery.getText().length());
            return true;
        });
        // Posted to the UI thread before touching the view. The result is not read; the name comes
        // from HeContentUtil.
        tvDingwei.setOnClickListener(v -> LocationCityUtil.getLocationCity(this, result -> runOnUiThread(() -> {
            tvDingweiCity.setText(HeContentUtil.NOW_CITY_NAME);
        })));
    }

    @Override
    protected void initData() {
        String[] history = SPUtils.getBean(mContext, HISTORY_KEY, String[].class);
        // Null when nothing is stored; history then starts empty.
        if (history != null) {
            mHistory.addAll(Arrays.asList(history));
        }
        showHistory();
        // The top cities arrive later, in getSearchTopCityResult.
        mPresenter.searchTopCity(mContext);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_search:
                editQuery.setText("");
                break;
            case R.id.clear_all_records:
                mHistory.clear();
                // Memory and stored history are cleared together, so a restart shows none.
                SPUtils.saveBean(mContext, HISTORY_KEY, null);
                showHistory();
                break;
            case R.id.iv_arrow:
                isHistoryOpen = !isHistoryOpen;
                flSearchRecords.setVisibility(isHistoryOpen ? View.VISIBLE : View.GONE);
                // The arrow is at 0° when open and 180° when folded.
                ivArrow.setRotation(isHistoryOpen ? 0 : 180);
                break;
        }
    }

    @Override
    public void getSearchTopCityResult(GeoBean geoBean) {
        // Replaced, not appended, each time the top cities arrive.
        mTopCities.clear();
        // A reply without cities leaves an empty tag row.
        if (geoBean.getLocationBean() != null) {
            mTopCities.addAll(geoBean.getLocationBean());
        }
        // A new adapter over mTopCities, whose positions the tag click reads.
        flCommonRecords.setAdapter(new TagAdapter<GeoBean.LocationBean>(mTopCities) {
            @Override
            public View getView(FlowLayout parent, int position, GeoBean.LocationBean bean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_com_city, parent, false);
                tv.setText(bean.getName());
                return tv;
            }
        });
    }

    @Override
    public void getNewSearchCityResult(GeoBean geoBean) {
        // A reply for text that has been cleared meanwhile is dropped.
        if (TextUtils.isEmpty(editQuery.getText().toString().trim())) {
            return;
        }
        // A null list counts as no matches, and the empty view shows.
        List<GeoBean.LocationBean> list = geoBean.getLocationBean();
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        showSearching(true);
    }

    @Override
    public void getDataFailed() {
        // The service answers a search without matches with a non-OK code: the empty state shows.
        if (TextUtils.isEmpty(editQuery.getText().toString().trim())) {
            return;
        }
        mList.clear();
        mAdapter.notifyDataSetChanged();
        showSearching(true);
    }

    private void showSearching(boolean searching) {
        mRecyclerView.setVisibility(searching ? View.VISIBLE : View.GONE);
        llHistoryContent.setVisibility(searching ? View.GONE : View.VISIBLE);
        flCommonRecords.setVisibility(searching ? View.GONE : View.VISIBLE);
        // History stays hidden while folded, even after a search ends.
        flSearchRecords.setVisibility(searching || !isHistoryOpen ? View.GONE : View.VISIBLE);
    }

    private void showHistory() {
        flSearchRecords.setAdapter(new TagAdapter<String>(mHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_com_city, parent, false);
                tv.setText(name);
                return tv;
            }
        });
    }

    private void saveHistory(String name) {
        // Remove, then insert at 0: a repeated name moves to the front and is never listed twice.
        // For example, [B, A, C] plus A gives [A, B, C].
        mHistory.remove(name);
        mHistory.add(0, name);
        // With HISTORY_MAX at 10, an 11th name drops the oldest one, at the end.
        while (mHistory.size() > HISTORY_MAX) {
            mHistory.remove(mHistory.size() - 1);
        }
        // Saved as a String[], the type initData reads back.
        SPUtils.saveBean(mContext, HISTORY_KEY, mHistory.toArray(new String[0]));
    }

    /**
     * Saves the city to the list the weather pages are built from, makes it the home strip's city
     * and tells the city list and the weather screen.
     */
    private void chooseCity(CityBean cityBean) {
        // A city already in the list only toasts, and the screen stays open.
        if (DataUtils.isCityExist(cityBean)) {
            ToastUtils.showShort("该城市已添加");
            return;
        }
        DataUtils.insertCity(cityBean, false);
        new MyCityBean(cityBean.getCityId(), cityBean.getCityName()).save();
        // Posted only after both saves have run.
        EventBus.getDefault().post(cityBean);
        EventBus.getDefault().post(new SearchCityEvent(cityBean.getCityId(), cityBean.getCityName()));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached first, before the base class unbinds the views.
        mPresenter.detach(this);
        super.onDestroy();
    }
}
