/*
 * A dialog with two 24-hour time pickers, one for a start time and one for an end time.
 * newInstance stores the four initial values in the arguments. When BaseNiceDialog.onCreateView
 * calls convertView, the values are read back and applied to the pickers, along with the change
 * listeners given to setOnTimeChangedListener. Those listeners are plain fields attached only
 * while the view is created, so they must be set before show and are not restored if the fragment
 * is recreated.
 */
package com.common.tang.dialog;

import android.os.Bundle;
import android.widget.TimePicker;

import androidx.annotation.Nullable;

import cn.belvalin.daoban.R;

import com.tang.project.listener.ICommonListener;
import com.tang.project.listener.OnDialogClickListener;

public class DoubleTimePickerDialog extends BaseNiceDialog{
    /**
     * Static instance that newInstance does not use; each newInstance call creates its own
     * dialog.
     */
    static DoubleTimePickerDialog dialog = new DoubleTimePickerDialog();

    private ICommonListener sureListener;
    private String sureText;
    private OnDialogClickListener cancelListener;
    private String cancelText;


    public static DoubleTimePickerDialog newInstance(int startHour, int startMinute, int endHour, int endMinute) {
        DoubleTimePickerDialog dialog = new DoubleTimePickerDialog();
        Bundle args = new Bundle();
        args.putInt("start_hour", startHour);
        args.putInt("start_minute", startMinute);
        args.putInt("end_hour", endHour);
        args.putInt("end_minute", endMinute);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Assigned in initialTimePicker; they are null before the view exists.
     */
    TimePicker startTimePicker;
    TimePicker endTimePicker;

    private TimePicker.OnTimeChangedListener sartTimeChangedListener;
    private TimePicker.OnTimeChangedListener endTimeChangedListener;

    /**
     * These zeros remain when there are no arguments, which gives 00:00 on both pickers.
     */
    int startHour = 0;
    int startMinute = 0;
    int endHour = 0;
    int endMinute = 0;

    private void getArgumentsFromBundle(){
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Bundle.getInt returns 0 for any absent key.
        startHour = bundle.getInt("start_hour");
        startMinute = bundle.getInt("start_minute");
        endHour = bundle.getInt("end_hour");
        endMinute = bundle.getInt("end_minute");
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        getArgumentsFromBundle();
        viewHolder = holder;
        initialTimePicker();
    }

    public void initialTimePicker() {
        startTimePicker = viewHolder.getView(R.id.timepicker_start);
        // setHour and setMinute exist only from API level 23. Values are shown in 24-hour form, so
        // 13 appears as 13 rather than 1 PM.
        startTimePicker.setIs24HourView(true);
        startTimePicker.setHour(startHour);
        startTimePicker.setMinute(startMinute);
        // If setOnTimeChangedListener was not called, this passes null and the picker has no
        // callback.
        startTimePicker.setOnTimeChangedListener(sartTimeChangedListener);
        endTimePicker = viewHolder.getView(R.id.timepicker_end);
        endTimePicker.setIs24HourView(true);
        endTimePicker.setHour(endHour);
        endTimePicker.setMinute(endMinute);
        endTimePicker.setOnTimeChangedListener(endTimeChangedListener);
    }


    @Override
    public BaseNiceDialog setCancel(String cancelText, OnDialogClickListener listener) {
        this.cancelText = cancelText;
        this.cancelListener = listener;
        return this;
    }

    @Override
    public BaseNiceDialog setCancel(OnDialogClickListener sure){
        this.cancelListener = sure;
        return this;
    }

    /**
     * Call this before show: the listeners are attached only in initialTimePicker, so setting them
     * later does not reach pickers that are already built.
     */
    public BaseNiceDialog setOnTimeChangedListener(TimePicker.OnTimeChangedListener startListener, TimePicker.OnTimeChangedListener endListener) {
        sartTimeChangedListener = startListener;
        endTimeChangedListener = endListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_double_time_picker;
    }

    @Override
    public BaseNiceDialog setConfirm(OnDialogClickListener listener) {
        return null;
    }

    @Override
    public BaseNiceDialog setConfirm(String sureText, OnDialogClickListener listener) {
        return this;
    }
}
