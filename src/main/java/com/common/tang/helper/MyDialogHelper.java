/*
 * Builds the app's dialogs: progress dialogs, a draft-exit prompt, a share sheet, a rename box and
 * a long-press edit/delete menu. Each builder inflates a layout, looks up its views, wraps them in
 * an AlertDialog or MediaProgressDialog and wires click listeners to a caller-supplied callback.
 * The instance builders return the dialog unshown, so the caller decides when to show it. The two
 * static builders show it at once and dismiss it themselves after a button runs. Apart from the
 * singleton, no state is kept between calls.
 */
package com.common.tang.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.belvalin.daoban.R;

import com.common.tang.custom.RioImgText;
import com.common.tang.dialog.MediaProgressDialog;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.utils.GraphicUtils;
import com.tang.project.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

public class MyDialogHelper {

    public static MyDialogHelper instance;

    /**
     * Creates the instance lazily on the first call. The null check is repeated inside the
     * synchronized block, so two threads that both pass the first check still create only one
     * instance.
     */
    public static MyDialogHelper getInstance(){
        if(instance==null){
            synchronized (MyDialogHelper.class){
                if(instance==null){
                    instance = new MyDialogHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Uses the same layout as createAeParseProgress but keeps the layout's default message. Back
     * and outside touches are disabled, so the caller must dismiss it in code.
     */
    public AlertDialog createAEProgress(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ae_parse_progress_layout,null);
        AlertDialog dialog = new  AlertDialog.Builder(context).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    public AlertDialog createAeParseProgress(Context context,String content){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ae_parse_progress_layout,null);
        // The id comes from com.selnovel.common.R while the layout comes from the app's R, so the
        // inflated layout must contain a view with this id or setText fails.
        TextView tvContent = view.findViewById(com.selnovel.common.R.id.tv_msg);
        tvContent.setText(content);
        AlertDialog dialog = new  AlertDialog.Builder(context).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    public MediaProgressDialog createVideoProgressDialog(Context context, String content){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_progress_lyt,null);
        TextView tvContent = view.findViewById(com.selnovel.common.R.id.tv_content);
        TextView tvProgress = view.findViewById(R.id.tv_video_progress);
        ProgressBar progressBar = view.findViewById(R.id.progressbar);

        // A null or empty content keeps the layout's default text.
        if(!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        MediaProgressDialog dialog = new MediaProgressDialog(context);
        dialog.setView(view);
        dialog.setCancelable(false);
        // The progress TextView and ProgressBar are handed to the dialog before init() is called,
        // so both are already set when init runs.
        dialog.setTvProgress(tvProgress);
        dialog.setProgressBar(progressBar);
        dialog.init();
        dialog.setCanceledOnTouchOutside(false);
        // Anchored to the bottom of the window, unlike the centered progress dialogs.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * 展示ae列表的返回提示框
     */
    public AlertDialog showAeExitDialog(Context context,AeExitCallback callback){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ae_drafts,null);
        TextView tvExit = view.findViewById(R.id.tv_exit);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Cancelable is left at its default, so back or an outside touch closes the dialog without
        // any callback. Each button leaves dismissal to the callback, and with a null callback the
        // buttons do nothing.
        dialog.setView(view);

        tvExit.setOnClickListener(v -> {
            if (callback != null){
                callback.onExit(dialog);
            }
        });
        tvSave.setOnClickListener(v -> {
            if (callback != null){
                callback.onSave(dialog);
            }
        });
        tvCancle.setOnClickListener(v -> {
            if (callback != null){
                callback.onCancle(dialog);
            }
        });
        return dialog;
    }


    public AlertDialog createShareDialog(Context context, int imgId, int wxId, int pyqId, int qqId, int qqzId, ShareHelper.ShareCallback callback){

        // Inflates the share layout, lets initialContent set the icons and listeners, then centers
        // the resulting dialog.
        AlertDialog ad = initialContent(context,wxId,pyqId,qqId,qqzId,callback,LayoutInflater.from(context).inflate(R.layout.dialog_share_bottom2,null));
        ad.getWindow().setGravity(Gravity.CENTER);
        return ad;
    }

    public AlertDialog createCommonProgress(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.load_net_layout,null);
        // Uses the TransparentDialog style; like the other progress dialogs it cannot be cancelled
        // by the user.
        AlertDialog dialog = new  AlertDialog.Builder(context,R.style.TransparentDialog).create();
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }


    private AlertDialog initialContent(Context context, int wxId, int pyqId, int qqId, int qqzId, ShareHelper.ShareCallback callback, View view){
        RioImgText rioWx = (RioImgText) view.findViewById(R.id.share_wx);
        // A non-positive id keeps wx and qq visible with the layout's own icon, but hides pyq and
        // the qq zone item. For example, pyqId = 0 removes pyq from the sheet, while wxId = 0
        // still shows wx.
        if(wxId>0)rioWx.setImageResource(wxId);
        RioImgText rioPyq = (RioImgText) view.findViewById(R.id.share_pyq);
        if(pyqId>0) {
            rioPyq.setImageResource(pyqId);
        }else{
            rioPyq.setVisibility(View.GONE);
        }
        RioImgText rioQq = (RioImgText) view.findViewById(R.id.share_qq);
        if(qqId>0)rioQq.setImageResource(qqId);

        RioImgText rioQqZone = (RioImgText) view.findViewById(R.id.share_qq_zone);
        if(qqzId>0){
            rioQqZone.setImageResource(qqzId);
        }else{
            rioQqZone.setVisibility(View.GONE);
        }
        Button cancel = view.findViewById(R.id.btn_my_cancel);
        AlertDialog dialog = new AlertDialog.Builder(context,com.tang.v.R.style.dialog_share).create();
        dialog.setView(view);

        // callback must not be null, because every listener here calls it directly. Each handler
        // receives the dialog so the callback can dismiss it.
        rioWx.setOnClickListener(v -> {
            callback.onWX(dialog);
        });

        rioPyq.setOnClickListener(v -> {
            callback.onPYQ(dialog);
        });

        rioQq.setOnClickListener(v -> {
            callback.onQQ(dialog);
        });

        rioQqZone.setOnClickListener(v -> {
            callback.onQQZone(dialog);
        });

        cancel.setOnClickListener(v -> {
            callback.onCancle(dialog);
        });
        return dialog;
    }

    /**
     * Makes the title image visible, sets imgId on it and returns it for the margin helpers below.
     */
    private ImageView initialTitleImage(int imgId,View view){
        ImageView imageView = view.findViewById(R.id.dialog_title_img);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(imgId);
        return imageView;
    }

    private void adjustMarginTopOfContent(View rootView,ImageView imgTitle){
        LinearLayout shareCOntent = rootView.findViewById(R.id.ll_share_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareCOntent.getLayoutParams();
        // The top margin is half the title image's measured height plus GraphicUtils.dp2px(30). If
        // dp2px(30) returns 90, a 200px image gives 100 + 90 = 190px. An image that has not been
        // measured reports 0, which leaves only the dp part.
        params.topMargin = imgTitle.getMeasuredHeight()/2 + GraphicUtils.dp2px(30);
        shareCOntent.setLayoutParams(params);
    }

    /**
     * 调整分享内容布局位置，根据图片高度
     */
    private void adjustShareContentLayoutPos(View rootView,ImageView imgTitle){
        LinearLayout llShareContent = rootView.findViewById(R.id.ll_share_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llShareContent.getLayoutParams();
        // Measuring with UNSPECIFIED specs lets the image report its natural height before any
        // layout pass. Half of it becomes the top margin; for example, 240px gives 120px, so the
        // share layout starts at the image's vertical middle.
        imgTitle.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
        int marginTop = imgTitle.getMeasuredHeight();
        params.setMargins(0,marginTop/2,0,0);
        llShareContent.setLayoutParams(params);

    }

    /**
     * 创建重命名/编辑文本对话框
     */
    public static void createEditDialog(Context context,OnDialogClickListener sureListener){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rename3,null);

        EditText editText = view.findViewById(R.id.id_edit_text);
        Button btnCancel = view.findViewById(com.tang.project.R.id.btn_cancel);
        Button btnOk = view.findViewById(com.tang.project.R.id.btn_ok);

        final AlertDialog dialog = new AlertDialog.Builder(context,com.tang.v.R.style.NiceDialogStyle).create();
        dialog.setView(view);
        // Shown before the listeners are set; they still take effect because the dialog already
        // holds these view instances.
        dialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text shows a toast and keeps the dialog open. Whitespace-only text passes
                // this check.
                if(TextUtils.isEmpty(editText.getText().toString())){
                    MyUtils.showToast(context,"昵称不能空！");
                    return;
                }
                if(sureListener!=null){
                    // Passes the EditText itself so the listener reads the text. The dialog is
                    // dismissed only after the listener returns.
                    sureListener.onClick(editText);
                }
                dialog.dismiss();
            }
        });
    }
    

    /**
     * Receives the three buttons of showAeExitDialog. Each method gets the dialog, so the
     * implementer decides whether to dismiss it.
     */
    public interface AeExitCallback{
        public void onExit(AlertDialog alertDialog);
        public void onSave(AlertDialog alertDialog);
        public void onCancle(AlertDialog alertDialog);
    }


    /**
     * Receives the actions of the menu built by showCycleEditDialog. That method dismisses the
     * dialog itself after either call.
     */
    public interface OnAnyLayerClickListener{
        void onEdit();
        void onDelete();
    }

    /**
     * 展示圆形编辑列表的长按菜单列表
     */
    public static void showCycleEditDialog(Context context, OnAnyLayerClickListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cycle_edit,null);
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvCancle = view.findViewById(R.id.tv_cancel);

        AlertDialog dialog = new AlertDialog.Builder(context,com.tang.v.R.style.NiceDialogStyle).create();
        dialog.setView(view);
        dialog.show();

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onEdit();
                    // The analytics event is recorded only when a listener exists, and only after
                    // onEdit has run.
                    MobclickAgent.onEvent(context,"Modify");
                }
                dialog.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    // Unlike edit, delete records no analytics event.
                    listener.onDelete();

                }
                dialog.dismiss();
            }
        });
    }
}
