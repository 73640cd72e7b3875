/*
 * Binds the activity_add_memo layout: a save button, title and content inputs, a date row and an
 * embedded white app bar. Both inflate methods inflate the layout without attaching it and then
 * hand the result to bind, which also accepts a view inflated elsewhere. bind finds the required
 * views in a fixed order and wraps the app bar sub-view in its own PubAppBarWhiteBinding. Callers
 * therefore reach the app bar's children through pubAppBar rather than directly.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.allen.library.SuperTextView;

public final class ActivityAddMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final EditText etInputTitle;

  /**
   * Holds the nested binding, not the raw view; it is built from the view with id pub_app_bar.
   */
  @NonNull
  public final PubAppBarWhiteBinding pubAppBar;

  @NonNull
  public final SuperTextView startDate;

  private ActivityAddMemoBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull EditText etInputContent, @NonNull EditText etInputTitle,
      @NonNull PubAppBarWhiteBinding pubAppBar, @NonNull SuperTextView startDate) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etInputContent = etInputContent;
    this.etInputTitle = etInputTitle;
    this.pubAppBar = pubAppBar;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it supply layout params for the root.
    // Attachment, if asked for, happens in the next step, so addView is the only attach.
    View root = inflater.inflate(R.layout.activity_add_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.et_input_title;
      EditText etInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInputTitle == null) {
        break missingId;
      }

      id = R.id.pub_app_bar;
      // Looked up as a plain View because only its presence is checked here; its children are
      // bound by the nested binding next.
      View pubAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pubAppBar == null) {
        break missingId;
      }
      // Runs before startDate is checked, so a failure inside the app bar's bind surfaces ahead of
      // a missing startDate.
      PubAppBarWhiteBinding binding_pubAppBar = PubAppBarWhiteBinding.bind(pubAppBar);

      id = R.id.startDate;
      SuperTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      return new ActivityAddMemoBinding((LinearLayout) rootView, btSave, etInputContent,
          etInputTitle, binding_pubAppBar, startDate);
    }
    // id still holds the value set just before the failed lookup, for example R.id.startDate when
    // every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
