/*
 * Wraps the progress-dialog layout, a LinearLayout holding a ProgressBar and a message TextView,
 * so callers reach both children through fields instead of repeated lookups. Either inflate
 * overload funnels into bind, which finds the two children and throws if either one is absent.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class DialogAeParseProgressLayoutBinding implements ViewBinding {
    public final ProgressBar progressbar;
    private final LinearLayout rootView;
    public final TextView tvMsg;

    private DialogAeParseProgressLayoutBinding(LinearLayout linearLayout, ProgressBar progressBar, TextView textView) {
        this.rootView = linearLayout;
        this.progressbar = progressBar;
        this.tvMsg = textView;
    }

    public static DialogAeParseProgressLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout parameters, then adds the
     * view with addView when attachToParent is true. That case needs a non-null viewGroup.
     */
    public static DialogAeParseProgressLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_ae_parse_progress_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogAeParseProgressLayoutBinding bind(View view) {
        // i holds the id being looked up, so the exception below names the first child that was
        // missing. For example, if the progress bar is found but tv_msg is not, the message names
        // tv_msg.
        int i = R.id.progressbar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
        if (progressBar != null) {
            i = R.id.tv_msg;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_msg);
            if (textView != null) {
                return new DialogAeParseProgressLayoutBinding((LinearLayout) view, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
