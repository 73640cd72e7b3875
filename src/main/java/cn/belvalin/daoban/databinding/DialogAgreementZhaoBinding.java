/*
 * Binds a third agreement dialog variant, a RelativeLayout whose extra child is a checkbox with id
 * cb_weixin, alongside the shared buttons, texts, title image and containers. Inflation goes
 * through bind, which looks up the eight children one after another and builds the holder only
 * when all are present. Otherwise it throws, naming the first gap.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogAgreementZhaoBinding implements ViewBinding {
    public final Button btnMyCancel;
    public final Button btnMySure;
    /**
     * This checkbox is looked up third, after both buttons, so a layout without it fails bind even
     * if every other child exists.
     */
    public final CheckBox cbWeixin;
    public final TextView dialogContent;
    public final TextView dialogTitle;
    public final ImageView imageviewTitleImage;
    public final LinearLayout llLeftBtn;
    public final LinearLayout llMyDialogContent;
    private final RelativeLayout rootView;

    private DialogAgreementZhaoBinding(RelativeLayout relativeLayout, Button button, Button button2, CheckBox checkBox, TextView textView, TextView textView2, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = relativeLayout;
        this.btnMyCancel = button;
        this.btnMySure = button2;
        this.cbWeixin = checkBox;
        this.dialogContent = textView;
        this.dialogTitle = textView2;
        this.imageviewTitleImage = imageView;
        this.llLeftBtn = linearLayout;
        this.llMyDialogContent = linearLayout2;
    }

    /**
     * Delegates with no parent and no attachment, so the caller must add getRoot() to a window or
     * container itself.
     */
    public static DialogAgreementZhaoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflating with attach false and adding afterwards keeps the inflater's return value equal to
     * the layout root, which is what bind expects. A true attachToParent needs a non-null
     * viewGroup.
     */
    public static DialogAgreementZhaoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_agreement_zhao, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogAgreementZhaoBinding bind(View view) {
        // Lookups run in the order of the nested checks below, each writing its id to i first. If
        // cb_weixin is missing, both buttons resolve, i becomes R.id.cb_weixin, the null check
        // fails, and the throw reports cb_weixin while the remaining five ids are never searched.
        int i = R.id.btn_my_cancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_my_cancel);
        if (button != null) {
            i = R.id.btn_my_sure;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_my_sure);
            if (button2 != null) {
                i = R.id.cb_weixin;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_weixin);
                if (checkBox != null) {
                    i = R.id.dialog_content;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_content);
                    if (textView != null) {
                        i = R.id.dialog_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title);
                        if (textView2 != null) {
                            i = R.id.imageview_title_image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageview_title_image);
                            if (imageView != null) {
                                i = R.id.ll_left_btn;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_left_btn);
                                if (linearLayout != null) {
                                    i = R.id.ll_my_dialog_content;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_my_dialog_content);
                                    if (linearLayout2 != null) {
                                        // This is the only path that returns, and every field of
                                        // the new binding is non-null here. The root cast assumes
                                        // the layout's top element is a RelativeLayout.
                                        return new DialogAgreementZhaoBinding((RelativeLayout) view, button, button2, checkBox, textView, textView2, imageView, linearLayout, linearLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Narrows the interface's View return type to RelativeLayout, so callers can use the root
     * without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
