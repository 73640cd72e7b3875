/*
 * Builds bottom or centered AnyLayer dialogs and reports user choices through
 * OnDialogClickListener. The OK/cancel overloads fill in defaults (no left button, not closeable,
 * shown at the bottom) until one method inflates dialog_ok_cancel, sets view visibility from the
 * arguments and maps button clicks to callbacks. The flag-input and repeat-day dialogs ignore the
 * back key and outside touches. Their confirm handler validates the input, shows a toast and
 * returns early when nothing was entered or selected, and otherwise passes the result to
 * onConfirmClick and dismisses the layer itself.
 */
package cn.belvalin.daoban.clock.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvalin.daoban.R;

import com.blankj.utilcode.util.ToastUtils;
import com.selnovel.common.utils.RxTool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class DialogHelper {


    /**
     * Callback with no-op defaults, so callers override only what they need. T is the payload: a
     * button tag string, typed text or the chosen days.
     */
    public interface OnDialogClickListener<T> {

        default void onConfirmClick(T bean, Layer dialog) {}

        default void onLeftClick(T bean, Layer dialog) {}

        default void onRightClick(T bean, Layer dialog) {}

        default void onItemClick(T bean, Layer dialog) {}
    }

    /**
     * Single-button variant. The null left text hides the left button, so a right click also fires
     * onConfirmClick.
     */
    public static void showOkDialog(Activity activity, int ivMask, String titles, String content,
                                    String rightTxt, OnDialogClickListener<String> listener) {
        showOkCancelDialog(activity, ivMask, titles, content, null, rightTxt, listener);
    }

    public static void showOkCancelDialog(Activity activity, int ivMask, String titles, String content,
                                          String leftTxt, String rightTxt, OnDialogClickListener<String> listener) {
        showOkCancelDialog(activity, ivMask, titles, content, leftTxt, rightTxt, false, listener);
    }

    public static void showOkCancelDialog(Activity activity, int ivMask, String titles, String content,
                                          String leftTxt, String rightTxt, boolean closeable,
                                          OnDialogClickListener<String> listener) {
        showOkCancelDialog(activity, ivMask, titles, content, leftTxt, rightTxt, closeable, true, listener);
    }

    /**
     * ivMask is a drawable resource id, and 0 hides the image. Empty titles, content or button
     * texts hide their views.
     */
    public static void showOkCancelDialog(Activity activity, int ivMask, String titles, String content,
                                          String leftTxt, String rightTxt, boolean closeable, boolean showBottom,
                                          OnDialogClickListener<String> listener) {
        AnyLayer.dialog(activity)
                .contentView(R.layout.dialog_ok_cancel)
                .backgroundDimDefault()
                .gravity(showBottom? Gravity.BOTTOM:Gravity.CENTER)
                .onInitialize(view -> {
                    View llContainer = view.getView(R.id.ll_container);
                    // Bottom dialogs get only the top corners rounded and no side margins;
                    // centered dialogs get full rounding and the dp_025_0 margin on both sides.
                    llContainer.setBackgroundResource(showBottom? R.drawable.common_res_radius_shape_white_top_dp_25:
                            R.drawable.common_res_radius_shape_white_dp_25);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llContainer.getLayoutParams();
                    layoutParams.leftMargin = showBottom? 0:activity.getResources().getDimensionPixelOffset(R.dimen.dp_025_0);
                    layoutParams.rightMargin = showBottom? 0:activity.getResources().getDimensionPixelOffset(R.dimen.dp_025_0);
                    llContainer.setLayoutParams(layoutParams);

                    ImageView ivMaskImg = view.getView(R.id.iv_mask);
                    if (ivMask != 0) {
                        ivMaskImg.setVisibility(View.VISIBLE);
                        ivMaskImg.setImageResource(ivMask);
                    } else {
                        // INVISIBLE rather than GONE keeps the image's space in the layout.
                        ivMaskImg.setVisibility(View.INVISIBLE);
                    }
                    TextView llLeft = view.getView(R.id.btn_left);
                    TextView llRight = view.getView(R.id.btn_right);
                    if (TextUtils.isEmpty(leftTxt)) {
                        llLeft.setVisibility(View.GONE);
                    } else {
                        llLeft.setVisibility(View.VISIBLE);
                        llLeft.setText(leftTxt);
                    }
                    if (TextUtils.isEmpty(rightTxt)) {
                        llRight.setVisibility(View.GONE);
                    } else {
                        llRight.setVisibility(View.VISIBLE);
                        llRight.setText(rightTxt);
                    }
                    TextView tvTitle = view.getView(R.id.tv_title);
                    TextView tvMsg = view.getView(R.id.tv_msg);
                    tvTitle.setText(titles);
                    tvTitle.setVisibility(TextUtils.isEmpty(titles)? View.GONE:View.VISIBLE);
                    tvMsg.setText(content);
                    tvMsg.setVisibility(TextUtils.isEmpty(content)? View.GONE:View.VISIBLE);
                    View ivClose = view.getView(R.id.iv_close);
                    ivClose.setVisibility(closeable? View.VISIBLE:View.INVISIBLE);
                })
                .onClickToDismiss((layer, view) -> {
                    if (listener != null) {
                        // A left click calls onItemClick("left") and then onLeftClick; a right
                        // click calls onItemClick("right") and then onRightClick, always in that
                        // order.
                        int id = view.getId();
                        if (id == R.id.btn_left) {
                            listener.onItemClick("left", layer);
                            listener.onLeftClick("left", layer);
                        } else if (id == R.id.btn_right) {
                            listener.onItemClick("right", layer);
                            listener.onRightClick("right", layer);
                        }
                        TextView llLeft = layer.getView(R.id.btn_left);
                        TextView llRight = layer.getView(R.id.btn_right);
                        // When only one button is visible, the dialog acts as an OK prompt and
                        // onConfirmClick("ok") also fires after the side callbacks. With both
                        // buttons shown, it does not.
                        if (llLeft.getVisibility() != View.VISIBLE || llRight.getVisibility() != View.VISIBLE) {
                            listener.onConfirmClick("ok", layer);
                        }
                    }
                }, R.id.btn_left, R.id.btn_right)
                .onClickToDismiss(R.id.iv_close)
                .show();
    }

    public static void showFlagInputDialog(Activity activity, OnDialogClickListener<String> listener) {
        AnyLayer.dialog(activity)
                .gravity(Gravity.BOTTOM)
                .backgroundDimDefault()
                .contentView(R.layout.dialog_flag_input)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .onClickToDismiss((layer, view) -> {
                    EditText edtFlag = layer.getView(R.id.edt_flag);
                    String flagText = RxTool.getEditTextContent(edtFlag);
                    // Empty input shows a toast and returns before the listener call and the
                    // explicit dismiss.
                    if (TextUtils.isEmpty(flagText)) {
                        ToastUtils.showShort("请输入标签内容");
                        return;
                    }
                    if (listener != null) {
                        listener.onConfirmClick(flagText, layer);
                    }
                    layer.dismiss();
                }, R.id.btn_confirm)
                .onClickToDismiss(R.id.btn_cancel)
                .show();
    }

    public static void showRepeatDayDialog(Activity activity, OnDialogClickListener<List<String>> listener) {
        // An AtomicInteger is used because lambdas cannot reassign a captured local. It counts the
        // currently selected day views.
        AtomicInteger selectCount = new AtomicInteger(0);
        AnyLayer.dialog(activity)
                .gravity(Gravity.BOTTOM)
                .backgroundDimDefault()
                .contentView(R.layout.dialog_alarm_repeat)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .onInitialize(new Layer.OnInitialize() {
                    @Override
                    public void onInit(Layer layer) {
                        ViewGroup viewGroup = layer.getView(R.id.ll_container);
                        // Every direct child of ll_container is treated as a toggleable day, and
                        // each view's selected flag holds its state.
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View view = viewGroup.getChildAt(i);
                            view.setOnClickListener(v -> {
                                v.setSelected(!v.isSelected());
                                if (v.isSelected()) {
                                    selectCount.getAndIncrement();
                                } else {
                                    selectCount.getAndDecrement();
                                }
                                checkStatus(layer);
                            });
                        }

                        // Runs once at setup so the confirm button starts disabled with zero
                        // selections.
                        checkStatus(layer);
                    }

                    private void checkStatus(Layer layer) {
                        layer.getView(R.id.btn_confirm).setEnabled(selectCount.get() > 0);
                    }

                })
                .onClickToDismiss((layer, view) -> {
                    // Guards the confirm click even though checkStatus already disables the button
                    // when the count is zero.
                    if (selectCount.get() == 0) {
                        ToastUtils.showShort("请选择重复日");
                        return;
                    }
                    ViewGroup viewGroup = (ViewGroup) layer.getView(R.id.ll_container);
                    List<String> repeatDayList = new ArrayList<>();
                    // Days are collected in child order by their displayed text; selecting the
                    // first and third children yields their two labels in that order. The cast
                    // requires every child to be a TextView.
                    for (int x=0; x<viewGroup.getChildCount(); x++) {
                        if (viewGroup.getChildAt(x).isSelected()) {
                            repeatDayList.add(((TextView) viewGroup.getChildAt(x)).getText().toString());
                        }
                    }
                    if (listener != null) {
                        listener.onConfirmClick(repeatDayList, layer);
                    }
                    layer.dismiss();
                }, R.id.btn_confirm)
                .onClickToDismiss(R.id.btn_cancel)
                .show();
    }
}
