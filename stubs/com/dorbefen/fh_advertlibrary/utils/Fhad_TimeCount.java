// Stub: countdown helper of the ad library (com.dorbefen.fh_advertlibrary, not served): a
// CountDownTimer that reports ticks and the end to a callback.
package com.dorbefen.fh_advertlibrary.utils;

import android.os.CountDownTimer;

public class Fhad_TimeCount extends CountDownTimer {

    public interface TimeOutCallback {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    private final TimeOutCallback callback;

    public Fhad_TimeCount(long millisInFuture, long countDownInterval, TimeOutCallback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
