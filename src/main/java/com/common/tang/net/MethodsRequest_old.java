/*
 * Static entry points that send each app request to the business server and hand the reply to a
 * caller-supplied observer. A request bean is first wrapped by getContentRequestBean or
 * getContentUserRequestBean. These stamp device info onto it, fill in the user id from GlobalInfo,
 * and set the content either to the bean itself in debug builds or to its encrypted toString
 * otherwise. The wrapped body goes to a NetAPI proxy from the shared RetrofitFactory_Buss client.
 * The call runs on the IO scheduler and is observed on the Android main thread. Watermark
 * downloads instead build a one-off client with a download interceptor and write the response body
 * straight to disk.
 */
package com.common.tang.net;

import android.content.Context;

import com.dorbefen.commonframe.http.download.BaseDownloadObserver;
import com.dorbefen.commonframe.http.download.DownloadInterceptor;
import com.dorbefen.commonframe.http.download.DownloadListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.AlmanacRequestBean;
import com.tang.project.bean.request.BaseRequestBean;
import com.tang.project.bean.request.CancelAccountRequestBean;
import com.tang.project.bean.request.ContentRequestBean;
import com.tang.project.bean.request.HelpRequestBean;
import com.tang.project.bean.request.LoginRequestBean;
import com.tang.project.bean.request.PackageStatusRequestBean;
import com.tang.project.bean.request.PackageUpdateRequestBean;
import com.tang.project.bean.request.PayRequestBean;
import com.tang.project.bean.request.SuggestRequestBean;
import com.tang.project.bean.request.UserRequestBean;
import com.tang.project.bean.request.WeatherRequestBean;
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
import com.tang.project.config.GlobalInfo;
import com.tang.project.config.MyServiceConfig;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.net.retrofit.InterceptorUtil;
import com.tang.project.utils.FileUtils;
import com.tang.project.utils.MyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class MethodsRequest_old {

    public static String TAG = MethodsRequest_old.class.getName();

    /**
     * Sends a fresh UserRequestBean, so the body holds only device info plus whatever user id
     * getContentUserRequestBean resolves from GlobalInfo.
     */
    public static void appStart(BaseObserver<BaseEntity<UserVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        // subscribeOn moves the network call onto an IO thread and observeOn delivers the result
        // on the main thread, so the callback may touch views; subscribing starts the request at
        // once, and the same chain is repeated in the methods below.
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .appStart(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public static void getUserInfo(BaseObserver<BaseEntity<UserVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getUserInfo(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * getContentUserRequestBean first fills device info and the user id into the caller's bean.
     * The content is then set again with the same debug-or-encrypt choice, so the body reflects
     * the bean after those fields were filled.
     */
    public static void login(LoginRequestBean userRequestBean, BaseObserver<BaseEntity<UserVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(userRequestBean);
        if (MyUtils.isMyDebug()) {
            contentRequestBean.setContent(userRequestBean);
        } else {
            contentRequestBean.setContent(MyUtils.encryptString(userRequestBean.toString()));
        }
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .login(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public static void bindUserInfo(Context context, LoginRequestBean userRequestBean, BaseObserver<BaseEntity<UserVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(userRequestBean);
        if (MyUtils.isMyDebug()) {
            contentRequestBean.setContent(userRequestBean);
        } else {
            contentRequestBean.setContent(MyUtils.encryptString(userRequestBean.toString()));
        }
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .login(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * GlobalInfo.userInfo must be non-null before calling, since its id is read directly with no
     * null check.
     */
    public static void cancelAccount(BaseObserver<BaseEntity> callback) {
        long userId = GlobalInfo.userInfo.getId();
        // Uses the non-user wrapper, so the only user id sent is the one passed to the
        // CancelAccountRequestBean constructor.
        ContentRequestBean contentRequestBean = getContentRequestBean(new CancelAccountRequestBean(userId));
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .cancelAccount(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    //分享链接
    public static void getShare(BaseObserver<BaseEntity<ConfigShareVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getShare(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The version code is read through the application context from Utils, so no caller context is
     * needed.
     */
    public static void getPackageUpdateStatus(BaseObserver<BaseEntity<ConfigPackageUpdateVo>> callback) {
        PackageUpdateRequestBean userRequestBean = new PackageUpdateRequestBean();
        userRequestBean.setCode(MyUtils.getVersionCode(Utils.getApp()));
        ContentRequestBean contentRequestBean = getContentRequestBean(userRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getPackageUpdateStatus(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Same version-code body as getPackageUpdateStatus, sent to a different endpoint, with the
     * reply left untyped as Object.
     */
    public static void getPackageStatus(BaseObserver<BaseEntity<Object>> callback) {
        PackageStatusRequestBean userRequestBean = new PackageStatusRequestBean();
        userRequestBean.setCode(MyUtils.getVersionCode(Utils.getApp()));
        ContentRequestBean contentRequestBean = getContentRequestBean(userRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getPackageStatus(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * A bare BaseRequestBean carries only the device info added by the wrapper, with no user id.
     */
    public static void getVipInfo(BaseObserver<BaseEntity<List<GoodsInfoCliVo>>> callback) {
        ContentRequestBean contentRequestBean = getContentRequestBean(new BaseRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getVipInfo(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public static void getServerQQ(BaseObserver<BaseEntity<List<ConfigCsdSerVo>>> callback) {
        getContentRequestBean(new BaseRequestBean());
    }

    public static void suggestion(SuggestRequestBean userRequestBean, BaseObserver<BaseEntity<SuggestVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(userRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .suggestion(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The log line prints the wrapper before sending; in non-debug builds its content is the
     * encrypted string, not the plain bean.
     */
    public static void payForVipWithWX(PayRequestBean userRequestBean, BaseObserver<BaseEntity<OrderVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(userRequestBean);
        LogUtils.d("aaa payForVipWithWX request" + contentRequestBean.toString());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .payForVipWithWX(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public static void payForVipWithAli(PayRequestBean userRequestBean, BaseObserver<BaseEntity<Object>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(userRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .payForVipWithAli(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取悬浮窗图片
     */
    public static void getFloatImage(BaseObserver<BaseEntity<HelpVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getFloatImage(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取QQ图片
     */
    public static void getQQImage(BaseObserver<BaseEntity<HelpVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getQQImage(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 获取语音图片
     */
    public static void getVoiceImage(BaseObserver<BaseEntity<HelpVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getVoiceImage(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * Wraps a bean into the request body after stamping device info. In debug builds the bean
     * object itself becomes the content and is serialized by the converter. Otherwise the content
     * is MyUtils.encryptString of the bean's toString, so toString defines what the server
     * receives and any field it omits is not sent.
     */
    public static ContentRequestBean getContentRequestBean(BaseRequestBean requestBean) {
        MyUtils.setDeviceInfoToBaseRequestBean(requestBean);
        ContentRequestBean contentRequestBean = new ContentRequestBean();
        if (MyUtils.isMyDebug()) {
            contentRequestBean.setContent(requestBean);
        } else {
            contentRequestBean.setContent(MyUtils.encryptString(requestBean.toString()));
        }
        return contentRequestBean;
    }

    /**
     * Same as getContentRequestBean, but first resolves the user id, and only when
     * GlobalInfo.userInfo is set. A bean whose id is -1 is sent with 0, and any other id is
     * overwritten by the logged-in id. For example, with logged-in id 42, a bean holding -1 goes
     * out as 0 and one holding 7 goes out as 42. With no logged-in user the bean's own id is left
     * unchanged.
     */
    public static ContentRequestBean getContentUserRequestBean(UserRequestBean userRequestBean) {
        MyUtils.setDeviceInfoToBaseRequestBean(userRequestBean);
        if (GlobalInfo.userInfo != null) {
            if (userRequestBean.getUserId() == -1) {
                userRequestBean.setUserId(0);
            } else {
                userRequestBean.setUserId(GlobalInfo.userInfo.getId());
            }
        }
        ContentRequestBean contentRequestBean = new ContentRequestBean();
        if (MyUtils.isMyDebug()) {
            contentRequestBean.setContent(userRequestBean);
        } else {
            contentRequestBean.setContent(MyUtils.encryptString(userRequestBean.toString()));
        }
        return contentRequestBean;
    }

    /**
     * 下载水印
     */
    public static void downloadWaterMark(String downloadUrl, final String filePath, final DownloadListener mDownloadListener) {
        //如果已经下载过，不去调用下载方法
        File file = new File(filePath);
        // An existing file at filePath counts as finished: the listener is called synchronously on
        // the caller's thread and no network request is made.
        if (file.exists()) {
            //下载完成
            mDownloadListener.onFinishDownload(file);
            return;
        }

        // A new client is built per download so the DownloadInterceptor is bound to this call's
        // listener; it uses 15-second connect and read timeouts and retries on connection failure.
        OkHttpClient mClient = new OkHttpClient.Builder()
                //DownloadInterceptor下载拦截器
                .addInterceptor(new DownloadInterceptor(mDownloadListener))
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // No converter factory is added because the endpoint yields a raw ResponseBody, which
        // Retrofit's built-in converters handle.
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(mClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(MyServiceConfig.BASE_URL)
                .build();

        // saveFile runs inside map before observeOn, so reading the stream and writing the file
        // happen on the IO thread and only the resulting File reaches the main thread.
        mRetrofit.create(NetAPI.class)
                .downloadWaterMark(downloadUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(responseBody -> FileUtils.saveFile(responseBody.byteStream(), filePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDownloadObserver<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    protected void onDownloadSuccess(File file) {
                        // Success and failure both go back to the same listener passed in, on the
                        // main thread.
                        mDownloadListener.onFinishDownload(file);
                    }

                    @Override
                    protected void onDownloadError(Throwable e) {
                        // The listener is told about the failure before the stack trace is
                        // printed, so the caller is notified even if printing throws.
                        mDownloadListener.onFail(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The help type string goes into the bean's instruction type unchanged, and the wrapper then
     * adds device info and user id.
     */
    public static void getHelpImage(String helpType, BaseObserver<BaseEntity<HelpVo>> callback) {
        HelpRequestBean userRequestBean = new HelpRequestBean();
        userRequestBean.setInstructionType(helpType);
        ContentRequestBean contentRequestBean = getContentUserRequestBean(userRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getHelpImage(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    //获取老黄历
    public static void getAlmanac(String date, BaseObserver<BaseEntity<AlmanacVo>> callback) {
        // The date string is sent exactly as given, with no parsing or formatting here.
        AlmanacRequestBean bean = new AlmanacRequestBean();
        bean.setDate(date);
        ContentRequestBean contentRequestBean = getContentUserRequestBean(bean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getAlmanac(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The caller's weather bean is sent as-is apart from the device info and user id added by the
     * wrapper.
     */
    public static void getWeather(WeatherRequestBean userRequestBean, BaseObserver<BaseEntity<WeatherVo>> callback) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(userRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class)
                .getWeather(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

}
