package com.common.tang.net;

import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.ContentRequestBean;
import com.tang.project.bean.response.AlmanacVo;
import com.tang.project.bean.response.ConfigCsdSerVo;
import com.tang.project.bean.response.ConfigPackageUpdateVo;
import com.tang.project.bean.response.ConfigShareVo;
import com.tang.project.bean.response.GoodsInfoCliVo;
import com.tang.project.bean.response.HelpVo;
import com.tang.project.bean.response.OrderVo;
import com.tang.project.bean.response.SuggestVo;
import com.tang.project.bean.response.UserVo;
import com.tang.project.bean.response.WeatherVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's API at MyServiceConfig.BASE_URL (RetrofitFactory_Buss). Every call posts a
 * ContentRequestBean (the request bean AES-encrypted into "content", and the package name) to
 * the path named after the call; the answers come back AES-encrypted and are decoded by
 * MGsonConverterFactory.
 */
public interface NetAPI {

    /**
     * Paths are relative, so they resolve under the base url, which must end with '/'.
     */
    @POST("api/appStart")
    Observable<BaseEntity<UserVo>> appStart(@Body ContentRequestBean contentRequestBean);

    @POST("api/getPersonalPermission")
    Observable<BaseEntity<String>> getPersonalPermission(@Body ContentRequestBean contentRequestBean);

    @POST("api/getUserInfo")
    Observable<BaseEntity<UserVo>> getUserInfo(@Body ContentRequestBean contentRequestBean);

    @POST("api/login")
    Observable<BaseEntity<UserVo>> login(@Body ContentRequestBean contentRequestBean);

    @POST("api/cancelAccount")
    Observable<BaseEntity<UserVo>> cancelAccount(@Body ContentRequestBean contentRequestBean);

    @POST("api/getShare")
    Observable<BaseEntity<ConfigShareVo>> getShare(@Body ContentRequestBean contentRequestBean);

    @POST("api/getPackageUpdateStatus")
    Observable<BaseEntity<ConfigPackageUpdateVo>> getPackageUpdateStatus(@Body ContentRequestBean contentRequestBean);

    /**
     * Object as the data type leaves the payload's form to the converter, so callers must not
     * assume a bean.
     */
    @POST("api/getPackageStatus")
    Observable<BaseEntity<Object>> getPackageStatus(@Body ContentRequestBean contentRequestBean);

    @POST("api/getVipInfo")
    Observable<BaseEntity<List<GoodsInfoCliVo>>> getVipInfo(@Body ContentRequestBean contentRequestBean);

    @POST("api/getServerQQ")
    Observable<BaseEntity<ConfigCsdSerVo>> getServerQQ(@Body ContentRequestBean contentRequestBean);

    @POST("api/suggestion")
    Observable<BaseEntity<SuggestVo>> suggestion(@Body ContentRequestBean contentRequestBean);

    @POST("api/payForVipWithWX")
    Observable<BaseEntity<OrderVo>> payForVipWithWX(@Body ContentRequestBean contentRequestBean);

    /**
     * Unlike payForVipWithWX, this answer's data is untyped.
     */
    @POST("api/payForVipWithAli")
    Observable<BaseEntity<Object>> payForVipWithAli(@Body ContentRequestBean contentRequestBean);

    @POST("api/getFloatImage")
    Observable<BaseEntity<HelpVo>> getFloatImage(@Body ContentRequestBean contentRequestBean);

    @POST("api/getQQImage")
    Observable<BaseEntity<HelpVo>> getQQImage(@Body ContentRequestBean contentRequestBean);

    @POST("api/getVoiceImage")
    Observable<BaseEntity<HelpVo>> getVoiceImage(@Body ContentRequestBean contentRequestBean);

    @POST("api/getHelpImage")
    Observable<BaseEntity<HelpVo>> getHelpImage(@Body ContentRequestBean contentRequestBean);

    @POST("api/getAlmanac")
    Observable<BaseEntity<AlmanacVo>> getAlmanac(@Body ContentRequestBean contentRequestBean);

    @POST("api/getWeather")
    Observable<BaseEntity<WeatherVo>> getWeather(@Body ContentRequestBean contentRequestBean);

    /**
     * Plain download of a file at any url (no converter).
     */
    @Streaming
    @GET
    Observable<ResponseBody> getKeFu(@Url String url);

    @Streaming
    @GET
    Observable<ResponseBody> downloadWaterMark(@Url String url);
}
