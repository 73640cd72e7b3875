/*
 * Lets the user pick a shift template and returns it to the caller. The main list holds templates
 * emitted by ScheduleHelper. Its header view contains a second list built from
 * ScheduleTemplateBean.getScheduleBeans. Tapping an item in either list puts that template in the
 * result under scheduleTemplateBean with result code 102 and finishes.
 */
package cn.belvalin.daoban.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.CycleShiftListAdapter;
import cn.belvalin.daoban.bean.response.ScheduleTemplateBean;
import cn.belvalin.daoban.utils.ScheduleHelper;

import com.common.tang.activity.MyBaseAppActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 周期轮班.
 */
public class CycleShiftActivity extends MyBaseAppActivity {

	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;

	private List<ScheduleTemplateBean> scheduleTemplateBeanList = new ArrayList<>();
	private CycleShiftListAdapter adapter;
	private CycleShiftListAdapter headerAdapter;
	public static final int CYCLE_SHIFT_RESULT_CODE =102;

	@Override
	public void initializeView() {
		super.initializeView();
		super.initPubTitleBar("周期轮班", true);
		initialRecyclerView();
	}

	private void initialRecyclerView() {
		adapter = new CycleShiftListAdapter(this, true, new CycleShiftListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// position 0 is the header view
				Intent intent = new Intent();
				// For example, a tap at adapter position 1 returns the first template in
				// scheduleTemplateBeanList.
				intent.putExtra("scheduleTemplateBean", (Serializable) scheduleTemplateBeanList.get(position - 1));
				setResult(CYCLE_SHIFT_RESULT_CODE, intent);
				finish();
			}
		});
		initRecyclerView(recyclerView, adapter);
		// The list arrives asynchronously, so until the consumer runs only the header is shown.
		// The field is then swapped for the emitted list, so click positions index into the same
		// data the adapter shows.
		ScheduleHelper.getInstance().getScheduleTempleBean().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ScheduleTemplateBean>>() {
			@Override
			public void accept(List<ScheduleTemplateBean> scheduleTemplateBeans) throws Exception {
				scheduleTemplateBeanList = scheduleTemplateBeans;
				adapter.replaceData(scheduleTemplateBeanList);
			}
		});
		adapter.addHeaderView(getHeaderView());
	}

	private View getHeaderView() {
		headerAdapter = new CycleShiftListAdapter(this, false, new CycleShiftListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {

				Intent intent = new Intent();
				// The header adapter has no header of its own, so its positions index
				// getScheduleBeans() directly.
				intent.putExtra("scheduleTemplateBean", (Serializable) ScheduleTemplateBean.getScheduleBeans().get(position));
				setResult(CYCLE_SHIFT_RESULT_CODE, intent);
				finish();
			}
		});
		View inflate = getLayoutInflater().inflate(R.layout.header_cycle_shift, null);
		RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
		initRecyclerView(recyclerView, headerAdapter);
		// Filled at once, unlike the main list, which waits for ScheduleHelper.
		headerAdapter.replaceData(ScheduleTemplateBean.getScheduleBeans());
		return inflate;
	}

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	public int thisLayoutResourceId() {
		return R.layout.activity_cycle_shift;
	}
}
