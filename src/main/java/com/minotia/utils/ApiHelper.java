/*
 * Gives RxJava helpers for network calls: a JSON request-body builder, thread-switching
 * transformers, and four checkApiResult variants that turn an IBaseModel response stream into its
 * data, an Optional of its data, or the model itself. Each variant lets successful responses
 * through and turns an unsuccessful one into an MHttpException error that carries the response's
 * code, message and API URL.
 */
package com.minotia.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.minotia.model.IBaseModel;
import com.minotia.model.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * api帮助类
 */
public class ApiHelper {
    /**
     * Passed to RetryWithDelay as the retry limit; at zero, failed upstream requests are not
     * retried.
     */
    private static final int MAX_RETRY_COUNT = 0;

    public static RequestBody createJsonRequestBody(Object obj) {
        // A null argument is replaced with a plain Object, so Gson sends the empty JSON object {}
        // as the body.
        if (obj == null)
            obj = new Object();

        return RequestBody.create(MediaType.parse("application/json")
                , GsonUtils.toJson(obj));
    }

    /**
     * rxjava io->io
     */
    public static <T> ObservableTransformer<T, T> io_io() {
        // Both the subscription work and the downstream callbacks run on the io scheduler.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * rxjava io->main
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        // The work runs on io, and the results are delivered on the Android main thread for UI
        // updates.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<IBaseModel<T>, T> checkApiResult() {
        return observable -> observable
                .retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap(new Function<IBaseModel<T>, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(IBaseModel<T> apBaseResponse) throws Exception {
                        if (apBaseResponse.isSuccess()) {
                            // A successful response with null data gets a new instance of the
                            // class read reflectively from the response's generic superclass. If
                            // the reflection throws, the stack trace is printed and control falls
                            // through to the line below.
                            if (apBaseResponse.getData() == null) {
                                //这个时候需要构造一个已传入的类型为第一参数的T
                                try {
                                    return Observable.just((T) ReflectUtils.analysisClassInfo(apBaseResponse).newInstance());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return Observable.just(apBaseResponse.getData());
                        } else {
                            // A failed response ends the stream with an error instead of emitting
                            // an item.
                            return Observable.error(new MHttpException(apBaseResponse.getCode(), apBaseResponse.getMsg(), apBaseResponse.getApiUrl()));
                        }
                    }
                });
    }

    public static <T> ObservableTransformer<IBaseModel<T>, Optional<T>> checkApiResult2() {
        return observable -> observable
                .retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap((Function<IBaseModel<T>, ObservableSource<Optional<T>>>) baseModel -> {
                    if (baseModel.isSuccess()) {
                        // Emits the data wrapped by transform(), so downstream receives an
                        // Optional<T> rather than T.
                        return createHttpData(baseModel.transform());
                    } else {
                        return Observable.error(new MHttpException(baseModel.getCode(), baseModel.getMsg(), baseModel.getApiUrl()));
                    }
                });
    }

    /**
     * On success the whole response model goes downstream, so callers can still read code and
     * message.
     */
    public static <T> ObservableTransformer<IBaseModel<T>, IBaseModel<T>> checkApiResult3() {
        return observable -> observable
                .retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap((Function<IBaseModel<T>, ObservableSource<IBaseModel<T>>>) baseModel -> {
                    if (baseModel.isSuccess()) {
                        return Observable.just(baseModel);
                    } else {
                        return Observable.error(new MHttpException(baseModel.getCode(), baseModel.getMsg(), baseModel.getApiUrl()));
                    }
                });
    }

    /**
     * Raw-type form of checkApiResult3, for streams whose data type is not declared.
     */
    public static ObservableTransformer<IBaseModel, IBaseModel> checkApiResult4() {
        return observable -> observable
                .retryWhen(new RetryWithDelay(MAX_RETRY_COUNT, 2))
                .flatMap((Function<IBaseModel, ObservableSource<IBaseModel>>) baseModel -> {
                    if (baseModel.isSuccess()) {
                        return Observable.just(baseModel);
                    } else {
                        return Observable.error(new MHttpException(baseModel.getCode(), baseModel.getMsg(), baseModel.getApiUrl()));
                    }
                });
    }

    public static <T> Observable<Optional<T>> createHttpData(final Optional<T> tBaseOptionalDataWrapper) {
        // Observable.create defers the emission until subscription, then emits the one wrapper and
        // completes.
        return Observable.create(e -> {
            e.onNext(tBaseOptionalDataWrapper);
            e.onComplete();
        });
    }
}
