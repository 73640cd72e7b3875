/*
 * A base RxJava observer that can show a loading dialog for a request. It closes the dialog on
 * completion or error and leaves onNext to subclasses.
 */
package cn.belvalin.daoban.water.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import cn.belvalin.daoban.water.dialog.LoadNetDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {


    private static final String TAG = "BaseObserver";
    public ProgressDialog myProgressDialog;
    private static final String HTTP_401 = "HTTP 401 Unauthorized";

    /**
     * The dialog is shown as soon as the observer is built, before the request subscribes.
     */
    public BaseObserver(Context mContext) {

        myProgressDialog = new LoadNetDialog(mContext);
        myProgressDialog.setCancelable(true);
        myProgressDialog.setCanceledOnTouchOutside(false);
        myProgressDialog.show();
    }


    /**
     * No dialog is created here, so the dismiss calls below check for null.
     */
    public BaseObserver() {

    }

    @Override

    public void onError(Throwable e) {
        if (HTTP_401.equals(e.getMessage())) {

        }
        Log.d(TAG, String.valueOf(e.getMessage()));
        e.printStackTrace();
        // The dialog is dismissed here too because, after an error, RxJava does not call
        // onComplete.
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
    }
}
