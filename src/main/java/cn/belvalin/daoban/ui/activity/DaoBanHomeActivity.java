/*
 * Shows a short list of shift-cycle templates and hands the tapped one to CycleShiftEditActivity.
 * Templates come from ScheduleHelper through an RxJava stream. At most the first two are shown,
 * followed by an extra "更多" entry. Tapping any entry closes this screen and opens the editor with
 * the entry, its position and its name. The save button only closes the screen.
 */
package cn.belvalin.daoban.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.RegularDaoBanAdapter;
import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;
import cn.belvalin.daoban.utils.ScheduleHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tang.activity.MyBaseAppActivity;
import com.tang.project.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

//自定循环页面
public class DaoBanHomeActivity extends MyBaseAppActivity implements RegularDaoBanAdapter.OnItemClickListener {
    @BindView(R.id.daoban_list)
    RecyclerView recyclerView;

    /**
     * Fed by the template callback; tapping an item reports back through onSetIemClick.
     */
    private RegularDaoBanAdapter adapter;
    private List<ScheduleBean> scheduleBeanList = new ArrayList<>();
    /**
     * Set to the first shown template only when the activity starts without extras.
     */
    private ScheduleTemplateBean scheduleTemplateBean;

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_daoban_home;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("备忘录", true);
    }

    @Override
    public void initData() {
        super.initData();
        initialRecyclerView();
    }
    @OnClick({ R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                finish();
                break;
        }
    }


    /**
     * The adapter is created and attached before the subscription, so the callback always has an
     * adapter to fill.
     */
    private void initialRecyclerView() {
        adapter = new RegularDaoBanAdapter(this);
        initRecyclerView(2, recyclerView, adapter);
        // The callback may run after layout; each emission replaces the adapter contents rather
        // than appending to them.
        ScheduleHelper.getInstance().getScheduleTempleBean().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ScheduleTemplateBean>>() {
            @Override
            public void accept(List<ScheduleTemplateBean> scheduleTemplateBeans) throws Exception {
                List<ScheduleTemplateBean> list = new ArrayList<>();
                // With five templates only indexes 0 and 1 are copied; with one or two, all are
                // kept.
                if (scheduleTemplateBeans.size() > 2){
                    for (int i = 0; i < 2;i++){
                        list.add(scheduleTemplateBeans.get(i));
                    }
                }else {
                    list.addAll(scheduleTemplateBeans);
                }
                adapter.replaceData(list);
                // The "更多" entry is always appended after the real templates, so with two
                // templates it sits at position 2.
                adapter.addData(new ScheduleTemplateBean("更多"));
                // Only a launch without extras gets a default selection: the first template is
                // stored, its schedule list is copied and adapter.setCurPos(0) marks it current.
                if (getIntent().getExtras() == null) {
                    scheduleTemplateBean = list.get(0);
                    scheduleBeanList.clear();
                    scheduleBeanList.addAll(list.get(0).getList());
                    int days = scheduleBeanList.size();
                    // 设置初始
                    adapter.setCurPos(0);
                }
            }
        });
    }

    @Override
    public void onSetIemClick(BaseViewHolder helper, ScheduleTemplateBean item) {
        // The screen is finished before the editor starts, so going back from the editor skips
        // this screen.
        finish();
        Bundle bundle = new Bundle();
        //传入所选循环班次的数据
        bundle.putSerializable("workType", item);
        //传入所选循环班次的位置
        bundle.putString("workposition", helper.getLayoutPosition() + "");

        // Appending "" turns a null template name into the string "null" instead of storing null.
        bundle.putString("getMore", item.getScheduleTemplateName()+"");

        MyUtils.startActivity(mContext, CycleShiftEditActivity.class, bundle);
    }
}
