/*
 * Runs a VIP purchase screen. A goods item is chosen: the first entry of
 * GlobalInfo.goodsInfoCliVos, unless a tap in the list picks another. The pay button checks login,
 * the agreement checkbox, that goods exist and that the user is not already a permanent VIP. It
 * then requests a server order and pays with WeChat Pay (the order is mapped to a WxPayBean) or
 * Alipay (an order string). Results come back through EventBus handlers, and a success waits three
 * seconds behind a dialog before paySuccess refreshes user data and sets the activity result.
 * onResume redraws the user header and VIP hint from GlobalInfo.userInfo and MyUtils.
 */
package com.common.tang.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.kluas_third.alipay.AlipayUtils;
import apache.rio.kluas_third.alipay.PayResult;
import apache.rio.kluas_third.alipay.event.AliPayEvent;
import apache.rio.kluas_third.wx.WXchatListener;
import apache.rio.kluas_third.wx.bean.WxPayBean;
import apache.rio.kluas_third.wx.event.WxPayMsg;
import apache.rio.kluas_third.wx.net.WxMgr;
import apache.rio.kluas_third.wx.net.WxRequest;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbefen.commonframe.config.AppConfig;
import com.dorbefen.fh_advertlibrary.activity.Fhad_WebPageActivity;
import com.dorbefen.fh_advertlibrary.helper.CommonAdvertLoadHelper;
import com.dorbefen.fh_advertlibrary.helper.NewTTExpressAdvHelper;
import com.dorbefen.fh_advertlibrary.utils.AdvertUtils;
import com.dorbefen.framework.statusbar.StatusBarTransluteUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.tang.adapter.VipPayAdapter3;
import com.common.tang.dialog.PaySuccessDialog;
import com.common.tang.helper.AppInitialHelper;
import com.common.tang.net.MethodsRequest;
import com.common.tang.utils.MyCommonUtils;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.PayRequestBean;
import com.tang.project.bean.response.GoodsInfoCliVo;
import com.tang.project.bean.response.OrderVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.listener.IPayClickedListener;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.DateUtils;
import com.tang.project.utils.MyUtils;
import com.tang.v.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipUpdateActivity2 extends MyBaseAppActivity{

    @BindView(cn.belvalin.daoban.R.id.cb_weixin)
    RadioButton wxCheckBox;
    @BindView(cn.belvalin.daoban.R.id.rb_login)
    CheckBox rb_login;
    @BindView(cn.belvalin.daoban.R.id.cb_alibaba)
    RadioButton aliCheckBox;
    @BindView(cn.belvalin.daoban.R.id.tv_pay_sure)
    TextView tvPaySure;

    @BindView(cn.belvalin.daoban.R.id.recyclerView_vip_pay)
    RecyclerView recyclerView;
    @BindView(cn.belvalin.daoban.R.id.tv_vip_user_name)
    TextView userNameView;
    @BindView(cn.belvalin.daoban.R.id.iv_header_hit_for_login)
    ImageView headerImage;

    @BindView(cn.belvalin.daoban.R.id.tv_vip_hint2)
    TextView vipHintView2;

    private LinearLayoutManager layoutManager;
    private VipPayAdapter3 vipPayAdapter;
    /**
     * Selected goods item, shared by the adapter callback, initData and the pay-button handler.
     * goPayWithWX and goPayWithAli read its id without a null check, so it must be set before
     * either runs.
     */
    GoodsInfoCliVo goodsInfoCliVo;

    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar(getString(R.string.vip_title),true);
        StatusBarTransluteUtils.newInstance(this).setStatusBarTransparent().setTextBlack(true);
    }

    /**
     * Builds the adapter with payClickedListener so that list taps replace goodsInfoCliVo. It is
     * reached through getBuyPrice during initData.
     */
    public void initialRecyclerView(){
        vipPayAdapter = new VipPayAdapter3(this, payClickedListener);
        initRecyclerView2(recyclerView,vipPayAdapter);
    }

    /**
     * Only stores the tapped item. No request is made here, because payment starts only from the
     * pay button.
     */
    private IPayClickedListener payClickedListener = new IPayClickedListener() {
        @Override
        public void onClicked(GoodsInfoCliVo goodsInfoCliVo) {
            VipUpdateActivity2.this.goodsInfoCliVo = goodsInfoCliVo;
        }
    };

    @Override
    public void initData() {
        // Preselects the first item so that paying without tapping the list still has a goods id.
        // A null or empty list leaves the field null, and onViewClicked later fills it once the
        // list has entries.
        if(GlobalInfo.goodsInfoCliVos!=null&&GlobalInfo.goodsInfoCliVos.size()>0){
            goodsInfoCliVo =GlobalInfo.goodsInfoCliVos.get(0);
        }

        getBuyPrice();

        //登录
        findViewById(cn.belvalin.daoban.R.id.ll_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-out users get the login prompt. For a logged-in user this tap does
                // nothing.
                if(!MyUtils.isLogin()){
                    PaySuccessDialog.newInstance("登录提示", cn.belvalin.daoban.R.mipmap.image_zhifuchenggong, "避免数据丢失，请您立即登录！")
                            .setConfirm("立即登录", new OnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext,LoginActivity.class));
                                }
                            }).show(getSupportFragmentManager());
                }
            }
        });
    }

    public void getBuyPrice() {

        initialRecyclerView();

    }

    /**
     * Pay-type codes written into PayRequestBean: goPayWithWX sends 1 and goPayWithAli sends 2.
     */
    public static final int WEIXIN_PAY = 1;
    public static final int ALI_PAY = 2;

    /**
     * Requests a WeChat order for goodsInfoCliVo. On a success response the OrderVo is mapped by
     * convertOrderVoToWxPayBean and launched with wXchatListener, the same listener
     * onReceiveWxEvent later passes to WxMgr. Any other response shows the invalid-response toast.
     */
    private void goPayWithWX(){
        PayRequestBean bean = new PayRequestBean();
        bean.setPayType(WEIXIN_PAY);
        bean.setGoodsId(goodsInfoCliVo.getId());
        MethodsRequest.payForVipWithWX(bean, new BaseObserver<BaseEntity<OrderVo>>(this) {
            @Override
            public void onNext(BaseEntity<OrderVo> baseEntity) {
                Log.d("yyxdyxdy","微信"+baseEntity.toString());
                if(MyUtils.isResponseSuccess(baseEntity)){
                    OrderVo data = baseEntity.getData();
                    WxPayBean bean = convertOrderVoToWxPayBean(data);
                    LogUtils.d("aaa wxpay request" + bean.toString());
                    WxRequest.goPay(VipUpdateActivity2.this, bean, wXchatListener);
                }else {
                    MyUtils.showToast(VipUpdateActivity2.this,getString(R.string.net_response_invalid));
                }
            }
        });

    }

    /**
     * Requests an Alipay order for the same goods id. The response data is cast to String as the
     * order text for AlipayUtils.ailiPay, whose outcome arrives later as an AliPayEvent in
     * onReceiveAliPayEvent.
     */
    private void goPayWithAli(){

        PayRequestBean bean = new PayRequestBean();
        bean.setPayType(ALI_PAY);
        bean.setGoodsId(goodsInfoCliVo.getId());

        MethodsRequest.payForVipWithAli(bean, new BaseObserver<BaseEntity<Object>>(this) {
            @Override
            public void onNext(BaseEntity<Object> baseEntity) {
                Log.d("yyxdyxdy","支付宝"+baseEntity.toString());
                if(MyUtils.isResponseSuccess(baseEntity)){
                    String  data = (String) baseEntity.getData();
                    Log.d("aaa wxpay request",data);
                    AlipayUtils.ailiPay( data, VipUpdateActivity2.this );
                }else {
                    MyUtils.showToast(VipUpdateActivity2.this,getString(R.string.net_response_invalid));
                }
            }

            // Logs the message first, then leaves error handling to BaseObserver.
            @Override
            public void onError(Throwable e) {
                LogUtils.d("aaa link" + e.getMessage());
                super.onError(e);
            }
        });

    }

    /**
     * One listener instance is used both to launch WeChat payment and to handle the EventBus
     * response, so every WeChat outcome ends in these two methods.
     */
    public WXchatListener wXchatListener = new WXchatListener() {
        // On failure, vip_result is set to false, the error text is shown as a toast and a failure
        // dialog, and then an ad is loaded through showActiveDialog while the screen stays open.
        @Override
        public void onFailed(Exception error) {
            LogUtils.d("wxpay,onFailed :" + error.getMessage());
            setResult(RESULT_OK, new Intent().putExtra("vip_result", false));
            ToastUtils.showShort(error.getMessage());
            MyCommonUtils.showCommonDialog(getSupportFragmentManager(),getResources().getString(R.string.pay_failed));
            showActiveDialog();
        }

        // Shows a non-cancelable dialog. 3000 ms later, on the main looper, it dismisses the
        // dialog if it is still showing and calls paySuccess, so the user cannot leave the wait
        // early.
        @Override
        public void onSuccess(String result) {
            super.onSuccess(result);
            LogUtils.d("wxpay,onSuccess :" + result);

            ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("获取会员信息中...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(()->{
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                paySuccess();
            },3000);

        }
    };

    /**
     * Copies the order fields one to one into the shape WxRequest takes: nonce_str becomes
     * noncestr, mch_id becomes partnerid, prepay_id becomes prepayid and timeStamp becomes
     * timestamp.
     */
    public WxPayBean convertOrderVoToWxPayBean(OrderVo orderVo){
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
     * Main-thread EventBus handler. It hands the raw WeChat response to WxMgr together with
     * wXchatListener, so the result lands in the same callbacks the launch used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveWxEvent(WxPayMsg event) {
        LogUtils.d("wxpay onReceiveWxEvent data:"+event.getResp());
        WxMgr.handlerResp(event.getResp(), wXchatListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAliPayEvent(AliPayEvent event){
        Map<String, String> result = event.getResult();
        PayResult payResult = new PayResult(result);
        payResult.getResult();
        // Only the status string "9000" takes the success path. Any other value, including null,
        // fails TextUtils.equals and goes to the failure branch.
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            LogUtils.d(" payResult :" + payResult);

            // Same delayed flow as the WeChat success: a non-cancelable dialog, then paySuccess
            // after 3000 ms on the main looper.
            ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage("获取会员信息中...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(()->{
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                paySuccess();
            },3000);
        } else {
            LogUtils.d(" payResult :" + payResult);
            // Failure reports vip_result false to the caller and shows the failure dialog and ad,
            // the same as the WeChat onFailed path.
            setResult(RESULT_OK, new Intent().putExtra("vip_result", false));
            MyCommonUtils.showCommonDialog(getSupportFragmentManager(),"支付失败:"+getResources().getString(R.string.pay_failed));
            showActiveDialog();
        }
    }



    /**
     * Reached only from the two delayed success paths. It reloads and saves user info, reruns the
     * app start request, and sets vip_result from whatever MyUtils.isVip answers at this point.
     */
    public void paySuccess(){

        MyCommonUtils.getAndSaveUserInfo(true, mContext);
        AppInitialHelper.appStartRequest(mContext);
        // VbBaseActivity and VbBaseFragment read "vip_result"; a page closed without paying sets none.
        setResult(RESULT_OK, new Intent().putExtra("vip_result", MyUtils.isVip(this)));

        // Blocks the calling thread, which is the main looper for both callers, for one second
        // before choosing the login prompt or the toast.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //没有登录过，登录
        if(!MyUtils.isLogin()){
            // A buyer who paid without logging in is asked to log in through
            // MyCommonUtils.hintLogin. A logged-in buyer only gets the success toast.
            PaySuccessDialog.newInstance("支付成功", cn.belvalin.daoban.R.mipmap.image_zhifuchenggong, "避免数据丢失，请您立即登录！")
                    .setConfirm("立即登录", new OnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyCommonUtils.hintLogin(VipUpdateActivity2.this);
                        }
                    }).show(getSupportFragmentManager());
        }else {
            Toast.makeText(mContext,"开通会员成功",Toast.LENGTH_SHORT).show();
            LogUtils.d("thl aaa [paySuccess]  login :");
        }
    }

    /**
     * One handler serves both agreement links and the pay button. The listeners are attached by
     * VipUpdateActivity2_ViewBinding.
     */
    @OnClick({cn.belvalin.daoban.R.id.login_main_privacy,cn.belvalin.daoban.R.id.login_privacy,cn.belvalin.daoban.R.id.tv_pay_sure})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case cn.belvalin.daoban.R.id.login_main_privacy://会员
                Fhad_WebPageActivity.openActivity(mContext, AppConfig.url_vip,"会员服务协议");
                break;
            case cn.belvalin.daoban.R.id.login_privacy://隐私
                Fhad_WebPageActivity.openActivity(mContext, AppConfig.url_private,"隐私协议");
                break;
            case cn.belvalin.daoban.R.id.tv_pay_sure://立即开通
                // The checks run in order and each stops at its first failure: login, agreement
                // checkbox, goods list present, selected item (falling back to the first entry),
                // and not already a permanent VIP.
                if(!MyUtils.isLogin()){
                    PaySuccessDialog.newInstance("登录提示", cn.belvalin.daoban.R.mipmap.image_zhifuchenggong, "避免数据丢失，请您立即登录！")
                            .setConfirm("立即登录", new OnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyCommonUtils.hintLogin(VipUpdateActivity2.this);
                                }
                            }).show(getSupportFragmentManager());
                    return;
                }

                if(!rb_login.isChecked()){
                    MyUtils.showToast(mContext,"请先阅读并同意会员服务协议");
                    return;
                }

                if(GlobalInfo.goodsInfoCliVos == null || GlobalInfo.goodsInfoCliVos.size()==0){
                    MyUtils.showToast(mContext,"未获取订单信息");
                    return;
                }
                // Covers the case where the goods list was empty during initData but filled later.
                if(goodsInfoCliVo == null){
                    goodsInfoCliVo = GlobalInfo.goodsInfoCliVos.get(0);
                }
                if (DateUtils.isLongVip(GlobalInfo.userInfo.getVipExpireDate())){
                    MyUtils.showToast(mContext,"您已是永久会员");
                    return;
                }

                // If neither payment radio button is checked, nothing happens and no message is
                // shown.
                if(wxCheckBox.isChecked()){
                    goPayWithWX();
                }else if(aliCheckBox.isChecked()){
                    goPayWithAli();
                }

                break;
        }

    }

    @Override
    public int thisLayoutResourceId() {
        return cn.belvalin.daoban.R.layout.activity_vip_update4;
    }

    /**
     * Redraws on every resume, so returning from login or payment updates the name, avatar and VIP
     * hint.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateUIInfo();
    }

    /**
     * Later checks overwrite earlier ones: a non-empty nickname replaces the login text, and the
     * final block decides the hint text and the colors. Example: logged in, getVip() is 0 and
     * isVip is false, so the hint is the not-a-member text and both views turn white.
     */
    public void updateUIInfo(){
        //未登录
        if(!MyUtils.isLogin()){
            userNameView.setText(getString(R.string.me_setting_login_default));
            headerImage.setImageResource(cn.belvalin.daoban.R.mipmap.im_mrtx);
        }
        //未开通会员
        if(MyUtils.isLogin()&&GlobalInfo.userInfo.getVip()==0){
            vipHintView2.setText("暂未开通会员");
        }


        //没有登录过，登录
        if(!MyUtils.isLogin()){
            userNameView.setText("点击登录");
        }

        //昵称
        if(!TextUtils.isEmpty(MyUtils.getNickName())){
            userNameView.setText(MyUtils.getNickName());
        }

        //头像
        if(!TextUtils.isEmpty(MyUtils.getHeaderImagePath())){
            // Avatar source priority: the stored header path first, then the userInfo avatar,
            // otherwise the default image. Both loads are circle-cropped.
            Glide.with(headerImage).load(MyUtils.getHeaderImagePath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headerImage);
        }else if(GlobalInfo.userInfo!=null&&!TextUtils.isEmpty(GlobalInfo.userInfo.getAvatar())){
            Glide.with(headerImage).load(GlobalInfo.userInfo.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headerImage);
        }else {
            headerImage.setImageResource(cn.belvalin.daoban.R.mipmap.im_mrtx);
        }

        if(GlobalInfo.userInfo==null){
            vipHintView2.setText("暂未开通会员");

        }else {
            //vip
            if(MyUtils.isLogin()&&GlobalInfo.userInfo!=null&& MyUtils.isVip(this)){

                // VIP users get orange name and hint text. The branches below only change the hint
                // text, except that an expired VIP turns it red.
                vipHintView2.setVisibility(View.VISIBLE);

                userNameView.setTextColor(Color.parseColor("#FF9622"));
                vipHintView2.setTextColor(Color.parseColor("#FF9622"));
                //到期提示
                if(MyUtils.isExpired()){
                    // An expired VIP sees the expiry date in red, which overrides the orange set
                    // just above.
                    vipHintView2.setText("您的vip专享已过期："+ GlobalInfo.userInfo.getVipExpireDate());
                    vipHintView2.setTextColor(getResources().getColor(R.color.red));
                }else {
                    //VIP会员
                    if(DateUtils.isLongVip(GlobalInfo.userInfo.getVipExpireDate())){
                        // A permanent membership is checked first. An empty expiry date then shows
                        // the generic member text; otherwise the date is shown.
                        vipHintView2.setText("永久VIP至尊用户");
                    }else if (GlobalInfo.userInfo.getVipExpireDate().isEmpty()){
                        vipHintView2.setText("您已是会员");
                    }else {
                        vipHintView2.setText("会员到期："+ GlobalInfo.userInfo.getVipExpireDate());
                    }
                }
            }else {
                //非VIP会员
                userNameView.setTextColor(Color.parseColor("#FFFFFF"));

                vipHintView2.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * If a "finishmulti" ad is configured and the user is not a VIP, the activity finishes first
     * and the exit ad is requested 1000 ms later. Any exception falls back to
     * supportFinishAfterTransition.
     */
    @Override
    public void onBackPressed() {
        try {
            if (AdvertUtils.searchFirstAdvertByLocation("finishmulti")!=null&&!MyUtils.isVip(mContext)) {
                finish();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showExitDialog();
                    }
                }, 1000);
            } else {
                finish();
            }
        }catch (Exception e){
            supportFinishAfterTransition();
        }
    }

    /**
     * Records a "back" analytics event and shows the "finishmulti" express ad. Skipping it or a
     * network error finishes the activity.
     */
    private void showExitDialog() {
        MobclickAgent.onEvent(VipUpdateActivity2.this, "back");
        CommonAdvertLoadHelper.shoNewExpressAdv(VipUpdateActivity2.this, new NewTTExpressAdvHelper.TTExpressAdvListener() {
            @Override
            public void onSkip() {
                finish();
            }

            @Override
            public void onNetworkError() {
                finish();
            }
        }, "finishmulti");
    }

    /**
     * Uses the same event and ad slot as showExitDialog, but both callbacks are empty, so the
     * screen stays open after a failed payment.
     */
    private void showActiveDialog() {
        MobclickAgent.onEvent(VipUpdateActivity2.this, "back");
        CommonAdvertLoadHelper.shoNewExpressAdv(VipUpdateActivity2.this, new NewTTExpressAdvHelper.TTExpressAdvListener() {
            @Override
            public void onSkip() {

            }

            @Override
            public void onNetworkError() {

            }
        }, "finishmulti");
    }
}
