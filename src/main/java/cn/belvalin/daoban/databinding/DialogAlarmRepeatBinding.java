/*
 * Binds the alarm-repeat dialog layout: a ConstraintLayout root with cancel and confirm buttons, a
 * container, a title and seven TextViews with ids week_1 through week_7. Both inflate overloads
 * hand the inflated root to bind, which looks up all eleven children in a fixed order. It returns
 * a holder only when each one is found; any absence throws with the first missing id. Fields are
 * final, so a binding keeps the same view instances for its whole life.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogAlarmRepeatBinding implements ViewBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    public final LinearLayout llContainer;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;
    /**
     * week1 to week7 map in order to ids week_1 to week_7, through constructor parameters
     * textView2 to textView8. The offset exists because tvTitle takes textView, so keep it in mind
     * when editing the constructor.
     */
    public final TextView week1;
    public final TextView week2;
    public final TextView week3;
    public final TextView week4;
    public final TextView week5;
    public final TextView week6;
    public final TextView week7;

    /**
     * Parameters run root, two buttons, container, title, then the seven week views. bind passes
     * them in exactly this order, so reordering either side silently changes which view a field
     * refers to.
     */
    private DialogAlarmRepeatBinding(ConstraintLayout constraintLayout, Button button, Button button2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = constraintLayout;
        this.btnCancel = button;
        this.btnConfirm = button2;
        this.llContainer = linearLayout;
        this.tvTitle = textView;
        this.week1 = textView2;
        this.week2 = textView3;
        this.week3 = textView4;
        this.week4 = textView5;
        this.week5 = textView6;
        this.week6 = textView7;
        this.week7 = textView8;
    }

    public static DialogAlarmRepeatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates detached, with viewGroup as the source of layout parameters, then adds the root
     * when attachToParent is true. That case requires a non-null viewGroup.
     */
    public static DialogAlarmRepeatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_alarm_repeat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogAlarmRepeatBinding bind(View view) {
        // i is overwritten just before each lookup, so it always names the child being checked. If
        // week_4 is missing, the first seven lookups succeed, i holds R.id.week_4, and the week_5
        // to week_7 lookups never run.
        int i = R.id.btn_cancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (button != null) {
            i = R.id.btn_confirm;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (button2 != null) {
                i = R.id.ll_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_container);
                if (linearLayout != null) {
                    i = R.id.tv_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (textView != null) {
                        i = R.id.week_1;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.week_1);
                        if (textView2 != null) {
                            i = R.id.week_2;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.week_2);
                            if (textView3 != null) {
                                i = R.id.week_3;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.week_3);
                                if (textView4 != null) {
                                    i = R.id.week_4;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.week_4);
                                    if (textView5 != null) {
                                        i = R.id.week_5;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.week_5);
                                        if (textView6 != null) {
                                            i = R.id.week_6;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.week_6);
                                            if (textView7 != null) {
                                                i = R.id.week_7;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.week_7);
                                                if (textView8 != null) {
                                                    // Reached only after all eleven lookups return
                                                    // non-null. The root must be a ConstraintLayout or
                                                    // the cast throws.
                                                    return new DialogAlarmRepeatBinding((ConstraintLayout) view, button, button2, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of whichever id i last held, which is the first
        // missing child in the lookup order above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
