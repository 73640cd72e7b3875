package com.minotia.client.zhouyi.service;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.minotia.api.aes.FH_CipherUtilWithPHP;
import com.minotia.api.base.BaseGsonConverterFactory;
import com.minotia.api.base.BaseRetrofitWrapManager;
import com.minotia.api.base.RetrofitWrap;
import com.minotia.client.bean.LoginReq;
import com.minotia.client.zhouyi.bean.request.QiMingReq;
import com.minotia.client.zhouyi.bean.response.GoodsInfo;
import com.minotia.client.zhouyi.bean.response.HistoryOrderInfo;
import com.minotia.client.zhouyi.bean.response.NameDetail;
import com.minotia.client.zhouyi.bean.response.OrderInfo;
import com.minotia.client.zhouyi.bean.response.Res_name;
import com.minotia.client.zhouyi.bean.response.ResolveNameReq;
import com.minotia.client.zhouyi.bean.response.ZhouYiUserInfo;
import com.minotia.client.zhouyi.bean.user.ZhouYiUserInfoManagerHelper;
import com.minotia.client.zhouyi.interceptor.InterceptorUtil_zy;
import com.minotia.config.APIConfig;
import com.minotia.model.Optional;
import com.minotia.utils.ApiHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.security.InvalidParameterException;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the singleton Retrofit client for ZhouYiApiService and the app-facing calls built on
 * it. applyOptions wires in a log interceptor, InterceptorUtil_zy.tokenInterceptor for encrypted
 * request bodies, and a Gson converter that decrypts each response with the same cipher key. The
 * account methods (login, guest login, bind, refresh, logout and delete) pass results through
 * ApiHelper checks and write the user record via ZhouYiUserInfoManagerHelper. The token
 * interceptor reads that record on the next request, so the id and token a login stores are what
 * later calls send. The remaining methods forward request fields to the service and unwrap the
 * checked data.
 */
public class ZhouYiApiServiceHelper extends BaseRetrofitWrapManager<ZhouYiApiService> {

    private static final String TAG = "ZhouYiApiServiceHelper";

    private static class Holder {
        private static final ZhouYiApiServiceHelper INSTANCE = new ZhouYiApiServiceHelper();
    }

    public static ZhouYiApiServiceHelper getInstance() {
        return Holder.INSTANCE;
    }

    public ZhouYiApiServiceHelper() {
        super();
    }

    @Override
    public String getBaseUrl() {
        return APIConfig.BASE_URL_FANGHE_ZHOUYI;
    }

    @Override
    public void applyOptions(RetrofitWrap.Builder builder) {
        builder.addInterceptor(new HttpLoggingInterceptor(message -> {
            Log.d(TAG, message);
        }).setLevel(APIConfig.showLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));
        builder.addInterceptor(InterceptorUtil_zy.tokenInterceptor());
        builder.addConverterAdapter(new BaseGsonConverterFactory(GsonUtils.getGson()) {
            @Override
            protected String decryptIfNeed(String source) {
                // Decrypts the raw response text with a cipher built from the same key string that
                // the token interceptor encrypts with. The decrypted bytes become a String in the
                // platform default charset.
                FH_CipherUtilWithPHP fh_cipherUtilWithPHP = new FH_CipherUtilWithPHP("YOUR_AES_KEY_BASE64");
                String decodedData = new String(fh_cipherUtilWithPHP.decrypt(source));
                if (APIConfig.showLog) {
                    Log.d(InterceptorUtil_zy.TAG, "周易起名响应解密后数据：" + decodedData);
                }
                return decodedData;
            }
        });
    }

    public void appStart() {
        appStart(null);

    }

    /**
     * Chooses the startup call from the stored record. An id of 0 triggers a guest login, and any
     * other id is refreshed from the server; the two refresh branches differ only in their log
     * text. The callback runs only on success, and failures are just logged.
     */
    public void appStart(Runnable callback) {
        ZhouYiUserInfo info = ZhouYiUserInfoManagerHelper.getInstance().getUserInfo();
        if (info.getId() == 0) {
            // 为游客，游客登录
            loginByGuest()
                    .subscribe(userinfo -> {
                        LogUtils.d("周易起名 以游客身份登录 成功：" + GsonUtils.toJson(info));
                        if (callback != null) {
                            callback.run();
                        }
                    }, e -> LogUtils.d("周易起名 以游客身份登录 失败"));
        } else if (info.isLogin()){
            // 更新个人信息
            getUserInfo()
                    .subscribe(userinfo -> {
                        LogUtils.d("周易起名 更新用户个人信息 成功：" + GsonUtils.toJson(info));
                        if (callback != null) {
                            callback.run();
                        }
                    }, e -> LogUtils.e("周易起名 更新用户个人信息 失败"));
        } else {
            // 更新个人信息
            getUserInfo()
                    .subscribe(userinfo -> {
                        LogUtils.d("周易起名 更新游客个人信息 成功：" + GsonUtils.toJson(info));
                        if (callback != null) {
                            callback.run();
                        }
                    }, e -> LogUtils.e("周易起名 更新游客个人信息 失败"));
        }

    }

    /**
     * 获取用户信息
     */
    public Observable<ZhouYiUserInfo> getUserInfo() {
        // Fetched data is merged through updateUserInfo with the current login flag, so a stored
        // positive id and a non-empty token win over the server's values. The emitted object is
        // the re-read stored record, not the raw response.
        return mApiService.getZhouYiBaseUserInfo()
                .compose(ApiHelper.checkApiResult())
                .map(userInfo -> {
                    LogUtils.d("周易起名 获取到个人信息 成功：" + GsonUtils.toJson(userInfo));
                    ZhouYiUserInfoManagerHelper.getInstance().updateUserInfo(userInfo.convert2UserInfo(), ZhouYiUserInfoManagerHelper.getInstance().getUserInfo().isLogin());
                    return ZhouYiUserInfoManagerHelper.getInstance().getUserInfo();
                })
                .compose(ApiHelper.io_main());
    }


    /**
     * 游客登录
     */
    public Observable<ZhouYiUserInfo> loginByGuest() {
        // A null request makes login send code "skip" with null account fields and save the result
        // as not logged in.
        return login(null);
    }

    /**
     * 登录
     */
    public Observable<ZhouYiUserInfo> login(LoginReq loginReq) {
        String code;
        String account;
        String avatar;
        String nickname;
        String mobile;
        // On the guest path the code is "skip", and it is the only code for which isLogin is later
        // computed as false.
        if (loginReq == null) {
            code = "skip";
            account = null;
            avatar = null;
            nickname = null;
            mobile = null;
        } else {
            // The request must be a mobile, QQ or WeChat login. Anything else throws
            // InvalidParameterException at call time, before an Observable exists.
            if (loginReq.isMobileLogin()) {
                code = "mobile";
            } else if (loginReq.isQQLogin()) {
                code = "qq";
            } else if (loginReq.isWeChatLogin()) {
                code = "wx";
            } else {
                throw new InvalidParameterException("未知登录类型");
            }

            account = loginReq.getOpenid();
            avatar = loginReq.getAvatar();
            nickname = loginReq.getNickname();
            mobile = loginReq.getMobile();
        }
        // The device type is always sent as "1", and the device id comes from APIConfig's custom
        // id for the app context.
        String deviceType1 = "1";
        String deviceid = APIConfig.getInstance().getCustomDeviceID(Utils.getApp());//设备id
        String finalCode = code;
        return mApiService.login(code, account, avatar, nickname, mobile, deviceType1, deviceid)
                .compose(ApiHelper.checkApiResult())
                .map(userInfo -> {
                    LogUtils.d("周易起名 " + finalCode + " 登录成功：" + GsonUtils.toJson(userInfo));
                    // saveUserInfo replaces the whole record, unlike updateUserInfo, so the id and
                    // token from this response overwrite any stored ones. isLogin is true for
                    // mobile, qq and wx and false for skip.
                    ZhouYiUserInfoManagerHelper.getInstance().saveUserInfo(userInfo.convert2UserInfo(), !"skip".equals(finalCode));
                    return ZhouYiUserInfoManagerHelper.getInstance().getUserInfo();
                })
                .compose(ApiHelper.io_main());
    }

    /**
     * 绑定用户登录
     */
    public Observable<ZhouYiUserInfo> binUser(LoginReq loginReq) {
        // loginReq must be non-null and one of the three login types, or this throws before any
        // request is made.
        String code;

        if (loginReq.isMobileLogin()) {
            code = "mobile";
        } else if (loginReq.isQQLogin()) {
            code = "qq";
        } else if (loginReq.isWeChatLogin()) {
            code = "wx";
        } else {
            throw new InvalidParameterException("未知登录类型");
        }

        String account = loginReq.getOpenid();
        String avatar = loginReq.getAvatar();
        String mobile = loginReq.getMobile();
        String nickname = loginReq.getNickname();

        String finalCode = code;
        return mApiService.bindUser(code, account, avatar, nickname, mobile)
                .compose(ApiHelper.checkApiResult())
                .map(userInfo -> {
                    LogUtils.d("周易起名 绑定 " + finalCode + " 账号 成功：" + GsonUtils.toJson(userInfo));
                    // The response is merged with isLogin true, keeping the stored id and token if
                    // they are set. The flatMap then discards this value and emits the result of a
                    // fresh getUserInfo, which fetches the profile from the server again.
                    ZhouYiUserInfoManagerHelper.getInstance().updateUserInfo(userInfo.convert2UserInfo(), true);
                    return ZhouYiUserInfoManagerHelper.getInstance().getUserInfo();
                })
                .flatMap(userInfo -> getUserInfo())
                .compose(ApiHelper.io_main());
    }

    /**
     * 退出登录
     */
    public Observable<ZhouYiUserInfo> logout() {
        // Clearing storage runs inside flatMap, so nothing happens until subscription. The guest
        // login that follows is sent after the clear, so its request carries the default record's
        // id and token.
        return Observable.just("退出登录")
                .flatMap(signResDTO -> {
                    ZhouYiUserInfoManagerHelper.getInstance().clearUserInfo();
                    return loginByGuest();
                });
    }

    /**
     * 注销用户
     */
    public Observable<ZhouYiUserInfo> deleteUser() {
        // checkApiResult2 passes data on wrapped in Optional, so the Void payload of this call
        // still reaches map. Local data is cleared only when the checked response gets there, and
        // a guest login then replaces it.
        return mApiService.logoutUser()
                .compose(ApiHelper.checkApiResult2())
                .map(baseEntity -> {
                    LogUtils.d("周易起名 注销账号成功");
                    ZhouYiUserInfoManagerHelper.getInstance().clearUserInfo();
                    return baseEntity;
                }).flatMap(o -> loginByGuest().compose(ApiHelper.io_main()));
    }




    public Observable<NameDetail> getNameDetail(ResolveNameReq reqData) {
        // The fields of reqData are passed positionally as full_name, amount, surnames, sex and
        // birth, matching the service's query names.
        return mApiService.getNameDetail(reqData.getFull_name(),reqData.getAmount(),reqData.getSurnames(),reqData.getSex(),reqData.getBirth())
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }
    public Observable<Res_name> getNameList(QiMingReq reqData) {
        return mApiService.getNameList(reqData.getFirst_name(),reqData.getAmount(),reqData.getSex(),reqData.getBirth(),reqData.getFix_name()
        ,reqData.getFix_pos(),reqData.getPage())
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }


    public Observable<List<GoodsInfo>> getVipConfig() {
        // Requests goods of type "DETAIL". An empty Optional is turned into a NullPointerException
        // error, so subscribers never receive a null list.
        return mApiService.getOrderPrice( "DETAIL")
                .compose(ApiHelper.checkApiResult2())
                .map(new Function<Optional<List<GoodsInfo>>, List<GoodsInfo>>() {
                    @Override
                    public List<GoodsInfo> apply(Optional<List<GoodsInfo>> listOptional) throws Exception {
                        if (listOptional.isNull()) {
                            throw new NullPointerException("商品信息为空");
                        }
                        return listOptional.get();
                    }
                });
    }

    public Observable<OrderInfo> getOrderInfo(int upgrade, String type, String payType, String param) {
        // upgrade is sent as the config_id query parameter. An empty result becomes a
        // NullPointerException error, as in getVipConfig.
        return mApiService.getOrderInfo(upgrade,type,payType,param)
                .compose(ApiHelper.checkApiResult2())
                .map(new Function<Optional<OrderInfo>, OrderInfo>() {
                    @Override
                    public OrderInfo apply(Optional<OrderInfo> orderInfoOptional) throws Exception {
                        if (orderInfoOptional.isNull()) {
                            throw new NullPointerException("订单信息为空");
                        }
                        return orderInfoOptional.get();
                    }
                }).compose(ApiHelper.io_main());
    }

    public Observable<List<HistoryOrderInfo>> getOrderList(int status) {
        // The status code is passed through unchanged, and checkApiResult unwraps the list from
        // the BaseEntity.
        return mApiService.getOrderList(status)
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }
}
