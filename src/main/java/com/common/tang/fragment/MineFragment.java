/*
 * Drives the account page. It renders login and membership status from shared state and routes
 * taps on its menu rows to other screens, dialogs and network calls. updateUIInfo is the one
 * renderer. It reads the MyUtils login and VIP checks, the stored nickname and avatar, and
 * GlobalInfo.userInfo, and runs after initData, onResume, both EventBus handlers, logout and
 * account cancellation. Logout and cancellation both clear the local "user_vip" preference and the
 * stored profile fields, post a DataOperatMessage of type 6 and then re-render. Most refreshes are
 * paired with AppInitialHelper.appStartRequest, whose result is not awaited here.
 */
package com.common.tang.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.ui.activity.TypeCokorActivity;
import cn.belvalin.daoban.ui.activity.WhoWorkActivity;
import cn.belvalin.daoban.ui.fragment.MemoFragment;

import com.dorbefen.commonframe.config.AppConfig;
import com.dorbefen.fh_advertlibrary.activity.Fhad_WebPageActivity;
import com.dorbefen.fh_advertlibrary.config.AdvertConfig;
import com.dorbefen.fh_advertlibrary.utils.UserAgreementHelper;
import com.dorbefen.framework.statusbar.StatusBarTransluteUtils;
import com.dorbefen.utils.PackageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.tang.activity.AboutUsActivity;
import com.common.tang.activity.AdviceActivity;
import com.common.tang.activity.ContectH5Activity;
import com.common.tang.activity.LoginActivity;
import com.common.tang.activity.MorePraviteActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.common.tang.dialog.MyDialog;
import com.common.tang.helper.AppInitialHelper;
import com.common.tang.helper.ShareHelper;
import com.common.tang.helper.UpdateHelper;
import com.common.tang.net.MethodsRequest;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.response.ConfigShareVo;
import com.tang.project.bean.response.UserVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.DateUtils;
import com.tang.project.utils.MyUtils;
import com.tang.project.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends MyBaseFragment {

    @BindView(R.id.tv_vip_user_name)
    TextView userNameView;
    @BindView(R.id.iv_header_hit_for_login)
    ImageView headerImage;
    @BindView(R.id.menu_cancel_account)
    TextView cancelAccountView;
    @BindView(R.id.tv_logout)
    Button loginOut;
    @BindView(R.id.tv_vip_hint2)
    TextView vipHintView2;
    @BindView(R.id.vip_view)
    RelativeLayout vip_view;
    @BindView(R.id.vip_text)
    TextView vip_text;
    /**
     * Created in initializeView and used only when the share request completes, so sharing depends
     * on initializeView having run first.
     */
    ShareHelper shareHelper = null;

    @Override
    public void initializeView() {
        super.initializeView();
        initPubTitleBar("", "我的", false, "");
        // Makes the status bar transparent with dark text, so the page content shows behind it.
        StatusBarTransluteUtils.newInstance(mContext).setStatusBarTransparent().setTextBlack(true);

        shareHelper = new ShareHelper(mContext);
    }

    @Override
    public void initData() {
        // The start request is fired and not awaited, so updateUIInfo renders whatever login and
        // VIP state is cached at this moment.
        AppInitialHelper.appStartRequest(mContext);
        updateUIInfo();
    }

    @OnClick({R.id.other_memo, R.id.tv_logout, R.id.menu_more,
            R.id.ll_login, R.id.menu_cancel_account, R.id.image_vip,
            com.tang.project.R.id.pub_title_menu_img, R.id.menu_update, R.id.menu_share_friend,
            R.id.menu_contact_service, R.id.menu_about_us, R.id.menu_withdraw_privacy,
            R.id.other_work, R.id.menu_suggestion, R.id.menu_list, R.id.menu_third, R.id.style_color})
    public void otherOnClicked(View view) {
        // The annotation binds 17 ids but the switch handles 16; pub_title_menu_img has no case,
        // so a tap on it reaches here and does nothing.
        switch (view.getId()) {
            case R.id.image_vip:
                MyUtils.startActivity(mContext, VipUpdateActivity2.class);
                break;
            // When the user is already logged in, tapping the avatar row does nothing.
            case R.id.ll_login://我的头像
                if (!MyUtils.isLogin()) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.menu_about_us://关于我们
                Intent intent = new Intent(mContext, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.menu_cancel_account://注销
                onCancelAccountClicked();
                break;
            case R.id.other_work://工作计划
                MyUtils.startActivity(mContext, WhoWorkActivity.class);
                break;
            case R.id.other_memo://备忘录
                MyUtils.startActivity(mContext, MemoFragment.class);
                break;
            case R.id.menu_more://更多权限
                MyUtils.startActivity(mContext, MorePraviteActivity.class);
                break;
            // Both rows fall through to the same web page, so they behave identically.
            case R.id.menu_third://规则
            case R.id.menu_list://清单
                Fhad_WebPageActivity.openActivity(this.mContext, AppConfig.url_list, "隐私-收集清单");
                break;
            case R.id.menu_suggestion://意见反馈
                Intent suggestionIntent = new Intent(mContext, AdviceActivity.class);
                startActivity(suggestionIntent);
                break;
            case R.id.menu_contact_service://联系客服
                MyUtils.startActivity(mContext, ContectH5Activity.class);
                break;
            case R.id.tv_logout://退出登录
                logOutForOld();
                break;
            case R.id.menu_share_friend:
                goToShare();
                break;
            case R.id.menu_update:
                // Constructing the helper is the whole action; the instance is not kept in a
                // field.
                new UpdateHelper(mContext, getChildFragmentManager(), true);
                break;
            case R.id.style_color:
                // Records an analytics event named "skin" before the colour-style screen opens.
                MobclickAgent.onEvent(requireContext(), "skin");
                MyUtils.startActivity(mContext, TypeCokorActivity.class);
                break;
            case R.id.menu_withdraw_privacy:
                UserAgreementHelper.revokeUserAgreementAuthorize(this.getSumContext());
                break;
        }
    }

    /**
     * Builds a chat page address from app, user and device values. The values are concatenated
     * into the query string as they are.
     */
    private String getContactUrl() {
        String appName = mContext.getResources().getString(com.rx.img.R.string.app_name);
        String customerId = AdvertConfig.freeTimeModel.getCustom_id() + "";
        String nickName = appName + "客服";
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("kefu_sharedfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String deviceId = sharedPreferences.getString("my_device_id", "");
        // Only the first call finds no id. It creates a random UUID and stores it with apply,
        // which writes asynchronously, and later calls reuse it. The new value is returned at once
        // either way.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            editor.putString("my_device_id", deviceId);
            editor.apply();
        }
        String headerImagePath;
        String userNickName;
        String userId;
        // Guests get user id "0" and a fixed avatar and nickname instead of their stored profile.
        if (MyUtils.isLogin()) {
            headerImagePath = MyUtils.getHeaderImagePath();
            userNickName = MyUtils.getNickName();
            userId = MyUtils.getUserId(requireContext());
        } else {
            userId = "0";
            headerImagePath = "https://resource.example/chat/imgs/ic_yonghu.png";
            userNickName = "游客";
        }
        String url = "http://chat.example/chat-client/index.html?user_id=" + userId
                + "&device_id=" + deviceId
                + "&avatar=" + headerImagePath
                + "&nickname=" + userNickName
                + "&package_name=" + getActivity().getPackageName()
                + "&custom_id=" + customerId
                + "&custom_nickname= " + nickName
                + "&custom_avatar=https://resource.example/chat/imgs/ic_kefu.png"
                + "&app_name=" + appName
                + "&app_version=" + PackageUtil.getInstance().getVersionName()
                + "&channel=huawei"
                + "&android_req_permission=1";
        return url;
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.fragment_mine;
    }

    /**
     * Clears the login flag and the global user before updateUIInfo runs. Otherwise the refresh
     * would still see a logged-in user and keep the logout and cancel rows visible.
     */
    private void logOutForOld() {
        MyUtils.setLoginFlag(false);
        GlobalInfo.userInfo = null;
        SharedPreferences preferences = requireContext().getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("user_vip", false);
        editor.apply();
        AppInitialHelper.appStartRequest(mContext);
        MyUtils.setNickName("");
        MyUtils.setHeaderImagePath("");
        updateUIInfo();
        userNameView.setTextColor(Color.parseColor("#FFFFFF"));
        vipHintView2.setTextColor(Color.parseColor("#FFFFFF"));
        // Type 6 is one of the two types that updateUI reacts to, so this broadcast also triggers
        // the refresh path in updateUI.
        EventBus.getDefault().post(new DataOperatMessage(6));
        MyUtils.showToast(getActivity(), getString(com.tang.v.R.string.mine_logout_hint));
    }

    private void onCancelAccountClicked() {
        // The confirm button ("残忍注销") runs the account cancellation, while the cancel button
        // ("不注销") just closes the dialog. Tapping outside also dismisses it.
        MyDialog.newInstance("是否确认注销", 0, "\n注销账号后，所以数据将被\n删除，请您谨慎操作！\n")
                .setOutCancel(true)
                .setCancel("不注销", null)
                .setConfirm("残忍注销", new OnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelAccount();
                    }
                }).show(getChildFragmentManager());
        // show does not wait for a choice, so this refresh runs before any button is tapped. The
        // refresh after a confirmed cancellation happens in cancelAccount.
        updateUIInfo();
    }

    private void cancelAccount() {
        MethodsRequest.cancelAccount(new BaseObserver<BaseEntity<UserVo>>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                // Only a success response clears anything. Any other response leaves the local
                // login and VIP state untouched.
                if (MyUtils.isResponseSuccess(baseEntity)) {
                    SharedPreferences preferences = requireContext().getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("user_vip", false);
                    editor.apply();
                    doCancelAccount(baseEntity);
                    updateUIInfo();
                }
            }
        });
    }

    /**
     * Wipes the stored login, nickname and avatar, then replaces GlobalInfo.userInfo with the user
     * object returned by the server. The login flag is set false before the user is saved locally.
     * initData then re-requests the start data and re-renders the page.
     */
    private void doCancelAccount(BaseEntity baseEntity) {
        SPUtils.remove(mContext, "login_info");
        MyUtils.setNickName("");
        MyUtils.setHeaderImagePath("");
        GlobalInfo.userInfo = (UserVo) baseEntity.getData();
        MyUtils.setLoginFlag(false);
        MyUtils.saveUserToLocal(mContext);
        initData();
        EventBus.getDefault().post(new DataOperatMessage(6));
        MyUtils.showToast(mContext, "注销成功！");
        updateUIInfo();
    }

    public void goToShare() {
        MethodsRequest.getShare(new BaseObserver<BaseEntity<ConfigShareVo>>(mContext) {
            // onNext keeps the share configuration only on success. onComplete runs after the
            // stream finishes normally, so the dialog opens even on a non-success response and
            // uses whatever configuration was stored earlier.
            @Override
            public void onNext(BaseEntity<ConfigShareVo> baseEntity) {
                if (MyUtils.isResponseSuccess(baseEntity)) {
                    GlobalInfo.configShareVo = baseEntity.getData();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                shareHelper.showShareDialog(true, R.mipmap.daoban1_512);
            }
        });
    }

    @Override
    public void onResume() {
        // Re-renders each time the page returns to the foreground, for example after the login
        // screen closes, so a fresh login shows without any event.
        super.onResume();
        AppInitialHelper.appStartRequest(mContext);
        updateUIInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserVo userInfo) {
        AppInitialHelper.appStartRequest(mContext);
        updateUIInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(DataOperatMessage dom) {
        // Only types 12 and 6 refresh the page; 6 is also the type this class posts after logout
        // and cancellation.
        if (dom.getType() == 12 || dom.getType() == 6) {
            AppInitialHelper.appStartRequest(mContext);
            updateUIInfo();
        }
    }

    /**
     * Later steps overwrite earlier ones, so the last matching branch decides each view. Example:
     * a logged-in non-VIP user gets the "not yet a member" hint, has the nickname shown if stored,
     * keeps "开通会员" on the button, and ends with white text from the final else.
     */
    public void updateUIInfo() {
        if (!MyUtils.isLogin()) {
            userNameView.setText(getString(com.tang.v.R.string.me_setting_login_default));
            headerImage.setImageResource(R.mipmap.im_mrtx);
            cancelAccountView.setVisibility(View.GONE);
            loginOut.setVisibility(View.GONE);
        } else {
            cancelAccountView.setVisibility(View.VISIBLE);
            loginOut.setVisibility(View.VISIBLE);
        }
        // This text and the one below are reassigned further down in every path, so only the
        // visibility changes above persist.
        if (MyUtils.isLogin() && !MyUtils.isVip(requireContext())) {
            vipHintView2.setText("暂未开通会员");
        }
        if (!MyUtils.isLogin()) {
            userNameView.setText("点击登录");
        }


        String nickname = MyUtils.getNickName();
        // A stored nickname overrides the default login prompt even when the user is logged out,
        // for example after logout leaves the nickname empty versus not.
        if (!TextUtils.isEmpty(nickname)) {
            userNameView.setText(nickname);
        }
        String header = MyUtils.getHeaderImagePath();
        // The avatar is chosen in this order: the stored path, then the avatar on
        // GlobalInfo.userInfo, then the bundled default. Network images are cropped to a circle.
        if (!TextUtils.isEmpty(header)) {
            Glide.with(headerImage).load(header).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headerImage);
        } else if (GlobalInfo.userInfo != null && !TextUtils.isEmpty(GlobalInfo.userInfo.getAvatar())) {
            header = GlobalInfo.userInfo.getAvatar();
            Glide.with(headerImage).load(header).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headerImage);
        } else {
            headerImage.setImageResource(R.mipmap.im_mrtx);
        }

        if (MyUtils.isLogin()) {//登录
            vipHintView2.setText("暂未开通会员");
            vip_text.setText("开通会员");
        } else {//未登录
            vipHintView2.setText("请先登录");
            vip_text.setText("开通会员");
            userNameView.setTextColor(Color.parseColor("#FFFFFF"));
            vipHintView2.setTextColor(Color.parseColor("#FFFFFF"));
        }


        // The VIP styling requires all three conditions. A logged-in VIP whose global user is
        // still null falls to the else branch and keeps white text.
        if (MyUtils.isLogin() && GlobalInfo.userInfo != null && MyUtils.isVip(requireContext())) {

            vipHintView2.setVisibility(View.VISIBLE);
            userNameView.setTextColor(Color.parseColor("#FF9622"));
            vipHintView2.setTextColor(Color.parseColor("#FF9622"));
            // An expired membership shows the expiry date in red, and the button keeps "开通会员" from
            // the earlier step.
            if (MyUtils.isExpired()) {
                vipHintView2.setText("您的vip专享已过期：" + GlobalInfo.userInfo.getVipExpireDate());
                vipHintView2.setTextColor(getResources().getColor(com.tang.v.R.color.red));
            } else {
                //判断日期是否是永久vip
                if (DateUtils.isLongVip(GlobalInfo.userInfo.getVipExpireDate())) {
                    vipHintView2.setText("永久VIP至尊用户");
                    vip_text.setText("已是会员");
                } else {
                    // Example: a non-lifetime VIP with an empty expiry date sees "您已是会员"; with the
                    // date "2030-01-01" the hint reads "会员到期：2030-01-01".
                    if (GlobalInfo.userInfo.getVipExpireDate().isEmpty()) {
                        vipHintView2.setText("您已是会员");
                    } else {
                        vipHintView2.setText("会员到期：" + GlobalInfo.userInfo.getVipExpireDate());
                    }
                    vip_text.setText("已是会员");
                }
            }
        } else {
            // Resets both texts to white so the orange VIP colours from an earlier render do not
            // remain after logout or expiry.
            userNameView.setTextColor(Color.parseColor("#FFFFFF"));
            vipHintView2.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

}
