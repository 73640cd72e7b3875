/*
 * Keeps the user's followed cities for weather. It loads the list saved in preferences under
 * "cityBean", shows it in a vertical RecyclerView through ControlCityGridAdapter, and asks
 * QWeather for current weather for each city. Each reply writes a temperature and icon code into
 * the CityBean with the matching id. Cities picked on SearchCityActivity arrive as CityBean events
 * on the EventBus and are added after their own weather lookup. An edit toggle lets rows be
 * checked, and leaving edit mode deletes the checked cities, rewrites the saved list and posts a
 * SearchCityEvent.
 */
package cn.belvalin.daoban.weather;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.adapter.ControlCityGridAdapter;
import cn.belvalin.daoban.weather.bean.CityBean;
import cn.belvalin.daoban.weather.bean.CityBeanList;
import cn.belvalin.daoban.weather.event.SearchCityEvent;
import cn.belvalin.daoban.weather.utils.BaseTitleActivity;
import cn.belvalin.daoban.weather.utils.LocationCityUtil;
import cn.belvalin.daoban.weather.utils.MLogger;
import cn.belvalin.daoban.weather.utils.SPUtils;

import com.dorbefen.framework.statusbar.StatusBarTransluteUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Unit;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControlCityActivity extends BaseTitleActivity {

    @BindView(R.id.tv_add_city)
    TextView mTvAddCity;
    @BindView(R.id.tv_control_edit)
    TextView tvControlEdit;
    @BindView(R.id.recycle_control)
    RecyclerView recycleControl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    private Unbinder unbinder;
    /**
     * Backing list passed to the adapter; deleteSelectCity removes from it by the adapter's
     * checked positions and then saves it as the new stored list.
     */
    private List<CityBean> datas = new ArrayList<>();
    /**
     * Edit mode flag, mirrored into the adapter and the toggle label; row checks only delete while
     * it is true.
     */
    private boolean isEdit = false;
    private ControlCityGridAdapter followCityAdapter;
    /**
     * Language and units shared by every weather request in this activity.
     */
    private final Lang lang = Lang.ZH_HANS;
    private final Unit unit = Unit.METRIC;

    @Override
    protected void initView() {
        initTitle("城市管理");
        MLogger.init(false, this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        StatusBarTransluteUtils.newInstance(this).setStatusBarTransparent().setTextBlack(true);
        // Registration and view binding made here are undone in onDestroy, so the two must stay
        // paired.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        // 获取列表数据
        CityBeanList beanList = SPUtils.getBean(this, "cityBean", CityBeanList.class);
        // Clearing before refilling keeps a repeated call from duplicating cities.
        datas.clear();
        if (beanList != null) {
            datas.addAll(beanList.getCityBeans());
        }
        followCityAdapter = new ControlCityGridAdapter(this, datas);
        recycleControl.setAdapter(followCityAdapter);
        recycleControl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycleControl.setItemAnimator(new DefaultItemAnimator());
        // The empty view is hidden whether or not any city was loaded.
        emptyView.setVisibility(View.GONE);
        tvControlEdit.setText(isEdit ? "完成" : "编辑城市");
        followCityAdapter.setOnCustomItemClickListener(new ControlCityGridAdapter.OnCustomItemClickListener() {
            @Override
            public void onItemSelect(boolean isCheck, int position) {
                // A check in edit mode removes that row at once; unchecking, or any check outside
                // edit mode, does nothing here.
                if (isEdit && isCheck) {
                    followCityAdapter.remove(position);
                }
            }

            @Override
            public void onAddCityClick() {
                doAddCity();
            }
        });
        // 根据存储的列表单独请求天气
        if (ObjectUtils.isNotEmpty(datas)) {
            fetchWeather(datas);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only when no city is stored is a location lookup started; its result just triggers a
        // list refresh on the UI thread.
        if (datas == null || datas.isEmpty()) {
            LocationCityUtil.getLocationCity(this, new LocationCityUtil.LocationCityUtilListener() {
                @Override
                public void showLocationResult(String result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            followCityAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends one request per saved city; replies may come back in any order, which is why rows are
     * matched by id.
     */
    private void fetchWeather(List<CityBean> datas) {
        // Each request carries its index i, but a reply updates the row of its city id, wherever
        // that city is by then.
        for (int i = 0; i < datas.size(); i++) {
            getWeatherNow(this, datas.get(i).getCityId(), lang, unit, i);
        }
    }

    /**
     * Failures are dropped, so that city keeps whatever temperature and icon it was saved with.
     */
    public void getWeatherNow(Context context, String location, Lang lang, Unit unit, final int position) {
        QWeather.getWeatherNow(context, location, lang, unit, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onError(Throwable throwable) {


            }

            @Override
            public void onSuccess(WeatherNowBean weatherNowBean) {
                // Skips the UI work once the activity is finishing or destroyed, so late replies
                // do not touch torn-down views.
                if (!isDestroyed() && !isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The row is looked up by city id at reply time; if the city was
                            // removed meanwhile, the reply is ignored.
                            CityBean cityBean = followCityAdapter.findCity(location);
                            if (cityBean == null) {
                                return;
                            }
                            cityBean.setWendu(weatherNowBean.getNow().getTemp());
                            // The reply gives the icon code as a string; it is parsed to an int
                            // for the bean.
                            cityBean.setIconCode(Integer.parseInt(weatherNowBean.getNow().getIcon()));
                            followCityAdapter.notifyDataSetChanged();
                            MLogger.d("查询天气成功：" + GsonUtils.toJson(weatherNowBean.toString()));
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_control_city;
    }

    @OnClick({R.id.tv_add_city, R.id.tv_control_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_city:
                doAddCity();
                break;
            case R.id.tv_control_edit:
                // Each tap flips the mode; only the switch from edit back to normal triggers
                // deletion of the checked rows.
                isEdit = !isEdit;
                followCityAdapter.setEdit(isEdit);
                tvControlEdit.setText(isEdit ? "完成" : "编辑城市");
                if (!isEdit) {
                    // 删除当前已经选择的城市列表
                    deleteSelectCity();
                }
                break;
        }
    }

    /**
     * Reads the stored list before deleting so the toast can compare counts: with 4 stored and 1
     * checked, 4 > 3 shows "已删除"; with nothing checked, 4 > 4 is false and no toast appears.
     */
    private void deleteSelectCity() {
        SparseBooleanArray checkedItemPositions = followCityAdapter.getCheckedItemPositions();
        CityBeanList data_list = SPUtils.getBean(Utils.getApp(), "cityBean", CityBeanList.class);
        List<CityBean> cityBeans = new ArrayList<>();
        // The array can hold false entries, so each value is tested and keyAt gives the row index;
        // {0:true, 2:false, 3:true} collects rows 0 and 3.
        for (int i = 0; i < checkedItemPositions.size(); i++) {
            if (checkedItemPositions.get(checkedItemPositions.keyAt(i))) {
                cityBeans.add(datas.get(checkedItemPositions.keyAt(i)));
            }
        }
        // Collecting first and removing afterwards avoids the index shift that removing by
        // position inside the loop would cause.
        datas.removeAll(cityBeans);
        followCityAdapter.clearChoices();
        followCityAdapter.notifyDataSetChanged();
        CityBeanList spList = new CityBeanList();
        spList.setCityBeans(datas);
        SPUtils.saveBean(this, "cityBean", spList);
        // Posted with null fields after every save, whether or not anything was removed.
        EventBus.getDefault().post(new SearchCityEvent(null, null));

        if (data_list != null && data_list.getCityBeans().size() > datas.size()) {

            ToastUtils.showShort("已删除");
        }
    }

    private void doAddCity() {
        // More than 4 blocks the search, so with 4 cities a fifth can still be added; onEvent
        // itself does not check this limit.
        if (datas != null && datas.size() > 4) {
            ToastUtils.showShort("当前仅支持5个城市天气预报");
            return;
        }
        startActivity(new Intent(this, SearchCityActivity.class));
    }

    /**
     * Runs on the main thread. A city whose id is already listed is refused with a toast;
     * otherwise it is added after the weather request, whichever way that ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityBean cityBean) {
        if (followCityAdapter.findCity(cityBean.getCityId()) != null) {
            ToastUtils.showShort("该城市已添加");
            return;
        }
        MLogger.d("选择城市。。。。。。。。。" + GsonUtils.toJson(cityBean));
        QWeather.getWeatherNow(this, cityBean.getCityId(), lang, unit, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onError(Throwable throwable) {
                // On failure the city is still added, just without a temperature or icon.
                if (!isDestroyed() && !isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MLogger.d("查询天气失败：" + throwable.toString());
                            followCityAdapter.addData(cityBean);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(WeatherNowBean weatherNowBean) {
                if (!isDestroyed() && !isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Fills in the weather before adding, so the new row shows it from its
                            // first bind.
                            cityBean.setWendu(weatherNowBean.getNow().getTemp());
                            cityBean.setIconCode(Integer.parseInt(weatherNowBean.getNow().getIcon()));
                            followCityAdapter.addData(cityBean);
                            MLogger.d("查询天气成功：" + GsonUtils.toJson(weatherNowBean));
                        }
                    });
                }
            }
        });
    }

}
