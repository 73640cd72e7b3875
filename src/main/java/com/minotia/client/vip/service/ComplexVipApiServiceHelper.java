/*
 * Singleton Retrofit manager for the member platform API, built on BaseRetrofitWrapManager, which
 * supplies mApiService from the base URL and options set here. Each public call wraps one service
 * request, checks the response envelope with ApiHelper, optionally reshapes the data, and switches
 * threads with io_main. Account state is kept in ComplexVipUserInfoManagerHelper: guest login
 * saves a not-logged-in user, binding marks the user logged in and then refetches the profile, and
 * logout or deletion clear local data before logging in again as a guest. appStart picks among
 * these flows from the stored user id and login flag.
 */
package com.minotia.client.vip.service;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.minotia.api.aes.FH_CipherUtilWithPHP;
import com.minotia.api.base.BaseGsonConverterFactory;
import com.minotia.api.base.BaseRetrofitWrapManager;
import com.minotia.api.base.RetrofitWrap;
import com.minotia.client.bean.CustomerServiceInfo;
import com.minotia.client.bean.LoginReq;
import com.minotia.client.vip.bean.response.AgeInfo;
import com.minotia.client.vip.bean.response.ComplexVipUserInfo;
import com.minotia.client.vip.bean.response.JiQiDetail;
import com.minotia.client.vip.bean.response.JiQiRes;
import com.minotia.client.vip.bean.response.PayHistory;
import com.minotia.client.vip.bean.response.Res_ServerCustomer;
import com.minotia.client.vip.bean.response.Res_ali;
import com.minotia.client.vip.bean.response.Res_vipConfig;
import com.minotia.client.vip.bean.response.RewardConfig;
import com.minotia.client.vip.bean.response.SleepAudio;
import com.minotia.client.vip.bean.response.UnLockInfo;
import com.minotia.client.vip.bean.response.WxPayBean;
import com.minotia.client.vip.bean.response.ZodiacResult;
import com.minotia.client.vip.bean.user.ComplexVipUserInfoManagerHelper;
import com.minotia.client.vip.interceptor.InterceptorUtil_vip;
import com.minotia.config.APIConfig;
import com.minotia.model.Optional;
import com.minotia.utils.ApiHelper;

import io.reactivex.Observable;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * <pre>
 *     desc   : 会员综合平台接口工具类
 * </pre>
 */
public class ComplexVipApiServiceHelper extends BaseRetrofitWrapManager<ComplexVipApiService> {
    private static final String TAG = "ComplexApiServiceHelper";

    /**
     * Holder idiom: INSTANCE is created only when getInstance first touches Holder, and JVM class
     * initialization makes that creation happen once across threads.
     */
    private static class Holder {
        private static final ComplexVipApiServiceHelper INSTANCE = new ComplexVipApiServiceHelper();
    }

    public static ComplexVipApiServiceHelper getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public String getBaseUrl() {
        return APIConfig.BASE_URL_FANGHE_VIP;
    }

    @Override
    public void applyOptions(RetrofitWrap.Builder builder) {
        // HTTP traffic, bodies included, is logged to Logcat under TAG only while
        // APIConfig.showLog is set; otherwise the interceptor logs nothing.
        builder.addInterceptor(new HttpLoggingInterceptor(message -> Log.d(TAG, message))
                .setLevel(APIConfig.showLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));

        // Adds the shared request parameters, passing the same encryption flag and key that
        // decryptIfNeed uses below, so requests and responses are handled consistently.
        builder.addInterceptor(InterceptorUtil_vip.getCommonParamsInterceptor(APIConfig.API_ENCRYPTION, "YOUR_VIP_API_KEY"));
        builder.addConverterAdapter(new BaseGsonConverterFactory(GsonUtils.getGson()) {
            @Override
            protected String decryptIfNeed(String content) {
                // When encryption is enabled, the raw response body is decrypted before Gson
                // parses it; if decryption throws for any reason, the original text is passed
                // through unchanged, so a plaintext response still reaches the parser.
                if (APIConfig.API_ENCRYPTION) {
                    FH_CipherUtilWithPHP cipherUtilWithPHP;
                    try {
                        cipherUtilWithPHP = new FH_CipherUtilWithPHP("YOUR_VIP_API_KEY");
                        return new String(cipherUtilWithPHP.decrypt(content));
                    } catch (Exception e) {
                        return content;
                    }
                }

                return content;
            }
        });
    }

    // 应用启动 需要网络登录操作
    // 可能是 新的游客 未登录 已经注销 其他情况
    public void appStart() {
        // Same startup flow with no completion callback.
        appStart(null);
    }

    public void appStart(Runnable runnable) {
        final ComplexVipUserInfo userInfo = ComplexVipUserInfoManagerHelper.getInstance().getUserInfo();
        // A user id of 0 means no account is stored yet, so a guest login creates one; otherwise
        // the stored profile is refreshed from the server. The logged-in and guest branches make
        // the same call and differ only in their log text. The runnable runs only after a
        // successful response; on failure it is skipped and the error is only logged.
        if (userInfo.getUser_id() == 0) {
            // 游客
            loginByGuest().subscribe(userInfo1 -> {
                LogUtils.d("会员综合平台 以游客身份登录 成功：" + GsonUtils.toJson(userInfo));
                if (runnable != null) {
                    runnable.run();
                }
            }, throwable -> {
                LogUtils.d("会员综合平台 以游客身份登录 失败");
            });
        } else {
            if (userInfo.isLogin()) {
                getUserInfo().subscribe(userInfo1 -> {
                    LogUtils.d("会员综合平台 更新用户个人信息 成功：" + GsonUtils.toJson(userInfo));
                    if (runnable != null) {
                        runnable.run();
                    }
                }, throwable -> {
                    LogUtils.e("会员综合平台 更新用户个人信息 失败");
                });
            } else {
                getUserInfo().subscribe(userInfo1 -> {
                    LogUtils.d("会员综合平台 更新游客个人信息 成功：" + GsonUtils.toJson(userInfo));
                    if (runnable != null) {
                        runnable.run();
                    }
                }, throwable -> {
                    LogUtils.e("会员综合平台 更新游客个人信息 失败");
                });
            }
        }
    }

    // 获取个人信息
    public Observable<ComplexVipUserInfo> getUserInfo() {
        // Keeps the current local login flag when storing the fetched profile, so a refresh never
        // turns a guest into a logged-in user or the reverse. The value emitted is the manager's
        // stored user after the update, not the raw response.
        return mApiService.getBaseUserInfo()
                .compose(ApiHelper.checkApiResult())
                .map(res_login -> {
                    LogUtils.d("会员综合平台 获取到个人信息 成功：" + GsonUtils.toJson(res_login));
                    // 更新userInfo 保持当前登录状态
                    ComplexVipUserInfoManagerHelper.getInstance().updateUserInfo(res_login.convert2UserInfo(), ComplexVipUserInfoManagerHelper.getInstance().getUserInfo().isLogin());
                    return ComplexVipUserInfoManagerHelper.getInstance().getUserInfo();
                })
                .compose(ApiHelper.io_main());
    }

    // 以游客登录方式登录
    public Observable<ComplexVipUserInfo> loginByGuest() {
        // The guest account is keyed by the app's custom device id, so the same device gets the
        // same guest identity from the server.
        String customDeviceID = APIConfig.getInstance().getCustomDeviceID(Utils.getApp());
        return mApiService.loginByGuest("1", customDeviceID)
                .compose(ApiHelper.checkApiResult())
                .map(res_login -> {
                    LogUtils.d("会员综合平台 游客登录成功：" + GsonUtils.toJson(res_login));
                    // Saved with login set to false, which marks this account as a guest for later
                    // appStart and getUserInfo calls.
                    ComplexVipUserInfoManagerHelper.getInstance().saveUserInfo(res_login.convert2UserInfo(), false);
                    return ComplexVipUserInfoManagerHelper.getInstance().getUserInfo();
                })
                .compose(ApiHelper.io_main());
    }

    // 绑定账号登录
    // 1、手机登录 2、qq登录 3、微信登录
    public Observable<ComplexVipUserInfo> binUser(LoginReq loginReq) {
        String type;
        // Checks run in the order mobile, QQ, WeChat, so the first true flag picks the type. An
        // unknown type throws at call time, before any Observable exists, so callers get an
        // exception rather than an onError.
        if (loginReq.isMobileLogin()) {
            type = "mobile";
        } else if (loginReq.isQQLogin()) {
            type = "qq";
        } else if (loginReq.isWeChatLogin()) {
            type = "wx";
        } else {
            throw new InvalidParameterException("未知登录类型");
        }
        final String typeF = type;
        String openId = loginReq.getOpenid();
        String avatar = loginReq.getAvatar();
        String mobile = loginReq.getMobile();
        String nickname = loginReq.getNickname();
        return mApiService.bindUser(type, openId, avatar, nickname, mobile)
                .compose(ApiHelper.checkApiResult())
                .map(res_login -> {
                    LogUtils.d("会员综合平台 绑定 " + typeF + " 账号 成功：" + GsonUtils.toJson(res_login));
                    // Marks the user as logged in, then the flatMap below fetches the full
                    // profile; because getUserInfo keeps the stored login flag, that refetch keeps
                    // the user logged in.
                    ComplexVipUserInfoManagerHelper.getInstance().updateUserInfo(res_login.convert2UserInfo(), true);
                    return ComplexVipUserInfoManagerHelper.getInstance().getUserInfo();
                })
                .flatMap(info -> getUserInfo())
                .compose(ApiHelper.io_main());
    }

    // 退出登录：
    // 清除本地数据信息
    // 继续以游客身份登录
    public Observable<ComplexVipUserInfo> logout() {
        // Wrapping the work in just/flatMap defers clearing local data until subscription, so
        // calling logout without subscribing changes nothing; the chain then continues with a
        // fresh guest login.
        return Observable.just("退出登录")
                .flatMap(s -> {
                    ComplexVipUserInfoManagerHelper.getInstance().clearUserInfo();
                    return loginByGuest();
                });
    }

    // 注销操作：
    // 清除本地数据信息
    // 继续以游客身份登录
    public Observable<ComplexVipUserInfo> deleteUser() {
        // checkApiResult2 is used here and in other calls whose responses carry no payload. Local
        // data is cleared only after the server accepts the deletion, and a new guest login
        // follows.
        return mApiService.logoutUser()
                .compose(ApiHelper.checkApiResult2())
                .map(entity -> {
                    LogUtils.d("会员综合平台 注销账号成功");
                    ComplexVipUserInfoManagerHelper.getInstance().clearUserInfo();
                    return entity;
                })
                .flatMap(aVoid -> {
                    return loginByGuest().compose(ApiHelper.io_main());
                });
    }

    /**
     * 获取VIP 配置信息
     * <p>price:价格信息</p>
     *
     * @return 返回VIP配置信息
     */
    public Observable<List<Res_vipConfig>> getVipConfig() {
        return mApiService.getVipConfig("price")
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * 更新 客户服务信息 到本地
     */
    public void updateCustomerServiceInfo() {
        // Fire-and-forget refresh: the useful work is the side effect in getCustomerServiceInfo's
        // map, and both result and error are ignored.
        getCustomerServiceInfo().subscribe(info -> {

        }, error -> {

        });
    }

    public Observable<Res_ServerCustomer> getCustomerServiceInfo() {
        return mApiService.getCustomerServiceConfig()
                .compose(ApiHelper.checkApiResult())
                .map(serverCustomer -> {
                    // The global CustomerServiceInfo is updated inside the stream, so every
                    // successful subscriber refreshes the local copy, not just
                    // updateCustomerServiceInfo.
                    CustomerServiceInfo.update(serverCustomer.convertCustomerServerInfo());
                    LogUtils.d("更新客服信息成功：" + CustomerServiceInfo.getInstance().toString());
                    return serverCustomer;
                })
                .compose(ApiHelper.io_main());
    }

    /**
     * 获取微信支付 订单信息
     *
     * @param vipId       vip ID
     * @return 订单信息
     */
    public Observable<WxPayBean> createWxOrderInfo(String vipId) {
        return mApiService.createWxOrderInfo("wx", vipId)
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * 获取支付宝 订单信息
     *
     * @param vipId       vip ID
     * @return 订单信息
     */
    public Observable<Res_ali> createAliPayOrderInfo(String vipId) {
        return mApiService.createAliPayOrderInfo("ali", vipId)
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    /**
     * 发送意见反馈
     *
     * @param contact 联系方式
     * @param msg     反馈消息
     * @param images  图片
     */
    public Observable<Optional<Object>> sendFeedBackMessage(String contact, String msg, List<File> images) {
        // A null contact is sent as an empty form field; msg is added as given.
        if (contact == null) {
            contact = "";
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("message", msg);
        builder.addFormDataPart("contact", contact);
        if (images != null) {
            // 最多上传 3 张图片
            int i = 0;
            // The counter is tested after each part is added, capping uploads at three: i=0 adds
            // img[0], i=1 adds img[1], i=2 adds img[2] and then breaks.
            for (File file : images) {
                builder.addFormDataPart("img[" + i + "]", file.getName(), RequestBody.create(file, MultipartBody.FORM));
                if (i++ == 2) {
                    break;
                }
            }
        }
        MultipartBody body = builder.build();

        // The multipart body holds message, contact and the indexed images; the empty-result check
        // is used because feedback returns no data.
        return mApiService.suggestion(body)
                .compose(ApiHelper.checkApiResult2())
                .compose(ApiHelper.io_main());
    }

    /**
     * 获取VIP订单历史
     */
    public Observable<List<PayHistory>> getVipOrderList() {
        return mApiService.getVipOrderList()
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    // 获取广告奖励信息
    public Observable<List<RewardConfig>> getRewardConfig() {
        return mApiService.getRewardConfig()
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    // 参与广告任务成功提交结果
    public Observable<Optional<Void>> unLockSucceedReport(int fun_id) {
        return mApiService.unLockSucceedReport(fun_id)
                .compose(ApiHelper.checkApiResult2())
                .compose(ApiHelper.io_main());
    }

    // 使用 功能后使用报告
    public Observable<UnLockInfo> usedFunReport() {
        return mApiService.usedFunReport()
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    // 获取生肖密码
    public Observable<List<AgeInfo>> zodiacAge(String birth) {
        return mApiService.zodiacAge(birth)
                .compose(ApiHelper.checkApiResult())
                .map(stringIntegerMap -> {
                    // Turns the server's key-value map into a list of AgeInfo, with the key as the
                    // first field and the value converted to text; list order follows the map's
                    // iteration order.
                    Iterator entryIterator = stringIntegerMap.entrySet().iterator();
                    List<AgeInfo> list = new ArrayList<>();
                    while (entryIterator.hasNext()) {
                        Map.Entry mapentry = (Map.Entry) entryIterator.next();
                        AgeInfo ageInfo = new AgeInfo((String) mapentry.getKey(), String.valueOf(mapentry.getValue()));
                        list.add(ageInfo);
                    }
                    return list;
                }).compose(ApiHelper.io_main());
    }

    /**
     * 获取生肖月份
     */
    public Observable<ZodiacResult> getZodiac(String zodiac) {
        return mApiService.getZodiac(zodiac)
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }


    public Observable<List<JiQiRes.JiQiEntity>> getJiQiList(int type) {
        // The numeric type is sent as a string, and only the inner list of the response is
        // emitted.
        return mApiService.getJiQiList(String.valueOf(type))
                .compose(ApiHelper.checkApiResult())
                .map(JiQiRes::getList)
                .compose(ApiHelper.io_main());
    }

    public Observable<JiQiDetail> getJieQiDetails(int id) {
        // Returns the detail for one entry by its id, after the usual result check and thread
        // switch.
        return mApiService.getJieQiDetails(id)
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }

    public Observable<List<SleepAudio>> getSleepAudio() {
        // The request always uses the fixed argument 183; callers cannot choose another.
        return mApiService.getSleepAudio(183)
                .compose(ApiHelper.checkApiResult())
                .compose(ApiHelper.io_main());
    }
}
