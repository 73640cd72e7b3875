/*
 * Builds the app's stock dialogs as KAlertDialog instances from inflated layouts. The dialogs are
 * not shown here: the caller picks one of KAlertDialog's show variants to size and place each one.
 * A single shared instance is reached through get(), and it holds no state between calls.
 */
package cn.belvalin.daoban.water.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.sp.SP;

public class DialogMgr {

    private static final String TAG = "DialogMgr";

    private DialogMgr() {
    }

    /**
     * Holder is loaded on the first call, so the instance is created lazily, and the JVM's class
     * initialisation makes that creation happen only once.
     */
    public static DialogMgr get() {
        return Holder.instance;
    }

    private static class Holder {
        private static DialogMgr instance = new DialogMgr();
    }

    /**
     * Back presses and touches outside the dialog do not close it, so the caller must dismiss it
     * when the work is done.
     */
    public KAlertDialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.shape_dialog_loading, null);
        TextView textView = view.findViewById(R.id.tv_load_dialog);
        textView.setText(msg);
        KAlertDialog dialog = new KAlertDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view);
        return dialog;
    }

    /**
     * 进度条
     *
     * @param context
     * @return
     */
    public KAlertDialog createProgressDialog(Context context) {
        return createProgressDialog(context, null);
    }

    /**
     * A null or empty msg leaves the title text that the layout defines. Like the loading dialog,
     * this one cannot be cancelled by the user.
     */
    public KAlertDialog createProgressDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        TextView textView = view.findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(msg)) {
            textView.setText(msg);
        }
        KAlertDialog dialog = new KAlertDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view);
        return dialog;
    }

    /**
     * The callback must be non-null, because both buttons call it directly after closing the
     * dialog. Both counts are read from SP once, when the dialog is built.
     */
    public KAlertDialog createVipModifyDialog(Context context, VipNotifyCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_vip_notify, null);
        TextView left = view.findViewById(R.id.btn_left);
        TextView right = view.findViewById(R.id.btn_right);
        TextView freeAll = view.findViewById(R.id.free_all);
        TextView required = view.findViewById(R.id.times_remind);
        // SP.freeTimes is turned into a String here so that it fills the string resource's format
        // argument.
        freeAll.setText(context.getResources().getString(R.string.free_times_all, SP.freeTimes + ""));
        int times = SP.getFreeModifyTimes();
        required.setText(String.format("%d次",times));
        KAlertDialog dialog = new KAlertDialog(context);
        dialog.setView(view);
        // The left button reports one fewer than the count captured at creation: if 3 remain, it
        // calls onLeft(2). It does not re-read SP when clicked.
        left.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onLeft(times-1);
        });
        right.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onRight();
        });
        return dialog;
    }

    public interface VipNotifyCallback {
        void onLeft(int times);

        void onRight();
    }
}
