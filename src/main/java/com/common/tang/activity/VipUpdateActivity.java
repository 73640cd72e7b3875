/*
 * VIP purchase screen. Tapping a product in the VipPayAdapter3 list records it as goodsInfoCliVo.
 * The user picks one of two mutually exclusive payment checkboxes, agrees to the terms and presses
 * pay. The server returns either WX order fields, converted to a WxPayBean for WxRequest, or an
 * order string passed to AlipayUtils. Results come back through EventBus events and
 * WXchatListener, and success refreshes user info and either finishes or prompts for login.
 */
package com.common.tang.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.tang.adapter.VipPayAdapter3;
import com.common.tang.dialog.MyDialog;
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
import com.tang.project.utils.ClickUtils;
import com.tang.project.utils.GraphicUtils;
import com.tang.project.utils.MyUtils;
import com.tang.v.R;
import com.tang.v.custom.SpacesItemDecoration;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipUpdateActivity extends MyBaseAppActivity {
    @BindView(cn.belvalin.daoban.R.id.recyclerView_vip_pay)
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    @BindView(cn.belvalin.daoban.R.id.tv_pay_sure)
    Button tvPaySure;
    @BindView(cn.belvalin.daoban.R.id.login_privacy)
    Button login_privacy;
    @BindView(cn.belvalin.daoban.R.id.login_main_privacy)
    Button login_main_privacy;
    @BindView(cn.belvalin.daoban.R.id.rb_login)
    CheckBox rb_login;
    @BindView(cn.belvalin.daoban.R.id.cb_weixin)
    CheckBox wxCheckBox;
    @BindView(cn.belvalin.daoban.R.id.cb_alibaba)
    CheckBox aliCheckBox;
    @BindView(cn.belvalin.daoban.R.id.iv_back_btn)
    ImageView backView;

    private Handler handler=new Handler();

    /**
     * Sent as the payType of PayRequestBean to tell the server which payment channel the order is
     * for.
     */
    public static final int WEIXIN_PAY = 1;
    public static final int ALI_PAY = 2;

    private VipPayAdapter3 vipPayAdapter;
    /**
     * The product to buy. It defaults to the first global product in initData, is replaced by
     * adapter taps, and is filled again at pay time if still null.
     */
    GoodsInfoCliVo goodsInfoCliVo;
    @Override
    public void initializeView() {
        super.initializeView();
    }

    /**
     * The adapter reports product taps through payClickedListener. An item decoration adds 6dp
     * spacing between rows.
     */
    public void initialRecyclerView() {
        vipPayAdapter = new VipPayAdapter3(mContext, payClickedListener);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView = findViewById(cn.belvalin.daoban.R.id.recyclerView_vip_pay);
        recyclerView.addItemDecoration(new SpacesItemDecoration(GraphicUtils.dp2px(6f)));
        recyclerView.requestFocus();
        MyUtils.optimizeRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vipPayAdapter);
    }

    @Override
    public void initData() {
        // With an empty or missing product list, goodsInfoCliVo stays null; the pay button checks
        // the list again before paying.
        if (GlobalInfo.goodsInfoCliVos != null && GlobalInfo.goodsInfoCliVos.size() > 0) {
            goodsInfoCliVo = GlobalInfo.goodsInfoCliVos.get(0);
        }
        getBuyPrice();
    }

    @OnClick(cn.belvalin.daoban.R.id.iv_back_btn)
    public void backViewOnClicked(){
        finish();
    }

    /**
     * Builds the product list only; no price request is made here.
     */
    public void getBuyPrice() {
        initialRecyclerView();
    }

    /**
     * Expects goodsInfoCliVo to be non-null, which the pay-button branch ensures before calling.
     */
    private void goPayWithWX(){
        PayRequestBean bean = new PayRequestBean();
        bean.setPayType(WEIXIN_PAY);
        bean.setGoodsId(goodsInfoCliVo.getId());
        MethodsRequest.payForVipWithWX(bean, new BaseObserver<BaseEntity<OrderVo>>(this) {

            @Override
            public void onNext(BaseEntity<OrderVo> baseEntity) {
                // A failed response shows the invalid-response toast and never starts the payment
                // SDK.
                if(MyUtils.isResponseSuccess(baseEntity)){
                    OrderVo data = baseEntity.getData();
                    WxPayBean wxpay = convertOrderVoToWxPayBean(data);
                    LogUtils.d("aaa wxpay request"+wxpay.toString());
                    WxRequest.goPay(mContext,wxpay,wXchatListener);
                }else {
                    MyUtils.showToast(mContext, getString(R.string.net_response_invalid));
                }
            }
        });
    }
    private void goPayWithAli(){
        PayRequestBean bean = new PayRequestBean();
        bean.setPayType(ALI_PAY);
        bean.setGoodsId(goodsInfoCliVo.getId());
        MethodsRequest.payForVipWithAli(bean, new BaseObserver<BaseEntity<Object>>(this) {

            @Override
            public void onNext(BaseEntity<Object> baseEntity) {
                if(MyUtils.isResponseSuccess(baseEntity)){
                    // The payload is expected to be the order string that AlipayUtils.ailiPay
                    // consumes, so anything other than a String fails this cast.
                    String data = (String) baseEntity.getData();
                    Log.d("aaa wxpay request",data);
                    AlipayUtils.ailiPay(data,mContext);
                }else {
                    MyUtils.showToast(mContext, getString(R.string.net_response_invalid));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logs the message and then leaves error handling to BaseObserver.
                LogUtils.d("aaa link"+e.getMessage());
                super.onError(e);
            }
        });
    }

    /**
     * Renames server fields to the SDK bean: for example, mch_id becomes partnerid, prepay_id
     * becomes prepayid and nonce_str becomes noncestr.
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
     * Only records the selection; payment starts from the pay button.
     */
    private IPayClickedListener payClickedListener = new IPayClickedListener() {
        @Override
        public void onClicked(GoodsInfoCliVo goodsInfoCliVo) {
            VipUpdateActivity.this.goodsInfoCliVo = goodsInfoCliVo;
        }
    };

    /**
     * Shared by WxRequest.goPay and WxMgr.handlerResp. A failure shows the exception message plus
     * a failure dialog, and success continues in paySuccess.
     */
    private WXchatListener wXchatListener = new WXchatListener() {
        @Override
        public void onFailed(Exception e) {
            LogUtils.d("wxpay,onFailed :"+e.getMessage());
            ToastUtils.showShort(e.getMessage());
            MyCommonUtils.showCommonDialog(getSupportFragmentManager(),getResources().getString(R.string.pay_failed));
        }

        @Override
        public void onSuccess(String wxPayResult) {
            super.onSuccess(wxPayResult);
            LogUtils.d("wxpay,onSuccess :"+wxPayResult);
            paySuccess();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveWxEvent(WxPayMsg event) {
        LogUtils.d("wxpay onReceiveWxEvent data:" + event.getResp());
        WxMgr.handlerResp(event.getResp(),wXchatListener);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAliPayEvent(AliPayEvent event) {
        // The raw result map is wrapped in PayResult to read resultStatus. TextUtils.equals treats
        // a null status as unequal, so a missing status goes to the failure dialog.
        Map<String, String> result = event.getResult();
        PayResult payResult = new PayResult(result);
        payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            LogUtils.d(" payResult :"+payResult);
            paySuccess();
        } else {
            LogUtils.d(" payResult :"+payResult);
            MyCommonUtils.showCommonDialog(getSupportFragmentManager(),"支付失败:"+getResources().getString(R.string.pay_failed));
        }
    }


    /**
     * Requests refreshed user info, then pauses the calling thread for 20 ms before checking
     * login. A user who is not logged in gets a dialog in which both buttons finish the screen,
     * and "立即登录" first starts the login prompt.
     */
    public void paySuccess(){
        MyCommonUtils.getAndSaveUserInfo(true,mContext);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!MyUtils.isLogin()){
            MyDialog.newInstance(R.mipmap.vip_icon_wechat, "支付成功！避免数据丢失，\n 请您立即登录！")
                    .setCancel("残忍拒绝", new OnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .setConfirm("立即登录", new OnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyCommonUtils.hintLogin(mContext);
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager());
        }else {
            finish();
            LogUtils.d("thl aaa [paySuccess]  login :");
        }
    }

    @OnClick({cn.belvalin.daoban.R.id.cb_weixin, cn.belvalin.daoban.R.id.login_privacy, cn.belvalin.daoban.R.id.login_main_privacy, cn.belvalin.daoban.R.id.tv_pay_sure, cn.belvalin.daoban.R.id.cb_alibaba})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case cn.belvalin.daoban.R.id.cb_weixin: {
                // A tapped checkbox has already toggled, so re-ticking it keeps it on. After
                // either box is tapped, exactly one is checked.
                aliCheckBox.setChecked(false);
                if (!wxCheckBox.isChecked())
                    wxCheckBox.setChecked(true);
                break;
            }
            case cn.belvalin.daoban.R.id.cb_alibaba: {
                wxCheckBox.setChecked(false);
                if (!aliCheckBox.isChecked())
                    aliCheckBox.setChecked(true);
                break;
            }
            case cn.belvalin.daoban.R.id.login_main_privacy: {
                Fhad_WebPageActivity.openActivity(mContext, AppConfig.url_vip, "会员服务协议");
                break;
            }
            case cn.belvalin.daoban.R.id.login_privacy: {
                Fhad_WebPageActivity.openActivity(mContext, AppConfig.url_private, "隐私协议");
                break;
            }
            case cn.belvalin.daoban.R.id.tv_pay_sure: {
                // Checks run in this order: tap throttling, agreement checkbox, product list
                // present, then a fallback to the first product. Each failing check shows a toast
                // and stops.
                if (ClickUtils.isFastClick()) {
                    MyUtils.showToast(mContext, "你请求支付的频次太快！");
                    break;
                }
                if (!rb_login.isChecked()) {
                    MyUtils.showToast(mContext, "请先阅读并同意会员服务协议");
                    break;
                }
                if (GlobalInfo.goodsInfoCliVos == null || GlobalInfo.goodsInfoCliVos.size() == 0) {
                    MyUtils.showToast(mContext, "未获取订单信息");
                    return;
                }
                if (goodsInfoCliVo == null) {
                    goodsInfoCliVo = GlobalInfo.goodsInfoCliVos.get(0);
                }

                // The WX box takes precedence. If neither box is checked, pressing pay does
                // nothing.
                if (wxCheckBox.isChecked()){
                    goPayWithWX();
                }else{
                    if(aliCheckBox.isChecked()){
                        goPayWithAli();
                    }
                }
                break;
            }
        }
    }

    /**
     * Layout that contains every view bound above.
     */
    @Override
    public int thisLayoutResourceId() {
        return cn.belvalin.daoban.R.layout.activity_vip_update3;
    }
}
