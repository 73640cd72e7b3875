/*
 * Shows a consent prompt when the app starts. showAlertForXia formats the agreement text, links
 * its two policy phrases and shows it in an AgreementXia dialog with reject and accept buttons.
 * Accepting calls the splash activity's confirm(). Rejecting goes to onUserRejectAgreement, which
 * on the first rejection shows a second dialog that cannot be cancelled and offers to go back to
 * the prompt or exit. The static flag records that this second dialog has appeared, and it is
 * shared by every call in the process.
 */
package com.common.tang.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorbefen.commonframe.config.AppConfig;
import com.dorbefen.fh_advertlibrary.activity.Fhad_BaseSplashActivity;
import com.dorbefen.fh_advertlibrary.config.AdvertConfig;
import com.blankj.utilcode.util.AppUtils;
import com.common.tang.custom.ClickText;
import com.tang.project.R;
import com.tang.project.bean.MySpannableString;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.utils.MyUtils;

public class AgreementAlert {

    /**
     * Set to true on the first rejection and never reset in this class, so later rejections skip
     * the second-chance dialog.
     */
    private static boolean flag;

    public static void showAlertForXia(Fhad_BaseSplashActivity activity) {
        // Fills the format placeholder in the agreement string resource with AdvertConfig.appName,
        // then parses the result as HTML before the spans are added.
        String content = String.format(
                activity.getString(R.string.fhad_app_agreement),
                AdvertConfig.appName);
        MySpannableString spannableString = new MySpannableString(Html.fromHtml(content));
        // Each span covers the first occurrence of its four-character phrase, from indexOf to
        // indexOf + 4. The text must contain the phrase, because a missing one makes the range
        // start at -1.
        spannableString.setSpan(
                new ClickText(activity, AppConfig.url_agreement, "用户协议", MyUtils.getColor(activity, com.tang.v.R.color.colorPrimary)),
                spannableString.toString().indexOf("用户协议"),
                spannableString.toString().indexOf("用户协议") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ClickText(activity, AppConfig.url_private, "隐私政策", MyUtils.getColor(activity, com.tang.v.R.color.colorPrimary)),
                spannableString.toString().indexOf("隐私政策"),
                spannableString.toString().indexOf("隐私政策") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setOutCancel(false) reaches setCancelable in BaseNiceDialog.initParams, so neither the
        // back key nor an outside touch closes the prompt; the user has to press reject or accept.
        AgreementXia.newInstance( "", 0, spannableString)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setCancel("拒绝", new OnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        onUserRejectAgreement(activity);
                    }
                }).setConfirm("同意并继续", new OnDialogClickListener() {
            @Override
            public void onClick(View view) {
                activity.confirm();
            }
        }).show(activity.getSupportFragmentManager());
    }

    public static void onUserRejectAgreement(Fhad_BaseSplashActivity activity){
        if (!flag) {
            flag = true;

            View dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.fhad_advert_helper_dialog_agreement_again, null, false);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                    activity);
            dialogBuilder.setView(dialogView);
            // The dialog cannot be cancelled, so the user must choose one of its two buttons.
            dialogBuilder.setCancelable(false);
            final AlertDialog dialog = dialogBuilder.show();
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics displayMetrics = activity.getResources()
                        .getDisplayMetrics();
                WindowManager.LayoutParams layoutParams = window
                        .getAttributes();
                // Writes 80% of the screen width into the window attributes; for example, a screen
                // 1080 px wide gives 864 px.
                layoutParams.width = (int) (displayMetrics.widthPixels * 0.8);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Button btn_ok = dialogView.findViewById(R.id.btn_ok); // 继续使用 App
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel); // 退出 App

            TextView textView = dialogView.findViewById(R.id.fhad_tv_agreement);
            textView.setText(Html.fromHtml(activity.getString(R.string.fhad_helper_app_agreement_again)));

            // Going back runs showAlertForXia again, and because flag is now true, a second
            // rejection from that prompt exits the app instead of showing this dialog again.
            btn_ok.setOnClickListener(v -> {
                dialog.dismiss();
                showAlertForXia(activity);
            });

            btn_cancel.setOnClickListener(v -> {
                dialog.dismiss();
                AppUtils.exitApp();
            });
        } else if (isNeedExitApp()){
            AppUtils.exitApp();
        } else {
            activity.confirm();
        }
    }

    //是否需要退出应用
    private static boolean isNeedExitApp() {
        return true;
    }
}
