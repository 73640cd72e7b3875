/*
 * Binds the activity_common_help layout, whose one required child is a ResizableImageView, to a
 * typed field. Both inflate methods route through bind, which finds that view below the root or
 * throws naming the missing id.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.tang.v.custom.ResizableImageView;

public final class ActivityCommonHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView imageViewCommonHelp;

  private ActivityCommonHelpBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView imageViewCommonHelp) {
    this.rootView = rootView;
    this.imageViewCommonHelp = imageViewCommonHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only, then adds the root with addView when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ActivityCommonHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.imageView_common_help;
      // The lookup result is cast to ResizableImageView, so a view of another class under this id
      // fails with ClassCastException.
      ResizableImageView imageViewCommonHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommonHelp == null) {
        break missingId;
      }

      // Needs rootView itself to be a LinearLayout; the lookup above does not check rootView's own
      // type.
      return new ActivityCommonHelpBinding((LinearLayout) rootView, imageViewCommonHelp);
    }
    // Turns the missing numeric id into its resource name so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
