/*
 * Provides an RxJava Observer base that links a request to an optional loading dialog and turns
 * failures into an error code and a user-facing message. onSubscribe stores the Disposable and,
 * when asked and the context is an Activity, shows an MProgressDialog whose cancellation disposes
 * the subscription. onNext hands the value to the abstract onSuccess and then finishes. onError
 * classifies the throwable, calls the overridable onError(int, String) and then finishes.
 * onComplete does its work only once, dismissing the dialog, so the several paths that call it
 * never dismiss twice.
 */
package com.minotia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.minotia.view.MProgressDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Rx的观察者类
 */
public abstract class RxObserver<T> implements Observer<T> {
    private static final String TAG = "RxObserver";
    private MProgressDialog progressDialog;
    /**
     * Any Context is accepted, but a dialog is only created when it is an Activity.
     */
    private Context activity;
    private boolean isShowDialog;
    private String messageTip;
    /**
     * Defaults to true, so only the five-argument constructor can make the dialog non-cancelable.
     */
    private boolean isClose = true;// 是否可关闭对话框
    /**
     * Set by the first onComplete call, so later calls from onNext, onError or the upstream return
     * early.
     */
    private boolean isComplete;
    /**
     * Kept so the dialog's cancel listener can dispose the subscription.
     */
    private Disposable disposable;

    public RxObserver(Context activity) {
        this.activity = activity;
    }

    public RxObserver(Context activity, boolean isShowDialog) {
        this.activity = activity;
        this.isShowDialog = isShowDialog;
    }

    public RxObserver(Context context, boolean isShowDialog, String messageTip) {
        this.activity = context;
        this.isShowDialog = isShowDialog;
        this.messageTip = messageTip;
    }

    public RxObserver(Context context, boolean isShowDialog, boolean isTip) {
        this.activity = context;
        this.isShowDialog = isShowDialog;
        // isTip chooses the default loading text; an empty tip makes MProgressDialog hide its text
        // view.
        this.messageTip = isTip ? "正在加载中..." : "";
    }

    public RxObserver(Context context, boolean isShowDialog, boolean isTip, boolean isClose) {
        this.activity = context;
        this.isShowDialog = isShowDialog;
        this.messageTip = isTip ? "正在加载中..." : "";
        this.isClose = isClose;
    }

    /**
     * 在事件发送之前，会执行一次这个方法
     */
    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        LogUtils.dTag(TAG, "onSubscribe: 订阅线程：" + Thread.currentThread());

        // With a null or non-Activity context no dialog is shown, but the disposable above is
        // still stored.
        if (activity == null || !(activity instanceof Activity)) return;

        // The null check keeps a second onSubscribe on the same observer from stacking another
        // dialog.
        if (progressDialog == null &&
                isShowDialog) {// 判断是否需要显示加载对话框
            // 实例化加载对话框
            progressDialog =
                    new MProgressDialog(activity);
            // 设置是否可取消对话框
            progressDialog.setCancelable(isClose);
            // 设置是否可关闭对话框
            progressDialog.setCanceledOnTouchOutside(isClose);
            // Must be set before show, because MProgressDialog applies the message when it is
            // attached to the window.
            progressDialog.setMessage(messageTip);
            // 显示对话框
            progressDialog.show();
            // Cancelling by back key or outside touch is only possible when isClose is true.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    // After disposal no further callbacks arrive, so onComplete may never run; the
                    // dialog is already closed by the cancel itself.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();// 取消订阅
                    }
                }
            });
        }
    }

    /**
     * Final so subclasses receive data only through onSuccess; each item also calls onComplete, so
     * the dialog closes after the first item while later items still reach onSuccess.
     */
    @Override
    public final void onNext(T model) {
        LogUtils.eTag(TAG, "onNext: ~~");
        onSuccess(model);
        onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        LogUtils.eTag(TAG, "onError: ～～～");
        // Branch order matters: ConnectException is a subclass of SocketException, so it must be
        // tested before the general SocketException branch.
        if (e instanceof SocketTimeoutException) {
            onError(1, "请求超时");
        } else if (e instanceof ConnectException) {
            onError(2, "网络连接超时");
        } else if (e instanceof SocketException) {
            onError(3, "网络异常，请稍后重试");
        } else if (e instanceof UnknownHostException) {
            onError(4, "请检查网络");
        } else if (e instanceof SSLHandshakeException) {
            onError(5, "安全证书异常");
        } else if (e instanceof MHttpException) {
            // The code and message carried by MHttpException are passed on unchanged.
            MHttpException httpException = (MHttpException) e;
            String error_msg = httpException.getErrorMsg();//服务器返回的错误信息
            httpException.getApiUrl();
            onError(httpException.getCode(), error_msg);
        } else if (e instanceof HttpException) {
            // Stays empty for 702 or when a body lacks the expected field; the final call then
            // reports, for example, "未知错误 702".
            String errorMsg = "";
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            switch (code) {
                case 403:
                    errorMsg = "没有权限";
                    break;
                case 404:
                    errorMsg = "服务暂时无法使用。请稍后再尝试！";
                    break;
                case 406:
                    errorMsg = "无效的签名,请稍后重试";
                    break;
                case 503://(服务不可用)
                case 504://(504 (网关超时))
                    errorMsg = "服务暂时无法使用。请稍后再尝试！";
                    break;
                case 702:
                    break;
                case 500:
                    try {
                        // For 500 the body is read as JSON and data.message is used; any read or
                        // parse failure, or a missing key, falls back to the generic service
                        // message.
                        ResponseBody errorBody = httpException.response().errorBody();
                        if (errorBody != null) {
                            JSONObject jsonObject = new JSONObject(errorBody.string());
                            errorMsg = jsonObject.getJSONObject("data").getString("message");
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        errorMsg = "服务暂时无法使用。请稍后再尝试！";
                    }
                    break;
                case 422:
                    try {
                        ResponseBody errorBody = httpException.response().errorBody();
                        if (errorBody != null) {
                            JSONObject jsonObject = new JSONObject(errorBody.string());
                            JSONObject errors = jsonObject.getJSONObject("errors");
                            // Takes the first key of "errors" and its first array entry, e.g.
                            // {"errors":{"email":["taken"]}} gives "taken"; an empty errors object
                            // makes next() throw, and the exception message is used instead.
                            String errorKey = errors.keys().next();
                            JSONArray jsonArray = errors.getJSONArray(errorKey);
                            if (ObjectUtils.isNotEmpty(jsonArray)) {
                                errorMsg = jsonArray.get(0).toString();
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        errorMsg = e1.getMessage();
                    }
                    break;
                case 400:
                    try {
                        ResponseBody errorBody = httpException.response().errorBody();
                        if (errorBody != null) {
                            JSONObject jsonObject = new JSONObject(errorBody.string());
                            if (jsonObject.has("message")) {
                                errorMsg = jsonObject.getString("message");
                            }
                        }
                    } catch (Exception e1) {
                        LogUtils.eTag(TAG, "okHttpError: " + e1.getMessage());
                        errorMsg = e1.getMessage();
                    }
                    break;
                case 402:
                    try {
                        ResponseBody errorBody = httpException.response().errorBody();
                        if (errorBody != null) {
                            JSONObject jsonObject = new JSONObject(errorBody.string());
                            if (jsonObject.has("message")) {
                                errorMsg = jsonObject.getString("message");
                            }
                            // For 402, "msg" is used only when "message" is absent or empty.
                            if (TextUtils.isEmpty(errorMsg) && jsonObject.has("msg")) {
                                errorMsg = jsonObject.getString("msg");
                            }
                        }
                    } catch (Exception e1) {
                        LogUtils.eTag(TAG, "okHttpError: " + e1.getMessage());
                        errorMsg = e1.getMessage();
                    }
                    break;
                case 409:
                    errorMsg = "客服端版本过低";
                    break;
                case 405:
                    errorMsg = "请求行中指定的 HTTP 方法不能被用于请求相应的资源";
                    break;
                default:
                    // Other codes use HttpException's own message, which Retrofit builds from the
                    // status code and reason.
                    errorMsg = e.getMessage();
                    break;
            }
            // An empty message is replaced by "未知错误" followed by the code.
            onError(code, TextUtils.isEmpty(errorMsg) ? ("未知错误 " + code) : errorMsg);
        } else {
            LogUtils.eTag(TAG, "未处理的异常:" + e.getLocalizedMessage());
            // Unrecognised throwables are reported with code -1 and their own message.
            onError(-1, e.getMessage());
        }
        // Called after reporting so the dialog is dismissed on failure too.
        onComplete();
    }

    public abstract void onSuccess(T returnData);

    /**
     * Default handling shows a toast; subclasses may override to react to specific codes, and an
     * override that skips super shows no toast.
     */
    public void onError(int errorCode, String errorMsg) {
        LogUtils.eTag(TAG, "onError~~~ code:" + errorCode + "  errorMessage:" + errorMsg);
        String errorMessage = TextUtils.isEmpty(errorMsg) ? ("未知错误 " + errorCode) : errorMsg;
        // Mail-server error text in either form is replaced by a plain message about an incorrect
        // email account.
        if (errorMessage.contains("550 Mailbox not found or access denied") || errorMessage.contains("SMTPAddressFailedException")) {
            errorMessage = "输入的邮箱账号不正确";
        }
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void onComplete() {
        // Guards against repeat calls, since onNext, onError and the upstream can each call this.
        if (isComplete) {
            return;
        }
        isComplete = true;
        // 如果启用了加载对话框，
        if (isShowDialog && progressDialog != null)
            // 请求结束后，关闭对话框
            progressDialog.dismiss();
        LogUtils.dTag(TAG, "onComplete: ～～～");
    }
}
