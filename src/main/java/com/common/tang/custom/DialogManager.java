/*
 * Builds and shows this app's modal dialogs: naming a work shift, buying VIP with a WeChat or
 * Alipay payment, and a two-step permission prompt, plus one ad screen. Each dialog is held in one
 * of two static slots, mCommonDialog or mCommonDialog1, and showing a new dialog first dismisses
 * whatever that slot held. The VIP dialog's confirm button leads to goPayWithWX or goPayWithAli,
 * which post an order request and hand the server's reply to the matching payment library. The
 * permission dialog uses the first slot and opens its follow-up in the second, so both can be on
 * screen at once.
 */
package com.common.tang.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import apache.rio.kluas_third.alipay.AlipayUtils;
import apache.rio.kluas_third.wx.WXchatListener;
import apache.rio.kluas_third.wx.WxCallbackManager;
import apache.rio.kluas_third.wx.bean.WxPayBean;
import apache.rio.kluas_third.wx.net.WxRequest;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.clock.activity.PermissionSettingActivity;

import com.dorbefen.fh_advertlibrary.helper.CommonAdvertLoadHelper;
import com.dorbefen.fh_advertlibrary.helper.NewTTExpressAdvHelper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.tang.MyApplication;
import com.common.tang.activity.LoginActivity;
import com.common.tang.activity.MainActivity;
import com.common.tang.net.MethodsRequest;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.PayRequestBean;
import com.tang.project.bean.response.GoodsInfoCliVo;
import com.tang.project.bean.response.OrderVo;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

public class DialogManager {
    /**
     * Sent as the pay type in the order request; goPayWithWX uses 1 and goPayWithAli uses 2.
     */
    public static final int WEIXIN_PAY = 1;
    public static final int ALI_PAY = 2;

    /**
     * Slot for the main dialog; every click handler reads this field when clicked, so it dismisses
     * whatever dialog the slot holds at that moment, not necessarily the one it was built for.
     */
    private static Dialog mCommonDialog;
    /**
     * Second slot, used by outPermmissions and outAD so they can stack over a dialog in the first
     * slot without closing it.
     */
    private static Dialog mCommonDialog1;

    /**
     * Both callbacks receive the current text of the dialog's edit field, which may be empty.
     */
    public interface OnDialogListener {
        void confirm(String value);

        void cancel(String value);
    }

    public interface OnConfirmManualListener {
        void confirm();

        void tryOut();
    }

    /**
     * The view with id btn_customer_service confirms and tv_cancle only closes. Confirm is refused
     * with a toast while the field is empty, so confirm(value) never receives an empty string;
     * cancel is never called here.
     */
    public static void AddWorkDialog(Activity activity,
                                     final OnDialogListener confirmListener) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.activity_customer, null);
        if (mCommonDialog != null) mCommonDialog.dismiss();
        mCommonDialog = new Dialog(activity,
                R.style.dialog_from_center_bg_transparent);
        mCommonDialog.setContentView(view);
        mCommonDialog.setCancelable(true);
        mCommonDialog.getWindow().setGravity(Gravity.CENTER);
        mCommonDialog.show();
        Window dialogWindow = mCommonDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow
                .getAttributes();
        // getDimension already returns pixels, so applyDimension with COMPLEX_UNIT_PX passes the
        // value through unchanged and the cast truncates it, e.g. 360.7 px becomes a width of 360.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (activity).getResources().getDimension(R.dimen.x720), activity.getResources().getDisplayMetrics());
        dialogWindow.setAttributes(params);
        TextView btn_cancel = view.findViewById(R.id.btn_customer_service);
        TextView btn_confirm = view.findViewById(R.id.tv_cancle);
        EditText et = view.findViewById(R.id.iv_edit_text);
        btn_cancel.setOnClickListener(v -> {
            if (et.getText().toString().isEmpty()) {
                Toast.makeText(activity, "请先输入班次名称", Toast.LENGTH_SHORT).show();
                return;
            }
            confirmListener.confirm(et.getText().toString());
            mCommonDialog.dismiss();
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonDialog.dismiss();
            }
        });
    }

    /**
     * Unlike the other dialogs, confirming does not dismiss this one, so it stays up while payment
     * runs or after the login redirect.
     */
    public static void showVipDialog(Activity activity, GoodsInfoCliVo goodsInfoCliVo, WXchatListener wXchatListener, final OnConfirmManualListener confirmListener) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_go_vip, null);
        if (mCommonDialog != null) mCommonDialog.dismiss();
        mCommonDialog = new Dialog(activity,
                R.style.dialog_from_center_bg_transparent);
        mCommonDialog.setContentView(view);
        mCommonDialog.setCancelable(true);
        mCommonDialog.getWindow().setGravity(Gravity.CENTER);
        mCommonDialog.show();
        WindowManager.LayoutParams params = mCommonDialog.getWindow()
                .getAttributes();
        // Width is 330 dp converted to pixels, e.g. 660 px at density 2.0 or 990 px at density
        // 3.0.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 330, activity.getResources().getDisplayMetrics());
        mCommonDialog.getWindow().setAttributes(params);
        TextView tvOldPrice = view.findViewById(R.id.old_price);
        TextView tvThePrice = view.findViewById(R.id.now_price);
        View tvConfirm = view.findViewById(com.selnovel.common.R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        RadioButton weixinCheckBox = view.findViewById(R.id.cb_weixin);
        RadioButton aliCheckBox = view.findViewById(R.id.cb_alibaba);

        // Any exception while filling the prices is swallowed, leaving the layout's own texts and
        // no strike-through.
        try {
            tvOldPrice.setText("原 价 ¥ " + goodsInfoCliVo.getOrgPrice());
            tvThePrice.setText("¥" + goodsInfoCliVo.getDisPrice());
            // strike through the original price
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } catch (Exception e) {
        }
        // A logged-out user is sent to LoginActivity and the click stops there, before the
        // listener, the flag or any payment.
        tvConfirm.setOnClickListener(v -> {
            if (!MyUtils.isLogin()) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                return;
            }
            // The listener and MainActivity.isCancle are set before the payment choice is checked,
            // so they still happen when neither radio button is checked and no order is requested.
            confirmListener.confirm();
            MainActivity.isCancle = true;
            if (weixinCheckBox.isChecked()) {// 选择了微信
                goPayWithWX(goodsInfoCliVo, activity, wXchatListener);

            } else if (aliCheckBox.isChecked()) {//选中了支付宝
                goPayWithAli(goodsInfoCliVo, activity);
            }
        });
        tvCancel.setOnClickListener(v -> {
            confirmListener.tryOut();
            mCommonDialog.dismiss();
        });
    }

    /**
     * Posts an order with pay type 1 and the goods id; on a successful response the returned order
     * becomes a WxPayBean and starts the WeChat payment, otherwise a generic error toast is shown.
     */
    private static void goPayWithWX(GoodsInfoCliVo goodsInfoCliVo, Activity activity, WXchatListener wXchatListener) {
        PayRequestBean payRequestBean = new PayRequestBean();
        payRequestBean.setPayType(WEIXIN_PAY);
        payRequestBean.setGoodsId(goodsInfoCliVo.getId());
        MethodsRequest.payForVipWithWX(payRequestBean, new BaseObserver<BaseEntity<OrderVo>>(activity) {
            @Override
            public void onNext(BaseEntity<OrderVo> stringBaseEntity) {
                Log.d("yyxdyxdy", "微信" + stringBaseEntity.toString());
                if (MyUtils.isResponseSuccess(stringBaseEntity)) {
                    OrderVo orderVo = stringBaseEntity.getData();
                    WxPayBean wxPayBean = convertOrderVoToWxPayBean(orderVo);
                    LogUtils.d("aaa wxpay request" + wxPayBean.toString());
                    // The listener is registered with the callback manager before the payment
                    // starts, so the result delivered through that manager can reach it.
                    WxCallbackManager.getInstance().registerListener(wXchatListener);
                    WxRequest.goPay(activity, wxPayBean, wXchatListener);
                } else {
                    MyUtils.showToast(activity, StringUtils.getString(com.tang.v.R.string.net_response_invalid));
                }
            }
        });
    }

    /**
     * Copies the server's order fields into the WeChat request, renaming mch_id to partnerid and
     * prepay_id to prepayid; a null orderVo throws NullPointerException.
     */
    public static WxPayBean convertOrderVoToWxPayBean(OrderVo orderVo) {
        WxPayBean wxPayBean = new WxPayBean();
        wxPayBean.setAppid(orderVo.getAppid());
        wxPayBean.setNoncestr(orderVo.getNonce_str());
        wxPayBean.setPackage(orderVo.getPackage());
        wxPayBean.setPartnerid(orderVo.getMch_id());
        wxPayBean.setSign(orderVo.getSign());
        wxPayBean.setTimestamp(orderVo.getTimeStamp());
        wxPayBean.setPrepayid(orderVo.getPrepay_id());
        return wxPayBean;
    }

    /**
     * Same flow as goPayWithWX with pay type 2, but the response data is the order string passed
     * to the Alipay call.
     */
    private static void goPayWithAli(GoodsInfoCliVo goodsInfoCliVo, Activity activity) {
        PayRequestBean payRequestBean = new PayRequestBean();
        payRequestBean.setPayType(ALI_PAY);
        payRequestBean.setGoodsId(goodsInfoCliVo.getId());
        MethodsRequest.payForVipWithAli(payRequestBean, new BaseObserver<BaseEntity<Object>>(activity) {
            @Override
            public void onNext(BaseEntity<Object> objectBaseEntity) {
                Log.d("yyxdyxdy", "支付宝" + objectBaseEntity.toString());
                if (MyUtils.isResponseSuccess(objectBaseEntity)) {
                    // The data is cast to String, so a reply whose data is another type throws
                    // ClassCastException here.
                    String orderInfo = (String) objectBaseEntity.getData();
                    Log.d("aaa wxpay request", orderInfo);
                    AlipayUtils.ailiPay(orderInfo, activity);
                } else {
                    // The toast uses the application context instead of the activity.
                    MyUtils.showToast(MyApplication.mContext, StringUtils.getString(com.tang.v.R.string.net_response_invalid));
                }
            }

            // Logs the error message, then leaves the rest of error handling to BaseObserver.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("aaa link" + e.getMessage());
                super.onError(e);
            }
        });
    }

    /**
     * Records a "back" analytics event and shows an express ad under the key "finishmulti". The
     * Context is cast to FragmentActivity, so any other context type throws ClassCastException;
     * the skip and network-error callbacks do nothing.
     */
    private static void showActiveDialog(Context activity) {
        MobclickAgent.onEvent(activity, "back");
        CommonAdvertLoadHelper.shoNewExpressAdv((FragmentActivity) activity, new NewTTExpressAdvHelper.TTExpressAdvListener() {
            @Override
            public void onSkip() {
            }

            @Override
            public void onNetworkError() {
            }
        }, "finishmulti");
    }

    /**
     * Not cancelable, so back and outside taps cannot close it. check_permissions passes the edit
     * text to confirm and dismisses; close_dialog does not dismiss directly but opens
     * outPermmissions on the second slot.
     */
    public static void setPermmissions(Activity activity,
                                       final OnDialogListener confirmListener) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.dialog_permissions, null);
        if (mCommonDialog != null) mCommonDialog.dismiss();
        mCommonDialog = new Dialog(activity,
                R.style.dialog_from_center_bg_transparent);
        mCommonDialog.setContentView(view);
        mCommonDialog.setCancelable(false);
        mCommonDialog.getWindow().setGravity(Gravity.CENTER);
        mCommonDialog.show();
        Window dialogWindow = mCommonDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow
                .getAttributes();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (activity).getResources().getDimension(R.dimen.x720), activity.getResources().getDisplayMetrics());
        dialogWindow.setAttributes(params);
        TextView btn_cancel = view.findViewById(R.id.btn_customer_service);
        TextView btn_confirm = view.findViewById(R.id.tv_cancle);
        EditText et = view.findViewById(R.id.iv_edit_text);
        TextView tvPermmissionss = view.findViewById(R.id.close_dialog);
        TextView checkPermissionss = view.findViewById(R.id.check_permissions);
        checkPermissionss.setOnClickListener(v -> {
            confirmListener.confirm(et.getText().toString());
            mCommonDialog.dismiss();
        });
        tvPermmissionss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both callbacks dismiss the first slot, so either choice in the follow-up dialog
                // also closes this one; the caller's confirmListener is not told of that choice.
                outPermmissions(activity, new OnDialogListener() {
                    @Override
                    public void cancel(String value) {
                        mCommonDialog.dismiss();
                    }

                    @Override
                    public void confirm(String value) {
                        mCommonDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * check_permissions calls confirm, dismisses the second slot and then opens
     * PermissionSettingActivity; close_dialog calls cancel and dismisses. Cancelable, so a back
     * press closes it without either callback.
     */
    public static void outPermmissions(Activity activity,
                                       final OnDialogListener confirmListener) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.out_permissions, null);
        if (mCommonDialog1 != null) mCommonDialog1.dismiss();
        mCommonDialog1 = new Dialog(activity,
                R.style.dialog_from_center_bg_transparent);
        mCommonDialog1.setContentView(view);
        mCommonDialog1.setCancelable(true);
        mCommonDialog1.getWindow().setGravity(Gravity.CENTER);
        mCommonDialog1.show();
        Window dialogWindow = mCommonDialog1.getWindow();
        WindowManager.LayoutParams params = dialogWindow
                .getAttributes();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (activity).getResources().getDimension(R.dimen.x720), activity.getResources().getDisplayMetrics());
        dialogWindow.setAttributes(params);
        TextView btn_cancel = view.findViewById(R.id.btn_customer_service);
        TextView btn_confirm = view.findViewById(R.id.tv_cancle);
        EditText iv_edit_text = view.findViewById(R.id.iv_edit_text);

        TextView close_dialog = view.findViewById(R.id.close_dialog);
        TextView check_permissions = view.findViewById(R.id.check_permissions);
        check_permissions.setOnClickListener(v -> {
            confirmListener.confirm(iv_edit_text.getText().toString());
            mCommonDialog1.dismiss();
            // The settings screen opens after confirm returns, whatever the listener did.
            Intent intent = new Intent(activity, PermissionSettingActivity.class);
            activity.startActivity(intent);
        });
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmListener.cancel(iv_edit_text.getText().toString());
                mCommonDialog1.dismiss();
            }
        });
    }

    /**
     * Same layout and slot handling as outPermmissions, but confirm only dismisses and opens no
     * screen, and the close control is an ImageView.
     */
    public static void outAD(Activity activity,
                             final OnDialogListener confirmListener) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.out_ad, null);
        if (mCommonDialog1 != null) mCommonDialog1.dismiss();
        mCommonDialog1 = new Dialog(activity,
                R.style.dialog_from_center_bg_transparent);
        mCommonDialog1.setContentView(view);
        mCommonDialog1.setCancelable(true);
        mCommonDialog1.getWindow().setGravity(Gravity.CENTER);
        mCommonDialog1.show();
        Window dialogWindow = mCommonDialog1.getWindow();
        WindowManager.LayoutParams params = dialogWindow
                .getAttributes();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, (activity).getResources().getDimension(R.dimen.x720), activity.getResources().getDisplayMetrics());
        dialogWindow.setAttributes(params);
        TextView btn_cancel = view.findViewById(R.id.btn_customer_service);
        TextView btn_confirm = view.findViewById(R.id.tv_cancle);
        EditText iv_edit_text = view.findViewById(R.id.iv_edit_text);
        ImageView close_dialog = view.findViewById(R.id.close_dialog);
        TextView check_permissions = view.findViewById(R.id.check_permissions);
        check_permissions.setOnClickListener(v -> {
            confirmListener.confirm(iv_edit_text.getText().toString());
            mCommonDialog1.dismiss();
        });
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back or outside taps close this cancelable dialog without calling cancel, so
                // callers cannot rely on one callback firing.
                confirmListener.cancel(iv_edit_text.getText().toString());
                mCommonDialog1.dismiss();
            }
        });
    }
}
