/*
 * Binds the popup_remove_ads layout, a RelativeLayout root, to a confirm AppCompatButton, an
 * ImageView and two TextViews, one of which is tv_remove_ad_price. bind checks the four children
 * in order and builds the binding only when all are found. Both inflate overloads produce the root
 * and delegate to bind.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class PopupRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView imgEnargy;

  @NonNull
  public final TextView tvRemoveAdPrice;

  @NonNull
  public final TextView txtReadyMsg;

  private PopupRemoveAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ImageView imgEnargy,
      @NonNull TextView tvRemoveAdPrice, @NonNull TextView txtReadyMsg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgEnargy = imgEnargy;
    this.tvRemoveAdPrice = tvRemoveAdPrice;
    this.txtReadyMsg = txtReadyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false to the inflater means attaching is done only by addView. So
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PopupRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRemoveAdsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID under search, so a break leaves it on the missing view. For example, with
    // btn_confirm found and img_enargy absent, img_enargy is named in the exception.
    missingId: {
      id = R.id.btn_confirm;
      // The lookup is typed as AppCompatButton, so a view with this ID of another class fails with
      // ClassCastException, not the missing-view error.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_enargy;
      ImageView imgEnargy = ViewBindings.findChildViewById(rootView, id);
      if (imgEnargy == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad_price;
      TextView tvRemoveAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAdPrice == null) {
        break missingId;
      }

      id = R.id.txt_ready_msg;
      TextView txtReadyMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtReadyMsg == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new PopupRemoveAdsBinding((RelativeLayout) rootView, btnConfirm, imgEnargy,
          tvRemoveAdPrice, txtReadyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
