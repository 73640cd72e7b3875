/*
 * Lists the saved shift cycles and manages them. refreshList reloads the cycles into both the
 * field and the adapter, so a clicked position indexes the same data. An item click opens an edit
 * dialog: its delete path removes the calendar schedules in that cycle's date range and then the
 * cycle itself, and its edit path opens CycleShiftEditActivity with the cycle. The add button
 * opens the same editor with no cycle, and an EventBus message of type 23 reloads the list.
 */
package cn.belvalin.daoban.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.CurrentCycleShiftAdapter;
import cn.belvalin.daoban.bean.CalendarScheduleBean;
import cn.belvalin.daoban.bean.request.CycleShiftBean;

import com.blankj.utilcode.util.ToastUtils;
import com.common.tang.activity.MyBaseAppActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.common.tang.dialog.MyDialog;
import com.common.tang.helper.MyDialogHelper;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class CycleShiftListActivity extends MyBaseAppActivity {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	private CurrentCycleShiftAdapter adapter;
	private List<CycleShiftBean> cycleShiftBeans;

	@Override
	public void initializeView() {
		super.initializeView();
		super.initPubTitleBar("周期轮班", true);
		initialRecyclerView();
	}

	private void initialRecyclerView() {
		adapter = new CurrentCycleShiftAdapter(this);
		initRecyclerView(recyclerView, adapter);
		refreshList();
		adapter.setOnItemClickListener((adapter1, view, position) -> MyDialogHelper.showCycleEditDialog(this, new MyDialogHelper.OnAnyLayerClickListener() {
			@Override
			public void onDelete() {
				// The button labelled 删除 is set as the cancel action and performs the delete; 我再想想
				// has no listener.
				MyDialog.newInstance("删除提示", 0, "日历中该时间段班表将会全部删除，确定删除吗？").setOutCancel(true).setCancel("删除", new OnDialogClickListener() {
					@Override
					public void onClick(View v) {

						// deleting the last cycle requires VIP
						if (cycleShiftBeans.size() == 1 && !MyUtils.isVip(mContext)){
							MyUtils.startActivity(mContext, VipUpdateActivity2.class);
							return;
						}

						CycleShiftBean cycleShiftBean = cycleShiftBeans.get(position);
						// Schedules in the range go first; the cycle row is deleted in the
						// callback, after which the list is reloaded and type 25 is posted.
						CalendarScheduleBean.deleteByDate(cycleShiftBean.getStartTime(),cycleShiftBean.getEndTime(),new UpdateOrDeleteCallback() {
							@Override
							public void onFinish(int rowsAffected) {
								cycleShiftBean.delete();
								refreshList();
								ToastUtils.showShort("删除成功");
								EventBus.getDefault().post(new DataOperatMessage(25));
							}
						});
					}
				}).setConfirm("我再想想", null).show(getSupportFragmentManager());
			}

			@Override

			public void onEdit() {
				// An item can only be clicked when the list is non-empty, so every edit by a
				// non-VIP user leads to the VIP screen.
				if (cycleShiftBeans.size() >0 && !MyUtils.isVip(mContext)){
					MyUtils.startActivity(mContext, VipUpdateActivity2.class);
					return;
				}

				Bundle bundle = new Bundle();
				bundle.putSerializable("cycleShiftBean", cycleShiftBeans.get(position));
				MyUtils.startActivity(CycleShiftListActivity.this, CycleShiftEditActivity.class, bundle);
			}
		}));
	}

	private void refreshList() {
		cycleShiftBeans = CycleShiftBean.getCycleShiftBeans();
		adapter.replaceData(cycleShiftBeans);
	}

	@Override
	public void initData() {
		super.initData();
	}

	@OnClick(R.id.img_add_cycle)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img_add_cycle:
				//添加周期轮班
				MobclickAgent.onEvent(this, "Added");
				MyUtils.startActivity(mContext, CycleShiftEditActivity.class);
				break;
		}
	}

	@Override
	public int thisLayoutResourceId() {
		return R.layout.activity_cycle_shift_list;
	}

	/**
	 * Only type 23 triggers a reload here. The type 25 message this screen posts on delete is
	 * ignored, and the delete callback refreshes on its own.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateUI(DataOperatMessage dataOperatMessage) {
		if (dataOperatMessage.getType() == 23) {
			refreshList();
		}
	}
}
