/*
 * Lists shift types for editing, using the deduplicated local list when it has entries and
 * otherwise fetching the list from the server and re-reading the local list after the fetched
 * items are colored. Tapping a row opens IncreaseShiftActivity with that shift, the add icon opens
 * it with no shift, and a type-24 DataOperatMessage delivered on the main thread rebuilds the
 * whole list.
 */
package cn.belvalin.daoban.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.ShiftSettingAdapter;
import cn.belvalin.daoban.bean.ScheduleBean;
import com.minotia.model.ThirdPageModel;
import cn.belvalin.daoban.net.ScheduleMethodRequest;
import cn.belvalin.daoban.utils.CycleShiftUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.tang.activity.MyBaseAppActivity;
import com.tang.project.bean.BaseEntity;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.MyUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班次设置
 */
public class ShiftsSettingActivity extends MyBaseAppActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ShiftSettingAdapter adapter;
    /**
     * Item clicks look rows up here, so it is reassigned whenever the adapter data is replaced to
     * keep positions in step with what is shown.
     */
    private List<ScheduleBean> scheduleBeans;


    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("班次设置", true);
    }

    @Override
    public void initData() {
        super.initData();
        initialRecyclerView();
    }

    /**
     * Runs at start and again on each type-24 event; each run makes a new adapter and a new click
     * listener rather than updating the old ones.
     */
    private void initialRecyclerView() {
        adapter = new ShiftSettingAdapter();
        initRecyclerView(recyclerView, adapter);
        scheduleBeans = ScheduleBean.removeDupliByScheduleName();
        // An empty local list is the only case that reaches the network; a result that is not
        // successful leaves the list empty.
        if (scheduleBeans.size() == 0) {

            ScheduleMethodRequest.getScheduleList(new BaseObserver<BaseEntity<ThirdPageModel<ScheduleBean>>>() {
                @Override
                public void onNext(BaseEntity<ThirdPageModel<ScheduleBean>> result) {
                    if (result.isSuccess()) {
                        // The fetched page's items get colors before the local list is read again,
                        // so the rows shown come from removeDupliByScheduleName, not straight from
                        // the response.
                        CycleShiftUtil.setScheduleBeanColor(result.getData().getData());

                        scheduleBeans = ScheduleBean.removeDupliByScheduleName();
                        adapter.replaceData(scheduleBeans);
                    }
                }
            });
        } else {

            adapter.replaceData(scheduleBeans);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ScheduleBean scheduleBean = scheduleBeans.get(position);

                Bundle bundle = new Bundle();
                // The receiving screen gets the tapped shift under the key scheduleBean; the add
                // icon's launch below passes no bundle.
                bundle.putSerializable("scheduleBean", scheduleBean);
                MyUtils.startActivity(mContext, IncreaseShiftActivity.class, bundle);
            }
        });
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_shifts_setting;
    }

    @OnClick({R.id.img_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_add) {
            MyUtils.startActivity(mContext, IncreaseShiftActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(DataOperatMessage dataOperatMessage) {

        if (dataOperatMessage.getType() == 24) {

            initialRecyclerView();
        }
    }
}
