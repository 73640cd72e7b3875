/*
 * Wraps the activity_other_work layout around its one required RecyclerView. inflate builds the
 * tree, and bind finds type_color by id or throws with that id's name.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityOtherWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeColor;

  private ActivityOtherWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView typeColor) {
    this.rootView = rootView;
    this.typeColor = typeColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when the flag asks for it; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_color;
      // With only one lookup, a break here always means type_color is absent, and that is the id
      // reported.
      RecyclerView typeColor = ViewBindings.findChildViewById(rootView, id);
      if (typeColor == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOtherWorkBinding((LinearLayout) rootView, typeColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
