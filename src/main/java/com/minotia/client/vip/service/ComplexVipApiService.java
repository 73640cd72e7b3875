package com.minotia.client.vip.service;

import com.minotia.client.bean.BaseEntity;
import com.minotia.client.vip.bean.response.JiQiDetail;
import com.minotia.client.vip.bean.response.JiQiRes;
import com.minotia.client.vip.bean.response.PayHistory;
import com.minotia.client.vip.bean.response.Res_ServerCustomer;
import com.minotia.client.vip.bean.response.Res_ali;
import com.minotia.client.vip.bean.response.Res_login;
import com.minotia.client.vip.bean.response.Res_vipConfig;
import com.minotia.client.vip.bean.response.RewardConfig;
import com.minotia.client.vip.bean.response.SleepAudio;
import com.minotia.client.vip.bean.response.UnLockInfo;
import com.minotia.client.vip.bean.response.WxPayBean;
import com.minotia.client.vip.bean.response.ZodiacResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * description: 会员综合平台接口
 */
public interface ComplexVipApiService {

    /**
     * 服务器执行登录操作（游客登录）
     */
    @POST("/api/login")
    Observable<BaseEntity<Res_login>> loginByGuest(@Query("device_type") String deviceType,
                                                   @Query("device_id") String deviceId);

    /**
     * 绑定用户
     */
    @POST("/api/bindUser")
    Observable<BaseEntity<Res_login>> bindUser(@Query("code") String code,
                                               @Query("account") String account,
                                               @Query("avatar") String avatar,
                                               @Query("nickname") String nickname,
                                               @Query("mobile") String mobile);


    /**
     * 使用记录上报
     */
    @POST("/api/addUsedLog")
    Observable<BaseEntity<UnLockInfo>> usedFunReport();


    /**
     * 获得用户信息
     */
    @POST("/api/baseInfo")
    Observable<BaseEntity<Res_login>> getBaseUserInfo();

    /**
     * 账号注销
     */
    @POST("/api/cancel")
    Observable<BaseEntity<Void>> logoutUser();

    /**
     * 客服配置
     */
    @POST("/api/contact")
    Observable<BaseEntity<Res_ServerCustomer>> getCustomerServiceConfig();

    /**
     * 生肖查询
     */
    @GET("/api/getZodiac")
    Observable<BaseEntity<ZodiacResult>> getZodiac(@Query("year") String born_year);

    /**
     * 生肖对应的年龄
     */
    @GET("/api/zodiacAge")
    Observable<BaseEntity<Map<String, Integer>>> zodiacAge(@Query("zodiac") String zodiac);

    /**
     * 获取节气
     */
    @GET("/api/jieqi")
    Observable<BaseEntity<JiQiRes>> getJiQiList(@Query("year") String year);

    /**
     * 获取节气详情
     */
    @GET("/api/jieqiDetail")
    Observable<BaseEntity<JiQiDetail>> getJieQiDetails(@Query("jieqiid") int jieqiid);

    /**
     * 创建微信的支付订单
     */
    @POST("/api/order")
    Observable<BaseEntity<WxPayBean>> createWxOrderInfo(@Query("pay_type") String payType,
                                                        @Query("config_id") String config_id);

    /**
     * 创建支付宝的支付订单
     */
    @POST("/api/order")
    Observable<BaseEntity<Res_ali>> createAliPayOrderInfo(@Query("pay_type") String payType,
                                                          @Query("config_id") String config_id);


    /**
     * 获取会员购买的支付配置
     */
    @POST("/api/getConfig")
    Observable<BaseEntity<List<Res_vipConfig>>> getVipConfig(@Query("type") String type);

    /**
     * 获取会员订单列表
     */
    @POST("/api/orderList")
    Observable<BaseEntity<List<PayHistory>>> getVipOrderList();

    /**
     * 上报解锁成功
     */
    @POST("/api/giftSuccess")
    Observable<BaseEntity<Void>> unLockSucceedReport(@Query("config_id") int config_id);

    /**
     * 用户意见反馈(文件上传)
     */
    @Multipart
    @POST("/api/suggestion")
    Observable<BaseEntity<Object>> suggestion(@Part("message") String message,
                                              @Part("contact") String contact,
                                              @PartMap Map<String, RequestBody> photos);

    /**
     * 用户意见反馈(文件上传专用)
     */
    @POST("/api/suggestion")
    Observable<BaseEntity<Object>> suggestion(@Body MultipartBody multipartBody);


    /**
     * 获取打赏权限配置
     */
    @POST("/api/giftList")
    Observable<BaseEntity<List<RewardConfig>>> getRewardConfig();

    /**
     * 安神音频内容列表
     */
    @POST("/api/sleep")
    Observable<BaseEntity<List<SleepAudio>>> getSleepAudio(@Query("parent_id") int parent_id);

}
