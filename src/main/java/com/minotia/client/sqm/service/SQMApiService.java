/*
 * Declares the SQM backend as a Retrofit interface: each annotated method POSTs a caller-built
 * RequestBody to its path and returns an RxJava Observable of MBaseModel wrapping the typed
 * payload. SQMApiServiceHelper builds the bodies and unwraps MBaseModel with
 * ApiHelper.checkApiResult. It also installs a Gson converter whose decryptIfNeed override
 * replaces an encrypted "data" field before mapping. Paths starting with a slash resolve from the
 * host root, while the holiday and signature paths, which have none, resolve relative to the base
 * URL's path under Retrofit's rules.
 */
package com.minotia.client.sqm.service;

import com.minotia.client.bean.CustomerServiceInfo;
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
import com.minotia.model.MBaseModel;
import com.minotia.model.MPageModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

//SQM api的相关接口请求
public interface SQMApiService {

    /**
     * The payload is parsed as CustomerServiceInfo, which SQMApiServiceHelper passes to
     * CustomerServiceInfo.update.
     */
    @POST("/commonconfig/common/getCsdInfog")
    Observable<MBaseModel<CustomerServiceInfo>> getCustomerServiceInfo(@Body RequestBody requestBody);

    /**
     * Same path as createWxOrderInfo; only the declared payload type differs, so here the "data"
     * field is read as a plain String.
     */
    @POST("/commonpay/pay/createOrder")
    Observable<MBaseModel<String>> createAliPayOrderInfo(@Body RequestBody requestBody);

    /**
     * This call maps the same order endpoint's "data" onto OrderInfo, so callers pick whichever of
     * the two matches the shape the server returns.
     */
    @POST("/commonpay/pay/createOrder")
    Observable<MBaseModel<OrderInfo>> createWxOrderInfo(@Body RequestBody requestBody);

    /**
     * The payload is parsed as ShareInfo, which the helper passes to ShareInfo.update.
     */
    @POST("/commonconfig/common/getShare")
    Observable<MBaseModel<ShareInfo>> getShareInfo(@Body RequestBody requestBody);

    /**
     * Returns the goods as a list, and the helper converts each Goods into a VipInfoEntity.
     */
    @POST("/commonpay/goods/getAllGoods")
    Observable<MBaseModel<List<Goods>>> getAllVipGoods(@Body RequestBody requestBody);

    /** 应用启动 */
    @POST("/commonconfig/common/appStart")
    Observable<MBaseModel<SQMUserInfo>> appStart(@Body RequestBody requestBody);

    /** 查询用户信息 */
    @POST("/commonconfig/personal/info")
    Observable<MBaseModel<SQMUserInfo>> getUserInfo(@Body RequestBody requestBody);

    /** 登录 */
    @POST("/commonpay/personal/login")
    Observable<MBaseModel<SQMUserInfo>> login(@Body RequestBody requestBody);

    /** 退出登录 */
    @POST("/commonconfig/personal/quit")
    Observable<MBaseModel<SQMUserInfo>> logOut(@Body RequestBody requestBody);

    /** 注销用户 */
    @POST("/commonconfig/personal/cancel")
    Observable<MBaseModel<SQMUserInfo>> deleteUser(@Body RequestBody requestBody);

    /** 获取应用最新包信息 */
    @POST("/commonconfig/common/packageUpdateStatus")
    Observable<MBaseModel<AppUpdateInfo>> getAppUpdateInfo(@Body RequestBody requestBody);

    /** 发送反馈消息 */
    @POST("/commonconfig/common/addLeavingMessage")
    Observable<MBaseModel<Void>> sendFeedBackMessage(@Body RequestBody requestBody);

    /** 包状态 */
    @POST("/commonconfig/common/packageStatus")
    Observable<MBaseModel<Boolean>> getPackageStatus(@Body RequestBody requestBody);

    /** 天气 */
    @POST("/commonresource/weather/getWeatherForecast")
    Observable<MBaseModel<WeatherInfo>> getWeather(@Body RequestBody requestBody);

    /** 快递公司 */
    @POST("/commonresource/courier/companyList")
    Observable<MBaseModel<MPageModel<CompanyInfo>>> getCompanyList(@Body RequestBody requestBody);

    /** 快递 */
    @POST("/commonresource/courier/queryByConditions")
    Observable<MBaseModel<ExpressDetail>> queryExpressDetail(@Body RequestBody requestBody);

    /** 菜单列表 */
    @POST("/commonconfig/menu/list")
    Observable<MBaseModel<List<MenuList>>> getMenuList(@Body RequestBody requestBody);

    /** 节气信息 */
    Observable<MBaseModel<List<JieQiEntity>>> get24JiQi(@Body RequestBody requestBody);

    /** 节假日 */
    @POST("commonresource/holiday/holidayInfo")
    Observable<MBaseModel<List<JIeRiEntity>>> getHoliday(@Body RequestBody requestBody);

    /** 每日签名 */
    @POST("commonresource/almanac/getSignature")
    Observable<MBaseModel<DailyWord>> getDailySignature(@Body RequestBody requestBody);
}
