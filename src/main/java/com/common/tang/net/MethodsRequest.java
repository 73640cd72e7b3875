/*
 * Wraps each backend call of the app in a static method that builds a request bean, packs it into
 * an encrypted ContentRequestBean and subscribes the caller's observer to the matching NetAPI
 * call. Two packers share the work: getContentRequestBean adds device info only, while
 * getContentUserRequestBean also fills the user id from GlobalInfo.userInfo. Both packers encrypt
 * the bean's toString() and attach the app's package name. Every API call goes through the
 * RetrofitFactory_Buss singleton, runs on the RxJava IO scheduler and is delivered to the observer
 * on the Android main thread. getKeFu stands apart: it downloads a file with its own client and
 * writes it to disk.
 */
package com.common.tang.net;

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
import com.tang.project.bean.request.TicketRequestBean;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds no instance state; TAG is its only field and every method is static, so callers use it
 * without creating an instance.
 */
public class MethodsRequest {
    public static String TAG = MethodsRequest.class.getName();

    /**
     * Sends an empty UserRequestBean, so the payload carries only device info and, when a user is
     * logged in, that user's id. subscribeOn(io) moves the request off the caller's thread and
     * observeOn(mainThread) runs the observer's callbacks on the UI thread, so the observer may
     * touch views; every API method in this class uses the same chain.
     */
    public static void appStart(BaseObserver<BaseEntity<UserVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).appStart(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

    }

    /**
     * The ticket bean goes through the user packer, so its user id is filled in before encryption.
     */
    public static void getPersonalPermission(TicketRequestBean ticketRequestBean, BaseObserver<BaseEntity<String>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(ticketRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getPersonalPermission(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void getUserInfo(BaseObserver<BaseEntity<UserVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getUserInfo(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

    }

    public static void login(LoginRequestBean loginRequestBean, BaseObserver<BaseEntity<UserVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(loginRequestBean);
        // The user packer has already written device info and the user id into loginRequestBean
        // itself; this line replaces the content with a fresh encryption of that same, now
        // filled-in, bean.
        contentRequestBean.setContent(MyUtils.encryptString(loginRequestBean.toString(), "abc0123456789abc"));
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).login(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

    }

    /**
     * Builds its envelope the same way as login and posts it to the same NetAPI login call.
     */
    public static void bindUserInfo(LoginRequestBean loginRequestBean, BaseObserver<BaseEntity<UserVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(loginRequestBean);
        contentRequestBean.setContent(MyUtils.encryptString(loginRequestBean.toString(), "abc0123456789abc"));
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).login(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Reads the id straight from GlobalInfo.userInfo with no null check, so a user must be logged
     * in; otherwise getId() throws a NullPointerException. The id is passed in the bean's
     * constructor, and the plain packer adds device info without touching that id.
     */
    public static void cancelAccount(BaseObserver<BaseEntity<UserVo>> baseObserver) {
        long userId = GlobalInfo.userInfo.getId();
        ContentRequestBean contentRequestBean = getContentRequestBean(new CancelAccountRequestBean(userId));
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).cancelAccount(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void getShare(BaseObserver<BaseEntity<ConfigShareVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getShare(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * The request carries device info and the installed app's version code, read from the
     * application context; the plain packer is used, so no user id is added.
     */
    public static void getPackageUpdateStatus(BaseObserver<BaseEntity<ConfigPackageUpdateVo>> baseObserver) {
        PackageUpdateRequestBean packageUpdateRequestBean = new PackageUpdateRequestBean();
        packageUpdateRequestBean.setCode(MyUtils.getVersionCode(Utils.getApp()));
        ContentRequestBean contentRequestBean = getContentRequestBean(packageUpdateRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getPackageUpdateStatus(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Same request shape as getPackageUpdateStatus but with a PackageStatusRequestBean, and the
     * reply body is left untyped as Object.
     */
    public static void getPackageStatus(BaseObserver<BaseEntity<Object>> baseObserver) {
        PackageStatusRequestBean packageStatusRequestBean = new PackageStatusRequestBean();
        packageStatusRequestBean.setCode(MyUtils.getVersionCode(Utils.getApp()));
        ContentRequestBean contentRequestBean = getContentRequestBean(packageStatusRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getPackageStatus(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * An empty BaseRequestBean means the payload is device info only; the reply is a list of goods
     * entries.
     */
    public static void getVipInfo(BaseObserver<BaseEntity<List<GoodsInfoCliVo>>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentRequestBean(new BaseRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getVipInfo(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Same device-info-only payload as getVipInfo, with the reply typed as ConfigCsdSerVo.
     */
    public static void getServerQQ(BaseObserver<BaseEntity<ConfigCsdSerVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentRequestBean(new BaseRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getServerQQ(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void suggestion(SuggestRequestBean suggestRequestBean, BaseObserver<BaseEntity<SuggestVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(suggestRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).suggestion(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void payForVipWithWX(PayRequestBean payRequestBean, BaseObserver<BaseEntity<OrderVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(payRequestBean);
        // Logs the already encrypted envelope at debug level before sending; the reply arrives as
        // an OrderVo.
        LogUtils.d("aaa payForVipWithWX request" + contentRequestBean.toString());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).payForVipWithWX(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Same envelope as payForVipWithWX, but the reply is untyped and nothing is logged.
     */
    public static void payForVipWithAli(PayRequestBean payRequestBean, BaseObserver<BaseEntity<Object>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(payRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).payForVipWithAli(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * This call and the next two differ only in the NetAPI method they invoke; each sends an empty
     * UserRequestBean and expects a HelpVo.
     */
    public static void getFloatImage(BaseObserver<BaseEntity<HelpVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getFloatImage(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void getQQImage(BaseObserver<BaseEntity<HelpVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getQQImage(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    public static void getVoiceImage(BaseObserver<BaseEntity<HelpVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(new UserRequestBean());
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getVoiceImage(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Mutates the passed bean by writing device info into it, then encrypts its toString() with
     * MyUtils.encryptString and the key string used throughout this class. The package name comes
     * from the application context. The bean's toString() therefore defines the payload; changing
     * that method changes what the server receives. Both the plain and the encrypted form are
     * written to the debug log.
     */
    public static ContentRequestBean getContentRequestBean(BaseRequestBean baseRequestBean) {
        MyUtils.setDeviceInfoToBaseRequestBean(baseRequestBean);

        ContentRequestBean contentRequestBean = new ContentRequestBean();
        LogUtils.d("thl aaa baseRequestBean：" + baseRequestBean.toString());
        contentRequestBean.setContent(MyUtils.encryptString(baseRequestBean.toString(), "abc0123456789abc"));
        contentRequestBean.setPackageName(Utils.getApp().getPackageName());

        LogUtils.d("thl aaa 加密请求：" + contentRequestBean.toString());
        return contentRequestBean;
    }

    /**
     * Like getContentRequestBean but fills in the user id first. With no logged-in user
     * (GlobalInfo.userInfo is null) the bean keeps its own userId. With one, any value other than
     * -1 is overwritten: a bean holding 42 while user 7 is logged in is sent with 7, and a bean
     * holding -1 is sent with 0.
     */
    public static ContentRequestBean getContentUserRequestBean(UserRequestBean baseRequestBean) {
        MyUtils.setDeviceInfoToBaseRequestBean(baseRequestBean);
        if (GlobalInfo.userInfo != null) {
            // a user id of -1 is sent as 0 instead of the logged-in user's id
            if (baseRequestBean.getUserId() == -1L) {
                baseRequestBean.setUserId(0L);
            } else {
                baseRequestBean.setUserId(GlobalInfo.userInfo.getId());
            }
        }

        // Device info and user id must be set before this point, because the content is encrypted
        // from toString() once here and later changes to the bean are not carried into it.
        ContentRequestBean contentRequestBean = new ContentRequestBean();
        LogUtils.d("thl aaa 不加密加密：" + baseRequestBean.toString());
        contentRequestBean.setContent(MyUtils.encryptString(baseRequestBean.toString(), "abc0123456789abc"));
        contentRequestBean.setPackageName(Utils.getApp().getPackageName());

        LogUtils.d("thl aaa 加密请求：" + contentRequestBean.toString());
        return contentRequestBean;
    }


    /**
     * The instruction type is the only field set here; device info and user id are added by the
     * packer.
     */
    public static void getHelpImage(String instructionType, BaseObserver<BaseEntity<HelpVo>> baseObserver) {
        HelpRequestBean helpRequestBean = new HelpRequestBean();
        helpRequestBean.setInstructionType(instructionType);
        ContentRequestBean contentRequestBean = getContentUserRequestBean(helpRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getHelpImage(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * date is passed through exactly as given; no format is checked here.
     */
    public static void getAlmanac(String date, BaseObserver<BaseEntity<AlmanacVo>> baseObserver) {
        AlmanacRequestBean almanacRequestBean = new AlmanacRequestBean();
        almanacRequestBean.setDate(date);
        ContentRequestBean contentRequestBean = getContentUserRequestBean(almanacRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getAlmanac(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    /**
     * The caller builds the WeatherRequestBean, so any fields it sets are kept, and the user id is
     * filled in as for the other user requests.
     */
    public static void getWeather(WeatherRequestBean userRequestBean, BaseObserver<BaseEntity<WeatherVo>> baseObserver) {
        ContentRequestBean contentRequestBean = getContentUserRequestBean(userRequestBean);
        RetrofitFactory_Buss.getInstance().create(NetAPI.class).getWeather(contentRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    /**
     * Downloads url into filePath and reports the result through mDownloadListener. Unlike the API
     * methods, it builds a new OkHttpClient and Retrofit on every call instead of using
     * RetrofitFactory_Buss, which lets the DownloadInterceptor be bound to this call's listener.
     */
    public static void getKeFu(String url, String filePath, DownloadListener mDownloadListener) {
        File file = new File(filePath);
        // already downloaded: hand over the existing file
        if (file.exists()) {
            mDownloadListener.onFinishDownload(file);
            return;
        }
        // Uses 15-second connect and read timeouts and has OkHttp retry on connection failure; the
        // download interceptor is added before the logging one.
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .addInterceptor(new DownloadInterceptor(mDownloadListener))
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // Retrofit.Builder needs a base URL, and MyServiceConfig.BASE_URL fills it; responses are
        // exposed as RxJava 2 types through the call adapter.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(MyServiceConfig.BASE_URL)
                .build();
        // Passes download success and error on to the listener; onSubscribe drops the Disposable,
        // so nothing here can cancel the download once it starts.
        BaseDownloadObserver<File> subscriber = new BaseDownloadObserver<File>() {
            @Override
            protected void onDownloadSuccess(File file) {
                mDownloadListener.onFinishDownload(file);
            }

            @Override
            protected void onDownloadError(Throwable e) {
                mDownloadListener.onFail(e);
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        };
        Observable<ResponseBody> observable = retrofit.create(NetAPI.class).getKeFu(url);
        // Because map comes before observeOn, FileUtils.saveFile writes the response stream to
        // filePath on the IO thread, and only the resulting File reaches the main thread for
        // onDownloadSuccess. unsubscribeOn(io) keeps disposal work off the main thread.
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(responseBody -> FileUtils.saveFile(responseBody.byteStream(), filePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
