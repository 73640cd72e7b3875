/*
 * Wraps the activity_more layout in a holder with four required CardView references. inflate
 * builds the tree, and bind looks each card up by id, failing with an exception that names the
 * first absent one.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView menuList;

  @NonNull
  public final CardView priviteList;

  @NonNull
  public final CardView thirdList;

  @NonNull
  public final CardView userList;

  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView menuList,
      @NonNull CardView priviteList, @NonNull CardView thirdList, @NonNull CardView userList) {
    this.rootView = rootView;
    this.menuList = menuList;
    this.priviteList = priviteList;
    this.thirdList = thirdList;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When requested, the parent adds the root on the
    // next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in menu_list, privite_list, third_list, user_list order. id tracks the current
    // one, so a break leaves it naming the card not found.
    missingId: {
      id = R.id.menu_list;
      CardView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.privite_list;
      CardView priviteList = ViewBindings.findChildViewById(rootView, id);
      if (priviteList == null) {
        break missingId;
      }

      id = R.id.third_list;
      CardView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = R.id.user_list;
      CardView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      return new ActivityMoreBinding((LinearLayout) rootView, menuList, priviteList, thirdList,
          userList);
    }
    // getResourceName converts the saved numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
