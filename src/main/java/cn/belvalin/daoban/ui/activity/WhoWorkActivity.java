/*
 * Lists saved cycle shifts under a header image chosen by the stored theme key, and lets the user
 * add, edit or delete them. Row taps open an edit/delete dialog; deletion removes the calendar
 * entries in the cycle's date range before the cycle itself, then reloads the list and posts a
 * type-25 DataOperatMessage. When at least one cycle exists, adding another needs VIP or a
 * positive MyUtils.getVideoNum() count, and a type-23 message reloads the list and records an item
 * position in the static selectPosition.
 */
package cn.belvalin.daoban.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.adapter.WhoWorkAdapter;
import cn.belvalin.daoban.bean.CalendarScheduleBean;
import cn.belvalin.daoban.bean.request.CycleShiftBean;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.tang.VipDialog;
import com.common.tang.activity.MyBaseAppActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.common.tang.custom.DialogManager;
import com.common.tang.dialog.MyDialog;
import com.common.tang.helper.MyDialogHelper;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.MyUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

/**
 * 谁在工作界面
 */
public class WhoWorkActivity extends MyBaseAppActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private WhoWorkAdapter adapter;
    /**
     * Reassigned by every refreshList, so dialog callbacks index the same list the adapter shows.
     */
    private List<CycleShiftBean> cycleShiftBeans;
    /**
     * Static, so it outlives this instance and is readable without a reference to it; in this
     * class only the type-23 handler writes it.
     */
    public static int selectPosition;

    @BindView(R.id.back_icon)
    ImageView back_icon;
    @BindView(R.id.img_header)
    ImageView img_header;
    private Integer[] colors = {R.mipmap.image_home_banner1,  R.mipmap.image_home_banner2, R.mipmap.image_home_banner3, R.mipmap.image_home_banner4,
            R.mipmap.image_home_banner5, R.mipmap.image_home_banner6, R.mipmap.image_home_banner7, R.mipmap.image_home_banner8,
    };
    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_who_work;
    }


    @Override
    public void initializeView() {
        super.initializeView();
        // Back clicks go to onViewClicked, which handles R.id.back_icon by finishing.
        back_icon.setOnClickListener(this::onViewClicked);
        initialRecyclerView();
        SharedPreferences sharedPreperence = getSharedPreferences("my_preferences_back_color", MODE_PRIVATE);
        int backKey = sharedPreperence.getInt("backKey",0);
        // backKey is the index saved by the theme screen; with nothing saved it is 0 and the first
        // image is shown.
        img_header.setImageResource(colors[backKey]);
    }

    private void initialRecyclerView() {
        adapter = new WhoWorkAdapter(this);
        initRecyclerView(recyclerView, adapter);
        // Rows load before the listener is attached; the listener reads cycleShiftBeans when
        // tapped, so later refreshes are seen.
        refreshList();

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MyDialogHelper.showCycleEditDialog(WhoWorkActivity.this, new MyDialogHelper.OnAnyLayerClickListener() {
                @Override
                public void onDelete() {
                    // The delete action sits on the dialog's cancel slot labelled 删除, while the
                    // confirm slot labelled 我再想想 has no listener and only dismisses.
                    MyDialog.newInstance("删除提示", 0, "日历中该时间段班表将会全部删除，确定删除吗？")
                            .setOutCancel(true)
                            .setCancel("删除", new OnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The row is fetched when the delete button is pressed, using
                                    // the position captured when the row was tapped.
                                    CycleShiftBean cycleShiftBean = cycleShiftBeans.get(position);
                                    // Calendar entries between the cycle's start and end go first;
                                    // the cycle record is deleted in the callback whatever
                                    // rowsAffected is, so zero matching entries still remove it.
                                    CalendarScheduleBean.deleteByDate(cycleShiftBean.getStartTime(), cycleShiftBean.getEndTime(), new UpdateOrDeleteCallback() {
                                        @Override
                                        public void onFinish(int rowsAffected) {
                                            cycleShiftBean.delete();
                                            refreshList();
                                            ToastUtils.showShort("删除成功");
                                            // Type 25 signals other subscribers that schedule data
                                            // changed; this screen's own handler ignores it.
                                            EventBus.getDefault().post(new DataOperatMessage(25));
                                        }
                                    });
                                }
                            }).setConfirm("我再想想", null).show(getSupportFragmentManager());
                }

                @Override
                public void onEdit() {
                    Bundle bundle = new Bundle();
                    // The edit screen receives the cycle under cycleShiftBean and its list index
                    // under position.
                    bundle.putSerializable("cycleShiftBean", (Serializable) cycleShiftBeans.get(position));
                    bundle.putInt("position", position);
                    MyUtils.startActivity(WhoWorkActivity.this, CycleShiftEditActivity.class, bundle);
                }
            });
        });
    }

    /**
     * Re-reads all cycles and replaces the adapter data, keeping the field and the shown rows the
     * same list.
     */
    private void refreshList() {
        cycleShiftBeans = CycleShiftBean.getCycleShiftBeans();
        adapter.replaceData(cycleShiftBeans);
    }

    @Override
    public void initData() {
        // Nothing to load here; rows are loaded from initializeView.
        super.initData();

    }

    @OnClick({R.id.img_add_cycle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_cycle:
                // Example: with one saved cycle and no VIP, a positive video count still shows the
                // add dialog while zero shows the VIP offer; with no cycles, or for a VIP, the add
                // dialog shows directly.
                if (CycleShiftBean.getCycleShiftBeans().size() > 0&&!MyUtils.isVip(this)) {
                    if(MyUtils.getVideoNum()>0){
                        DialogManager.AddWorkDialog(mContext, new DialogManager.OnDialogListener() {
                            @Override
                            public void confirm(String name) {
                                Bundle bundle = new Bundle();
                                // The entered name goes to CycleShiftEditActivity under the key
                                // worlkKye, the same as in the ungated branch below.
                                bundle.putString("worlkKye",name);
                                MyUtils.startActivity(mContext, CycleShiftEditActivity.class,bundle);
                            }

                            @Override
                            public void cancel(String msg) {

                            }
                        });
                    }else {
                        VipDialog.newInstance("开通会员", "此功能是VIP功能，开通会员即可自定义排班").setConfirm("立即开通", new OnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyUtils.startActivity(WhoWorkActivity.this, VipUpdateActivity2.class);
                            }
                        }).show(getSupportFragmentManager());
                    }

                } else {

                    DialogManager.AddWorkDialog(mContext, new DialogManager.OnDialogListener() {
                        @Override
                        public void confirm(String name) {
                            Bundle bundle = new Bundle();
                            bundle.putString("worlkKye",name);
                            MyUtils.startActivity(mContext, CycleShiftEditActivity.class,bundle);
                        }

                        @Override
                        public void cancel(String msg) {

                        }
                    });
                }
                break;
            case R.id.back_icon:
                // back_icon is not in the @OnClick list, so this case is reached only through the
                // listener set in initializeView.
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(DataOperatMessage dataOperatMessage) {

        if (dataOperatMessage.getType() == 23) {

            refreshList();
            // Only type 23 is handled here; the list is reloaded first and then the event's item
            // position is stored.
            selectPosition = dataOperatMessage.getItemPosition();
        }
    }
}
