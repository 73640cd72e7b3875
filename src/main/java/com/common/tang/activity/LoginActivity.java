/*
 * Runs the login screen for QQ and WeChat sign-in, with a phone-number path as well. A tap on a
 * third-party button is allowed only when the agreement checkbox is ticked; it then starts that
 * SDK's authorization. The SDK's success callback posts the profile on EventBus, and a main-thread
 * @Subscribe handler builds a LoginRequestBean (type 1 with phone, 2 WeChat, 3 QQ) and sends it
 * through MethodsRequest.login. A successful reply goes to saveLoginState, which stores the user,
 * sets RESULT_OK, shows the loading view and has mHandler close the screen about a second later.
 */
package com.common.tang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apache.rio.kluas_third.qq.TencentHelper;
import apache.rio.kluas_third.qq.TencentListener;
import apache.rio.kluas_third.qq.bean.QQUserInfo;
import apache.rio.kluas_third.wx.WXchatListener;
import apache.rio.kluas_third.wx.bean.WXUserInfo;
import apache.rio.kluas_third.wx.event.WxMsg;
import apache.rio.kluas_third.wx.net.WxMgr;
import apache.rio.kluas_third.wx.net.WxRequest;

import butterknife.BindView;

import cn.belvalin.daoban.R;

import com.dorbefen.commonframe.config.AppConfig;
import com.dorbefen.fh_advertlibrary.activity.Fhad_WebPageActivity;
import com.dorbefen.framework.statusbar.StatusBarTransluteUtils;
import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.tang.dialog.BaseNiceDialog;
import com.common.tang.net.MethodsRequest;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.LoginRequestBean;
import com.tang.project.bean.response.UserVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends MyBaseAppActivity {

    private static final String TAG = "LoginActivity";

    ImageView backBtn;
    private TextView wxLoginLayout, qqLoginLayout, mTvPrivacy, mTvCoder, mTvNotify;
    private Button mBtnLogin;
    private CheckBox rb_login;
    private EditText mEtPhone, mEtPsw;
    private long exitTime = 0;
    boolean isBind = false;
    /**
     * Set to this in initializeView and passed as the context to both SDK login calls, so it is
     * null until initializeView has run.
     */
    protected Activity mContext;

    @BindView(R.id.ll_login)
    LinearLayout loginLayout;
    private BaseNiceDialog loadingDialog;

    /**
     * Receives the QQ SDK result; success is forwarded as an EventBus event rather than handled
     * here, so requestQQLogin runs through updateUI(QQUserInfo) on the main thread.
     */
    private TencentListener tencentListener = new TencentListener() {

        @Override
        public void onFailed(Exception error) {
            LogUtils.e(TAG, "qq third error:" + error.getMessage());
            ToastUtils.showShort("QQ登录异常,请换其他方式登录");
        }

        @Override
        public void onLoginSuccess(QQUserInfo userInfo, String openId) {
            super.onLoginSuccess(userInfo, openId);
            LogUtils.d(TAG, "qq onLoginSuccess, user: " + userInfo.toString());
            LogUtils.d(TAG, "qq onLoginSuccess ,openId:" + openId);
            // The SDK hands openId over separately from the profile, and requestQQLogin reads it
            // back with getOpenId, so it has to be stamped on before posting.
            userInfo.setOpenId(openId);
            EventBus.getDefault().post(userInfo);
        }
    };

    @Override
    public void initializeView() {
        StatusBarTransluteUtils.newInstance(LoginActivity.this).setStatusBarTransparent();
        // Every view field is looked up here before initListener runs, because initListener
        // dereferences them when it attaches the click handlers.
        mTvCoder = (TextView) findViewById(R.id.al_btn_code);
        mTvNotify = (TextView) findViewById(R.id.login_main_privacy);
        mTvPrivacy = (TextView) findViewById(R.id.login_privacy);
        mEtPhone = (EditText) findViewById(R.id.al_et_phone);
        mEtPsw = (EditText) findViewById(R.id.al_et_psw);
        mBtnLogin = (Button) findViewById(R.id.al_btn_login);
        wxLoginLayout = (TextView) findViewById(R.id.ll_login_wechat);
        qqLoginLayout = (TextView) findViewById(R.id.ll_login_qq);
        backBtn = findViewById(R.id.iv_back_btn);
        rb_login = (CheckBox) findViewById(R.id.rb_login);
        mContext = this;
        initListener();
    }
    @Override
    public void initData() {
        // Prefills the phone box from the user already held in GlobalInfo and leaves it empty when
        // there is none.
        if (GlobalInfo.userInfo != null)
            mEtPhone.setText(GlobalInfo.userInfo.getMobile());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check means unregister is only called for a subscriber that EventBus actually holds.
        if (EventBus.getDefault().isRegistered(LoginActivity.this)) {
            EventBus.getDefault().unregister(LoginActivity.this);
        }
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_login;
    }


    protected void initListener() {
        wxLoginLayout.setOnClickListener(v -> {
            // Both third-party buttons stop here until the checkbox is ticked and show a toast
            // asking the user to accept the user agreement and privacy policy.
            if (!rb_login.isChecked()) {
                ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
                return;
            }
            goWxLogin();

        });
        qqLoginLayout.setOnClickListener(v -> {
            if (!rb_login.isChecked()) {
                ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
                return;
            }
            goQQLogin();
        });
        mTvNotify.setOnClickListener(v -> {
            // Opens the agreement or privacy URL from AppConfig in the in-app web page activity
            // with a fixed title.
            Fhad_WebPageActivity.openActivity(LoginActivity.this, AppConfig.url_agreement, "用户协议");
        });
        mTvPrivacy.setOnClickListener(v -> {
            Fhad_WebPageActivity.openActivity(LoginActivity.this, AppConfig.url_private, "隐私政策");
        });
        backBtn.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Builds a type 3 request from the QQ profile, using figureurl as the avatar. On success the
     * server's UserVo is overwritten with the QQ nickname, avatar and type 3, then saved with no
     * mobile, so the server's mobile is kept.
     */
    private void requestQQLogin(final QQUserInfo userInfo) {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setUserType(3);
        bean.setOpenid(userInfo.getOpenId());
        bean.setNickname(userInfo.getNickname());
        bean.setAvatar(userInfo.getFigureurl());
        LogUtils.d(TAG, "req_login:" + bean.toString());

        MethodsRequest.login(bean, new BaseObserver<BaseEntity<UserVo>>() {
            @Override
            public void onNext(BaseEntity<UserVo> loginRntity) {
                if (MyUtils.isResponseSuccess(loginRntity)) {
                    UserVo data = loginRntity.getData();
                    data.setNickname(userInfo.getNickname());
                    MyUtils.setNickName(userInfo.getNickname());
                    data.setAvatar(userInfo.getFigureurl());
                    data.setUserType(3);
                    if (data != null) {
                        ToastUtils.showShort("QQ登录成功");
                        saveLoginState(data, null);
                        LogUtils.d(TAG, "QQ login ok! ");
                    }
                } else if (MyUtils.isResponseInvalid(loginRntity)){
                   ToastUtils.showShort("Token 过期");
                }
                else {
                    LogUtils.d(TAG, "qq server,error : " + loginRntity.toString());
                    ToastUtils.showShort("QQ登录异常,请换其他方式登录");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This is the transport or exception path; super.onError runs first so
                // BaseObserver's own handling still happens before the toast.
                ToastUtils.showShort("QQ服务器异常，请换其他方式登录");
                new Exception(TAG + ": qq onError ").printStackTrace();
                LogUtils.e("qq setvice onError  : " + e.getMessage());
            }
        });
    }

    /**
     * QQ授权登录
     */
    private void goQQLogin() {
        // TencentHelper reports back through tencentListener, not through a return value.
        TencentHelper.toTencentlogin(mContext, tencentListener);
    }

    private void goWxLogin() {
        // Starts WeChat authorization; the WeChat answer comes back later as a WxMsg event handled
        // in onReceiveWxEvent.
        WxRequest.goLogin(mContext, wXchatListener);
    }

    /**
     * Serves both ends of the WeChat flow: it is passed to goLogin and again to WxMgr.handlerResp,
     * whose success posts the WXUserInfo for updateUI.
     */
    private WXchatListener wXchatListener = new WXchatListener() {

        @Override
        public void onFailed(Exception error) {
            LogUtils.e(TAG, "wechat login,onFailed :" + error.getMessage());
            ToastUtils.showShort("微信登录异常，请换其他方式登录:" + error.getMessage());
        }

        @Override
        public void onLoginSuccess(WXUserInfo user) {
            super.onLoginSuccess(user);
            EventBus.getDefault().post(user);
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveWxEvent(WxMsg event) {
        LogUtils.e(TAG, "onReceiveWxEvent :" + event.getResp());
        WxMgr.handlerResp(event.getResp(), wXchatListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(final WXUserInfo user) {
        LogUtils.d(TAG, "wechat login,onSuccess :" + user);
        final LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setUserType(2);
        loginRequestBean.setOpenid(user.getOpenid());
        loginRequestBean.setNickname(user.getNickname());
        loginRequestBean.setAvatar(user.getHeadimgurl());
        LogUtils.d(TAG, "wechat req_login:" + loginRequestBean.toString());
        requestWXLogin(user, loginRequestBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(QQUserInfo userInfo) {
        requestQQLogin(userInfo);
    }

    /**
     * Mirrors requestQQLogin but does not set a user type on the returned UserVo and has no
     * separate invalid-token branch.
     */
    private void requestWXLogin(final WXUserInfo user, LoginRequestBean loginRequestBean) {
        MethodsRequest.login(loginRequestBean, new BaseObserver<BaseEntity<UserVo>>() {
            // 根据第三方登录授权登录APP
            @Override
            public void onNext(BaseEntity<UserVo> loginBeanBaseModel) {
                if (MyUtils.isResponseSuccess(loginBeanBaseModel)) {
                    UserVo data = loginBeanBaseModel.getData();
                    data.setNickname(user.getNickname());
                    MyUtils.setNickName(user.getNickname());
                    data.setAvatar(user.getHeadimgurl());
                    if (data != null) {
                        ToastUtils.showShort("微信登录成功");
                        saveLoginState(data, null);
                        LogUtils.d(TAG, "wechat login ok! ");
                    }
                } else {
                    LogUtils.d(TAG, "wechat server,error : " + loginBeanBaseModel.toString());
                    ToastUtils.showShort("微信登录异常，请换其他方式登录");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort("微信服务器异常，请换其他方式登录");
                LogUtils.e(TAG, "wechat server, 服务器 error : " + e.getMessage());
            }
        });
    }


    /**
     * Sends a type 1 request carrying only the typed phone number. On success that same number is
     * passed to saveLoginState so the stored user carries it; on failure the server's message is
     * shown.
     */
    private void goCodeLogin() {
        final LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setUserType(1);
        loginRequestBean.setMobile(mEtPhone.getText().toString());
        LogUtils.d(TAG, "before login :" + loginRequestBean.toString());
        MethodsRequest.login(loginRequestBean, new BaseObserver<BaseEntity<UserVo>>() {
            @Override
            public void onNext(BaseEntity<UserVo> loginBeanBaseModel) {
                UserVo data = loginBeanBaseModel.getData();
                if (MyUtils.isResponseSuccess(loginBeanBaseModel)) {
                    LogUtils.d(TAG, "login result:" + data.toString());
                    LogUtils.d(TAG, "login Model:" + loginBeanBaseModel.toString());
                    if (data != null) {
                        saveLoginState(data, loginRequestBean.getMobile());
                    }
                } else {
                    ToastUtils.showShort(loginBeanBaseModel.getMsg());
                }

            }
        });
    }

    /**
     * Assigns GlobalInfo.userInfo before the local save and login flag, then posts the UserVo so
     * other subscribers learn of the login.
     */
    private void saveLoginState(final UserVo user, String mobile) {
        // A null or empty mobile keeps whatever mobile the server returned; the third-party paths
        // always pass null.
        if(!TextUtils.isEmpty(mobile)) user.setMobile(mobile);
        GlobalInfo.userInfo = user;
        LogUtils.d("login info:"+user);
        /** 登录完成后保存用户信息到本地 */
        MyUtils.saveUserToLocal(this);
        MyUtils.setLoginFlag(true);
        LogUtils.d("LoginActivity", user.toString());
        EventBus.getDefault().post(user);
        // VbBaseActivity and VbBaseFragment read "login_result" from this screen's result.
        setResult(RESULT_OK, new Intent().putExtra("login_result", true));
        // Example: at about 0 ms the loading view appears, and at about 1000 ms message 1 reaches
        // mHandler, which reports load success and finishes the activity.
        mHandler.sendEmptyMessageDelayed(1, 1000);
        // Posting through runOnUiThread shows the loading view on the UI thread whatever thread
        // the observer callback runs on.
        runOnUiThread(() -> showloadingDialog());
    }

    /***
     * 显示可等待的对话框
     */
    protected Gloading.Holder mHolder;

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps the activity only once, so repeated showLoading calls reuse the same holder
        // instead of wrapping again.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(new Runnable() {
                @Override
                public void run() {
                    // 错误后的重试事件
                }
            });
        }
    }

    @Override
    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    private void showloadingDialog() {
        showLoading();

    }

    Handler handler;
    /*** 延时后改变状态 及页面 */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An exception from showLoadSuccess is swallowed, and the finally block still finishes
            // the screen.
            try {
                mHolder.showLoadSuccess();
            } catch (Exception e) {
            } finally {
                finish();
            }

        }
    };


}
