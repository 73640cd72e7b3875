/*
 * Screen for creating, editing or deleting a memo stored through LitePal. initData reads an
 * optional curDate extra; when it is present, the date picker row is hidden and the date is fixed.
 * If a stored memo also exists, it is loaded for editing and the title bar gets a delete action.
 * Saving validates the inputs, inserts or updates the memo, and posts a DataOperatMessage of type
 * 26 over EventBus; showActiveDialog then closes the screen, after an ad for non-VIP users.
 */
package cn.belvalin.daoban.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.MemoBean;
import cn.belvalin.daoban.utils.PickerViewUtils;

import com.dorbefen.fh_advertlibrary.helper.CommonAdvertLoadHelper;
import com.dorbefen.fh_advertlibrary.helper.NewTTExpressAdvHelper;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.tang.activity.MyBaseAppActivity;
import com.common.tang.dialog.DeleteDialog;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.utils.MyUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AddMemoActivity extends MyBaseAppActivity {

	@BindView(R.id.et_input_title)
	EditText inputTitleEt;
	@BindView(R.id.et_input_content)
	EditText inputContentEt;
	@BindView(R.id.startDate)
	SuperTextView startDate;
	/**
	 * Date the memo is saved with: set from curDate or from the date picker, and written to
	 * createDate on every save.
	 */
	private String startTime;
	private MemoBean memoBean;
	private String curDate;

	@Override
	public void initializeView() {
		super.initializeView();
		super.initPubTitleBar ("备忘录", true);
	}
	/**
	 * Closes the screen with a toast saying modified or added, depending on isUpdate. Non-VIP
	 * users get this only after the express ad is skipped or fails on the network; VIP users close
	 * at once.
	 */
	private void showActiveDialog(boolean isUpdate) {
		if (!MyUtils.isVip(this)) {
			CommonAdvertLoadHelper.shoNewExpressAdv(this, new NewTTExpressAdvHelper.TTExpressAdvListener() {
				@Override
				public void onSkip() {
					if(isUpdate){
						ToastUtils.showShort("备忘录修改成功");
					}else{
						ToastUtils.showShort("备忘录添加成功");
					}
					finish();
				}

				@Override public void onNetworkError() {
					if(isUpdate){
						ToastUtils.showShort("备忘录修改成功");
					}else{
						ToastUtils.showShort("备忘录添加成功");
					}
					finish();
				}
			}, "newinsert");
		}else{
			if(isUpdate){
				ToastUtils.showShort("备忘录修改成功");
			}else{
				ToastUtils.showShort("备忘录添加成功");
			}
			finish();
		}
	}

	@Override
	public void initData() {
		super.initData ();
		if(getIntent().getExtras()!=null){
			curDate = getIntent().getExtras().getString ("curDate");
		}
		if(ObjectUtils.isNotEmpty(curDate)){
			startDate.setVisibility(View.GONE);
			startTime=curDate;
		}

		memoBean = MemoBean.getMemoByDate(curDate);
		// Edit mode needs both a stored memo and a date; otherwise the plain title bar without the
		// delete action is used.
		if(memoBean!=null&&ObjectUtils.isNotEmpty(curDate)) {
			super.initPubTitleBar ("备忘录", true,"删除");
			startDate.setVisibility(View.GONE);
			inputTitleEt.setText(memoBean.getTitle());
			inputContentEt.setText(memoBean.getContent());
			startDate.setRightString(memoBean.getCreateDate());
		}else{
			super.initPubTitleBar ("备忘录", true);
		}
	}

	@OnClick({R.id.bt_save, R.id.startDate, R.id.pub_title_menu_text})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.pub_title_menu_text:
				if(memoBean!=null){
					DeleteDialog.newInstance ("", R.mipmap.image_pop_shanchu, "确定删除吗？")
							.setCancel("取消", new OnDialogClickListener () {
								@Override
								public void onClick(View v) {

								}
							})
							.setConfirm("确认", new OnDialogClickListener () {
								@Override
								public void onClick(View v) {
									// Removes the row by id, then posts type 26 before closing,
									// the same message a save sends.
									LitePal.delete (MemoBean.class,memoBean.getId ());
									EventBus.getDefault ().post(new DataOperatMessage(26));
									ToastUtils.showShort ("备忘录删除成功");
									finish();
								}
							}).show (getSupportFragmentManager ());
				}
				break;
			case R.id.startDate:
				PickerViewUtils.showDatePicker (this, Calendar.getInstance(), "yyyy-MM-dd", date -> {
					startDate.setRightString(date);
					startTime = date;
				});
				break;
			case R.id.bt_save:
				String title = inputTitleEt.getText ().toString ();
				String content = inputContentEt.getText ().toString ();
				if(ObjectUtils.isEmpty (content)){
					ToastUtils.showShort ("请输入内容");
					return;
				}
				if(ObjectUtils.isEmpty (title)){
					ToastUtils.showShort ("请输入标题");
					return;
				}
				// A date is required only for a new memo opened without curDate; an existing memo
				// or a fixed date skips this check.
				if(memoBean==null&&ObjectUtils.isEmpty (curDate)&& ObjectUtils.isEmpty (startTime)){
					ToastUtils.showShort ("请选择开始日期");
					return;
				}
				if(memoBean==null){
					memoBean = new MemoBean ();
				}
				memoBean.setTitle (title);
				memoBean.setContent (content);
				memoBean.setCreateDate (startTime);
				// A non-zero id means the memo already has a stored row, so that row is updated by
				// id; otherwise the bean is inserted.
				if(memoBean.getId()!=0){
					memoBean.update (memoBean.getId ());
					showActiveDialog(true);
				}else{
					memoBean.save ();
					showActiveDialog(false);
				}
				// Posted right after the save or update call; showActiveDialog may still be
				// waiting on the ad, so the message can arrive before the screen closes.
				EventBus.getDefault().post(new DataOperatMessage(26));
				break;
		}
	}

	@Override public int thisLayoutResourceId() {
		return R.layout.activity_add_memo;
	}
}
