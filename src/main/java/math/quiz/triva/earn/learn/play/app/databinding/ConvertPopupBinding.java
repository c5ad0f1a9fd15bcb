/*
 * Binds the convert_popup layout, rooted in a RelativeLayout, to two TextViews and an ImageView.
 * The inflate overloads build the tree and hand its root to bind, which finds btn_yes, img_convert
 * and tv_diaond in that order. A missing child stops the lookups and throws with its name;
 * otherwise the private constructor stores the four references.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class ConvertPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView imgConvert;

  @NonNull
  public final TextView tvDiaond;

  /**
   * Only bind calls this, so every field is set from a view that was actually found.
   */
  private ConvertPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnYes,
      @NonNull ImageView imgConvert, @NonNull TextView tvDiaond) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imgConvert = imgConvert;
    this.tvDiaond = tvDiaond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the view is added in the
    // next step, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.convert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertPopupBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.img_convert;
      ImageView imgConvert = ViewBindings.findChildViewById(rootView, id);
      if (imgConvert == null) {
        break missingId;
      }

      // tv_diaond is checked last, so it is reported only when btn_yes and img_convert were both
      // found.
      id = R.id.tv_diaond;
      TextView tvDiaond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ConvertPopupBinding((RelativeLayout) rootView, btnYes, imgConvert, tvDiaond);
    }
    // Reached only through a break; the id left there becomes its full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
