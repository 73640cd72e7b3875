/*
 * Requests weather for a coordinate from the remote weather service and reports the reply or the
 * error to the caller's listener. getWeather builds an encrypted token from package name, version
 * and current time. It passes the token with the location and extensions strings to
 * RetrofitMethod.weatherConvert and relays the outcome.
 */
package com.fh.fhgoldlibrary;

import com.fh.fhgoldlibrary.bean.WeatherModel;
import com.fh.fhgoldlibrary.retrofit.RetrofitMethod;
import com.fh.fhgoldlibrary.retrofit.base.BaseObserver;
import com.fh.fhgoldlibrary.utils.AESEncrypUtil;
import com.fh.fhgoldlibrary.utils.DateUtils;

public class WeatherUtil {
    private static  final String TAG = "WeatherUtil";
    private ResultListener resultListener;
    private static WeatherUtil weatherUtil;

    private WeatherUtil(){
    }

    /**
     * Lazily creates the shared instance on the first call and returns it afterwards.
     */
    public static WeatherUtil getInstance(){
        if(WeatherUtil.weatherUtil == null){
            WeatherUtil.weatherUtil = new WeatherUtil();
        }
        return WeatherUtil.weatherUtil;
    }

    /**
     * 根据经纬度获取天气
     * @param packageName 包名
     * @param versionCode 版本号
     * @param location 坐标点，逗号隔开
     * @param extensions 扩展参数
     * @param resultListener 结果回调接口
     */
    public void getWeather(String packageName, String versionCode, String location,String extensions,ResultListener resultListener){

        // The listener is called once: weatherListener on success, or errorListener after
        // BaseObserver's own error handling. It is used without a null check, so it must not be
        // null.
        RetrofitMethod.weatherConvert(
                AESEncrypUtil.Encrypt(packageName + "," + versionCode + "," + DateUtils.getNowTimes(), "YOUR_AES_KEY_16B")
                , location
                , extensions
                , new BaseObserver<WeatherModel>() {
                    @Override
                    public void onNext(WeatherModel weatherModel) {
                        resultListener.weatherListener(weatherModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resultListener.errorListener(e);
                    }
                });
    }

    /**
     * 结果回调接口
     */
    public interface ResultListener{
        /**
         * 网络获取回调
         */
        void weatherListener(WeatherModel weatherModel);
        /**
         * 失败回调
         */
        void errorListener(Throwable e);
    }

}
