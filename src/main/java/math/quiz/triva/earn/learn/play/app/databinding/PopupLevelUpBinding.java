/*
 * Binds the popup_level_up layout, a RelativeLayout root, to two TextViews, a LinearLayout
 * container, a nested RelativeLayout and a tv_level_up TextView. bind resolves all five children
 * by ID in a fixed order and builds the binding only when every one is found. The inflate
 * overloads inflate the layout and route the root through the same bind.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class PopupLevelUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout popupContain;

  @NonNull
  public final RelativeLayout relLevel;

  @NonNull
  public final TextView tvLevelUp;

  private PopupLevelUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnThanks,
      @NonNull TextView msg, @NonNull LinearLayout popupContain, @NonNull RelativeLayout relLevel,
      @NonNull TextView tvLevelUp) {
    this.rootView = rootView;
    this.btnThanks = btnThanks;
    this.msg = msg;
    this.popupContain = popupContain;
    this.relLevel = relLevel;
    this.tvLevelUp = tvLevelUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so attaching happens only through addView.
   * That call requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static PopupLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLevelUpBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the missing child.
    // For example, if msg exists but popup_contain does not, the message names popup_contain.
    missingId: {
      id = R.id.btn_thanks;
      TextView btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.popup_contain;
      // The lookup is typed by its assignment target. A view with this ID that is not a
      // LinearLayout therefore raises ClassCastException here rather than the missing-view error.
      LinearLayout popupContain = ViewBindings.findChildViewById(rootView, id);
      if (popupContain == null) {
        break missingId;
      }

      id = R.id.rel_level;
      RelativeLayout relLevel = ViewBindings.findChildViewById(rootView, id);
      if (relLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_up;
      TextView tvLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUp == null) {
        break missingId;
      }

      return new PopupLevelUpBinding((RelativeLayout) rootView, btnThanks, msg, popupContain,
          relLevel, tvLevelUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
