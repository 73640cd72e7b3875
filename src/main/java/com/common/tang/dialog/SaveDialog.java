/*
 * Shows a dialog whose number counts down once per second from a start value given to newInstance
 * or setCancel(int). onCreate reads the "seconds" argument into max, and convertView shows max and
 * starts a Timer. Each timer tick posts the decrement to a Handler, so the TextView changes on
 * that Handler's thread. convertView and onDestroyView both call stopCountdown, so at most one
 * timer drives the count and none outlives the view.
 */
package com.common.tang.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.belvalin.daoban.R;

import com.tang.project.listener.OnDialogClickListener;

import java.util.Timer;
import java.util.TimerTask;

public class SaveDialog extends BaseNiceDialog {

    /**
     * Current count, decremented in place by the timer, so it does not keep the starting value.
     */
    private int max = 0;

    Timer timer;

    TextView processTextView;

    private Handler handler = new Handler();


    public static SaveDialog newInstance(int max, int action, int background, String path) {
        Bundle bundle = new Bundle();
        bundle.putInt("seconds", max);
        bundle.putInt("type", action);
        bundle.putInt("backgroundType", background);
        bundle.putString("backgroundPath", path);

        SaveDialog dialog = new SaveDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsFromBundle();
    }

    private void getArgumentsFromBundle() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        max = arguments.getInt("seconds");
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_save;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        processTextView = (TextView) holder.getView(R.id.tv_process);

        processTextView.setText(String.valueOf(max));


        // A negative start hides the number, but the timer below still starts.
        if (max < 0) {
            processTextView.setVisibility(View.GONE);
        } else {
            processTextView.setVisibility(View.VISIBLE);
        }

        // Cancels any timer and pending posts from an earlier convertView, so two tasks never
        // decrement max together.
        stopCountdown();
        timer = new Timer();

        // 每秒倒计时一次，在主线程更新显示
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        max--;

                        // Starting at 3, the ticks at 1s, 2s and 3s show 2, 1 and 0, and the third
                        // tick cancels the timer.
                        if (max <= 0) {
                            timer.cancel();
                        }


                        processTextView.setText(String.valueOf(max));
                    }
                }, 5);

            }
        };


        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCountdown();
    }

    private void stopCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public BaseNiceDialog setConfirm(String okStr, OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setConfirm(OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setCancel(String cancelStr, OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setCancel(OnDialogClickListener listener) {
        return null;
    }

    /**
     * Takes effect only if called after onCreate and before convertView, or when no arguments are
     * set; otherwise onCreate's read of "seconds" replaces it.
     */
    public BaseNiceDialog setCancel(int cancel) {
        this.max = cancel;
        return this;
    }

}
