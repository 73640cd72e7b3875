/*
 * Builds and drives the SQM API client: a singleton that gives BaseRetrofitWrapManager its base
 * URL and Retrofit options, and wraps each SQMApiService call in a typed Observable. Most wrappers
 * build the body with BaseReq.getCommonRequestBody; getAppUpdateInfo uses the NoEncrypt variant.
 * Each wrapper then unwraps MBaseModel with ApiHelper.checkApiResult and applies
 * ApiHelper.io_main. The user calls keep SQMUserInfoManagerHelper in step: updateUserInfo sends
 * the stored user to appStart and then to the profile query, saving each reply. logout and
 * deleteUser clear the stored user and then run updateUserInfo again.
 */
package com.minotia.client.sqm.service;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.minotia.api.aes.ApiKeyConfig;
import com.minotia.api.base.BaseGsonConverterFactory;
import com.minotia.api.base.BaseRetrofitWrapManager;
import com.minotia.api.base.RetrofitWrap;
import com.minotia.client.bean.CustomerServiceInfo;
import com.minotia.client.bean.LoginReq;
import com.minotia.client.bean.VipInfoEntity;
import com.minotia.client.sqm.bean.base.BaseReq;
import com.minotia.client.sqm.bean.request.CreateOrderReq;
import com.minotia.client.sqm.bean.response.AppUpdateInfo;
import com.minotia.client.sqm.bean.response.CompanyInfo;
import com.minotia.client.sqm.bean.response.DailyWord;
import com.minotia.client.sqm.bean.response.ExpressDetail;
import com.minotia.client.sqm.bean.response.Goods;
import com.minotia.client.sqm.bean.response.JIeRiEntity;
import com.minotia.client.sqm.bean.response.JieQiEntity;
import com.minotia.client.sqm.bean.response.MenuList;
import com.minotia.client.sqm.bean.response.OrderInfo;
import com.minotia.client.sqm.bean.response.SQMUserInfo;
import com.minotia.client.sqm.bean.response.ShareInfo;
import com.minotia.client.sqm.bean.response.WeatherInfo;
import com.minotia.client.sqm.bean.user.SQMUserInfoManagerHelper;
import com.minotia.config.APIConfig;
import com.minotia.model.MPageModel;
import com.minotia.utils.AESEncrypUtil;
import com.minotia.utils.ApiHelper;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SQMApiServiceHelper extends BaseRetrofitWrapManager<SQMApiService> {

    /**
     * Log tag used by the HTTP logging interceptor and the decryption log line.
     */
    private static final String TAG = "SQMCommonApiServiceHelp";

    /**
     * Lazily created singleton; the JVM initializes Holder once, on the first getInstance call.
     */
    private static class Holder {
        private static final SQMApiServiceHelper INSTANCE = new SQMApiServiceHelper();
    }

    public static SQMApiServiceHelper getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public String getBaseUrl() {
        return APIConfig.BASE_URL_SCAT;
    }

    /**
     * Adds an HTTP logging interceptor and a Gson converter that decrypts "data". The interceptor
     * logs full bodies when APIConfig.showLog is set, and only request and response lines
     * otherwise.
     */
    @Override
    public void applyOptions(RetrofitWrap.Builder builder) {

        // 打印网络日志
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d(TAG, message)).setLevel(
                APIConfig.showLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(loggingInterceptor);

        // Gson converter built on GsonUtils' shared Gson. Its decryptIfNeed override applies the
        // same "data" rewrite as SQMApiDecryptResponseInterceptor, but does not check
        // APIConfig.API_ENCRYPTION.
        BaseGsonConverterFactory factory = new BaseGsonConverterFactory(GsonUtils.getGson()) {
            @Override
            protected String decryptIfNeed(String json) {
                //解密
                try {
                    JSONObject dataJson = new JSONObject(json);
                    String encryptData = dataJson.optString("data");
                    // An absent or empty "data" skips decryption, yet the JSON is still
                    // re-serialized below.
                    if (ObjectUtils.isNotEmpty(encryptData)) {
                        String decryptDataStr = AESEncrypUtil.Decrypt(encryptData, ApiKeyConfig.getAppKeySqm());

                        //解密后为空字符串时会抛出异常
                        Object nextValue = new JSONTokener(decryptDataStr).nextValue();
                        // The first token decides the shape: "{...}" becomes a JSONObject, "[...]"
                        // a JSONArray, and anything else is stored as the decrypted string.
                        if (nextValue instanceof JSONObject) {
                            dataJson.put("data", new JSONObject(decryptDataStr));
                        } else if (nextValue instanceof JSONArray) {
                            dataJson.put("data", new JSONArray(decryptDataStr));
                        } else {
                            dataJson.put("data", decryptDataStr);
                        }

                    }
                    json = dataJson.toString();

                    if (APIConfig.showLog) LogUtils.d(TAG, "解密后的数据：" + json);

                } catch (Exception e) {
                }
                // On any exception the input json comes back unchanged, because json is reassigned
                // only after the rewrite succeeded.
                return json;
            }
        };
        builder.addConverterAdapter(factory);
    }

    //基本的请求--appStart
    public void appStart() {
        // Same as appStart(Runnable) with no callback.
        appStart(null);
    }

    public void appStart(Runnable runnable) {
        // Subscribes at once; the callback runs only after both the appStart and profile calls
        // inside updateUserInfo succeed, and a failure is only logged.
        updateUserInfo().compose(ApiHelper.io_main()).subscribe(userInfo -> {
            LogUtils.d("appStart调用成功，保存用户信息。");
            if (runnable != null) runnable.run();
        }, e -> LogUtils.e("appStart调用失败，errorMessage：" + e.getMessage()));
    }

    //查询用户信息
    public Observable<SQMUserInfo> updateUserInfo() {
        SQMUserInfo mSqmUserInfo = SQMUserInfoManagerHelper.getInstance().getUserInfo();
        LogUtils.d("=========userInfo:userId:"+mSqmUserInfo.getId()+" isVip:"+mSqmUserInfo.isVip()
                +"  nickName:"+mSqmUserInfo.getNickname()+" avatar:"+mSqmUserInfo.getAvatar());

        // Only known fields are sent: a zero id, or an empty mobile, avatar or nickname, is left
        // out, while userType is always included. For example, a blank default user yields a map
        // holding only userType.
        Map<String, Object> param = new HashMap<>();
        if (mSqmUserInfo.getId() != 0) {
            param.put("userId", mSqmUserInfo.getId());
        }

        if (ObjectUtils.isNotEmpty(mSqmUserInfo.getMobile())) {
            param.put("mobile", mSqmUserInfo.getMobile());
        }

        if (ObjectUtils.isNotEmpty(mSqmUserInfo.getAvatar())) {
            param.put("avatar", mSqmUserInfo.getAvatar());
        }

        if (ObjectUtils.isNotEmpty(mSqmUserInfo.getNickName())) {
            param.put("nickname", mSqmUserInfo.getNickname());
        }
        param.put("userType", mSqmUserInfo.getUserType());

        // The same param map goes to both appStart and the profile query, so the second call sends
        // the values read before the first reply was saved.
        return mApiService
                .appStart(BaseReq.getCommonRequestBody(param))
                .compose(ApiHelper.checkApiResult())
                .map(userInfo -> {
                    // 保存用户信息，保留当前登录状态
                    SQMUserInfoManagerHelper.getInstance().saveUserInfo(
                            userInfo,
                            SQMUserInfoManagerHelper.getInstance().getUserInfo().isLogin()
                    );

                    // Re-reads the stored record so the next step gets the saved copy with the
                    // kept login flag.
                    SQMUserInfo oldUserInfo = SQMUserInfoManagerHelper.getInstance().getUserInfo();
                    LogUtils.d("appStart~~~ 更新用户信息。" + GsonUtils.toJson(oldUserInfo));
                    return oldUserInfo;
                })
                .flatMap(appUserInfo -> mApiService.getUserInfo(BaseReq.getCommonRequestBody(param))
                        .compose(ApiHelper.checkApiResult())
                        .map(userInfo -> {
                            // The profile reply overwrites the appStart result in storage, again
                            // keeping the current login flag. The value emitted downstream is the
                            // raw reply, not the re-read newUserInfo.
                            SQMUserInfoManagerHelper.getInstance().saveUserInfo(
                                    userInfo,
                                    SQMUserInfoManagerHelper.getInstance().getUserInfo().isLogin()
                            );

                            SQMUserInfo newUserInfo = SQMUserInfoManagerHelper.getInstance().getUserInfo();
                            LogUtils.d("getUserInfo~~~ 获取到用户信息：" + GsonUtils.toJson(newUserInfo));
                            return userInfo;

                        }))
                .compose(ApiHelper.io_main());
    }

    // 登录
    public Observable<SQMUserInfo> login(LoginReq req) {
        // Returns the server's user as is; nothing here stores it through
        // SQMUserInfoManagerHelper.
        return mApiService
                .login(BaseReq.getCommonRequestBody(req))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    // 退出登录
    public Observable<SQMUserInfo> logout() {
        // The order matters: once the server quit succeeds, the local user is cleared.
        // updateUserInfo then runs appStart with the cleared default record, so the emitted user
        // is what the profile query returns for that record.
        return mApiService
                .logOut(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .map(user -> {
                    SQMUserInfoManagerHelper.getInstance().clearUserInfo();
                    return user;
                })
                .flatMap(user -> updateUserInfo())
                .compose(ApiHelper.io_main());
    }

    // 注销用户
    public Observable<SQMUserInfo> deleteUser() {
        Map<String, Object> param = new HashMap<>();
        // The body carries a list of ids; this sends a one-element array holding the stored user's
        // id.
        param.put("ids", new int[]{SQMUserInfoManagerHelper.getInstance().getUserInfo().getId()});
        return mApiService
                .deleteUser(BaseReq.getCommonRequestBody(param))
                .compose(ApiHelper.checkApiResult())
                .map(user -> {
                    // As in logout, the local record is cleared before updateUserInfo registers
                    // the default user again.
                    SQMUserInfoManagerHelper.getInstance().clearUserInfo();
                    return user;
                })
                .flatMap(user -> updateUserInfo())
                .compose(ApiHelper.io_main());
    }

    /** 检查更新 */
    public Observable<AppUpdateInfo> getAppUpdateInfo() {
        // Unlike the other calls, this body is built with getCommonRequestBodyNoEncrypt.
        return mApiService.getAppUpdateInfo(BaseReq.getCommonRequestBodyNoEncrypt(null))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /** 反馈 */
    public Observable<Void> sendFeedBackMessage(String contact, String message) {
        SQMUserInfo mSqmUserInfo = SQMUserInfoManagerHelper.getInstance().getUserInfo();
        Map<String, Object> p = new HashMap<>();
        // userId and userName come from the stored user, so a never-saved user sends whatever the
        // blank default record holds.
        p.put("userId", mSqmUserInfo.getId());
        p.put("userName", mSqmUserInfo.getNickname());
        p.put("contact", contact);
        p.put("message", message);
        return mApiService
                .sendFeedBackMessage(BaseReq.getCommonRequestBody(p))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }


    /**
     * 客服
     */
    public void updateCustomerServiceInfo() {
        // Fire-and-forget refresh: CustomerServiceInfo.update runs inside getCustomerServiceInfo's
        // map step, and any error is discarded.
        getCustomerServiceInfo()
                .subscribe(customerServiceInfo -> LogUtils.d("更新客服信息成功..."), e -> {});
    }

    public Observable<CustomerServiceInfo> getCustomerServiceInfo() {
        return mApiService
                .getCustomerServiceInfo(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .map(info -> {
                    // Passes the reply to CustomerServiceInfo.update before emitting it, so each
                    // successful subscription refreshes it.
                    CustomerServiceInfo.update(info);
                    LogUtils.d("更新客服信息成功：" + CustomerServiceInfo.getInstance().toString());
                    return info;
                })
                .compose(ApiHelper.io_main());
    }

    /**
     * 分享信息
     */
    public Observable<ShareInfo> getShareInfo() {
        return mApiService
                .getShareInfo(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .map(info -> {
                    // Same pattern as the customer service call: each successful subscription
                    // passes the reply to ShareInfo.update.
                    ShareInfo.update(info);
                    LogUtils.d("更新分享信息成功：" + ShareInfo.getInstance().toString());
                    return info;
                })
                .compose(ApiHelper.io_main());
    }

    /**
     * 获取所有商品信息
     */
    public Observable<List<VipInfoEntity>> getAllVipGoods() {
        // Flattens the goods list, converts each item with Goods.convert2VipEntity and collects
        // them back into one list. An empty goods list yields an empty list, not a missing
        // emission.
        return mApiService
                .getAllVipGoods(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .flatMap(Observable::fromIterable)
                .map(Goods::convert2VipEntity)
                .toList()
                .toObservable()
                .compose(ApiHelper.io_main());
    }


    /**
     * 创建微信支付订单
     */
    public Observable<OrderInfo> createWxOrderInfo(CreateOrderReq request) {
        return mApiService
                .createWxOrderInfo(BaseReq.getCommonRequestBody(request))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * 创建支付宝支付订单
     */
    public Observable<String> createAliPayOrderInfo(CreateOrderReq request) {
        return mApiService
                .createAliPayOrderInfo(BaseReq.getCommonRequestBody(request))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /** 包状态 */
    public Observable<Boolean> getPackageStatus() {
        return mApiService
                .getPackageStatus(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /** 天气 */
    public Observable<WeatherInfo> getWeather(String cityName) {
        Map<String, Object> p = new HashMap<>();
        p.put("city", cityName);
        return mApiService
                .getWeather(BaseReq.getCommonRequestBody(p))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public Observable<MPageModel<CompanyInfo>> getCompanyList(int pageNum, int pageSize, boolean isNetwork, String company) {
        Map<String, Object> p = new HashMap<>();
        p.put("pageNum", pageNum);
        p.put("pageSize", pageSize);
        // The boolean flag is sent as useType 1 for true and 0 for false.
        p.put("useType", isNetwork ? 1 : 0);
        p.put("companyName", company);
        return mApiService
                .getCompanyList(BaseReq.getCommonRequestBody(p))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public Observable<ExpressDetail> queryExpressDetail(String number, String companyCode) {
        Map<String, Object> p = new HashMap<>();
        // Both values go into the body as given, with no null or empty checks.
        p.put("number", number);
        p.put("companyCode", companyCode);
        return mApiService
                .queryExpressDetail(BaseReq.getCommonRequestBody(p))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public Observable<List<MenuList>> getMenuList() {
        return mApiService
                .getMenuList(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public Observable<List<JieQiEntity>> get24JiQi() {
        return mApiService
                .get24JiQi(BaseReq.getCommonRequestBody(null))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public Observable<List<JIeRiEntity>> getHoliday(int year) {
        Map<String, Object> p = new HashMap<>();
        // The year is sent as a number under the key "date".
        p.put("date", year);
        return mApiService
                .getHoliday(BaseReq.getCommonRequestBody(p))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public Observable<DailyWord> getDailySignature(Date date, String cityName) {
        Map<String, Object> p = new HashMap<>();
        // The date is sent as a yyyy-MM-dd string, and city is added only when cityName is neither
        // null nor empty.
        p.put("date", TimeUtils.date2String(date, "yyyy-MM-dd"));
        if (cityName != null && cityName.length() != 0) {
            p.put("city", cityName);
        }
        return mApiService
                .getDailySignature(BaseReq.getCommonRequestBody(p))
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }
}
