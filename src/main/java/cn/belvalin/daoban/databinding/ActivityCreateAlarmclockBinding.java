/*
 * Binds the activity_create_alarmclock layout to ten typed fields, among them a CToolBar, three
 * SuperTextView items, a SeekBar and a SuperButton. Callers inflate through either inflate method
 * or hand an existing root to bind, and every route ends in bind. bind looks up each id in a fixed
 * order and throws with the first missing id's resource name. The binding holds final view
 * references only, so any state stays in the views themselves.
 */
package cn.belvalin.daoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.belvalin.daoban.R;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.selnovel.library.view.CToolBar;

public final class ActivityCreateAlarmclockBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CToolBar cToolBar;

  @NonNull
  public final SuperTextView itemMusic;

  @NonNull
  public final SuperTextView itemRepeat;

  @NonNull
  public final SuperTextView itemTag;

  @NonNull
  public final LinearLayout llRemindWay;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView tvRemindWay;

  @NonNull
  public final SuperButton tvSave;

  @NonNull
  public final TextView tvVolumeSystem;

  /**
   * Private, so every instance has passed bind's checks. Several arguments share a type (three
   * SuperTextView, two LinearLayout, two TextView), so a swapped order here or in bind's call
   * would still compile but bind the wrong views.
   */
  private ActivityCreateAlarmclockBinding(@NonNull LinearLayout rootView,
      @NonNull CToolBar cToolBar, @NonNull SuperTextView itemMusic,
      @NonNull SuperTextView itemRepeat, @NonNull SuperTextView itemTag,
      @NonNull LinearLayout llRemindWay, @NonNull SeekBar seekBarVolume,
      @NonNull LinearLayout timeContainer, @NonNull TextView tvRemindWay,
      @NonNull SuperButton tvSave, @NonNull TextView tvVolumeSystem) {
    this.rootView = rootView;
    this.cToolBar = cToolBar;
    this.itemMusic = itemMusic;
    this.itemRepeat = itemRepeat;
    this.itemTag = itemTag;
    this.llRemindWay = llRemindWay;
    this.seekBarVolume = seekBarVolume;
    this.timeContainer = timeContainer;
    this.tvRemindWay = tvRemindWay;
    this.tvSave = tvSave;
    this.tvVolumeSystem = tvVolumeSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCreateAlarmclockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but with attachToRoot false; attaching happens
   * through addView afterwards, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCreateAlarmclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_alarmclock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAlarmclockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // With several ids absent, the first in this order is reported; for example, seekBar_volume is
    // named before tv_save.
    missingId: {
      id = R.id.cToolBar;
      CToolBar cToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cToolBar == null) {
        break missingId;
      }

      id = R.id.item_music;
      // Library view types such as SuperTextView come back from a generic lookup and are cast on
      // assignment, so a different view class under this id raises ClassCastException.
      SuperTextView itemMusic = ViewBindings.findChildViewById(rootView, id);
      if (itemMusic == null) {
        break missingId;
      }

      id = R.id.item_repeat;
      SuperTextView itemRepeat = ViewBindings.findChildViewById(rootView, id);
      if (itemRepeat == null) {
        break missingId;
      }

      id = R.id.item_tag;
      SuperTextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.ll_remind_way;
      LinearLayout llRemindWay = ViewBindings.findChildViewById(rootView, id);
      if (llRemindWay == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.tv_remind_way;
      TextView tvRemindWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindWay == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // tv_save is bound as a SuperButton, so the layout's view under that id must be of that
      // class.
      SuperButton tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_volume_system;
      TextView tvVolumeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeSystem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast.
      return new ActivityCreateAlarmclockBinding((LinearLayout) rootView, cToolBar, itemMusic,
          itemRepeat, itemTag, llRemindWay, seekBarVolume, timeContainer, tvRemindWay, tvSave,
          tvVolumeSystem);
    }
    // Runs only after a break; getResourceName throws Resources.NotFoundException on its own if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
