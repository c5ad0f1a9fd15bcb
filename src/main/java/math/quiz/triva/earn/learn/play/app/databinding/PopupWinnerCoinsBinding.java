package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

/**
 * The type Popup winner coins binding.
 */
public final class PopupWinnerCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Btn no thanks.
   */
  @NonNull
  public final TextView btnNoThanks;

  /**
   * The Btn submit.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * The Ll double coins.
   */
  @NonNull
  public final LinearLayout llDoubleCoins;

  /**
   * The Txt coins.
   */
  @NonNull
  public final TextView txtCoins;

  /**
   * The Txt points.
   */
  @NonNull
  public final TextView txtPoints;

  /**
   * Private, and bind is the only caller, so all five child fields are non-null once an instance
   * exists.
   */
  private PopupWinnerCoinsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNoThanks,
                                  @NonNull TextView btnSubmit, @NonNull LinearLayout llDoubleCoins, @NonNull TextView txtCoins,
                                  @NonNull TextView txtPoints) {
    this.rootView = rootView;
    this.btnNoThanks = btnNoThanks;
    this.btnSubmit = btnSubmit;
    this.llDoubleCoins = llDoubleCoins;
    this.txtCoins = txtCoins;
    this.txtPoints = txtPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate popup winner coins binding.
   *
   * @param inflater the inflater
   * @return the popup winner coins binding
   */
  @NonNull
  public static PopupWinnerCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate popup winner coins binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the popup winner coins binding
   */
  @NonNull
  public static PopupWinnerCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_winner_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind popup winner coins binding.
   *
   * @param rootView the root view
   * @return the popup winner coins binding
   */
  @NonNull
  public static PopupWinnerCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Lookups run in field order. If several views are missing, only the first in this order is
    // reported, starting with btn_no_thanks.
    missingId: {
      id = R.id.btn_no_thanks;
      TextView btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // llDoubleCoins is typed LinearLayout, so the view with this id must be a LinearLayout or
      // the assignment throws ClassCastException.
      id = R.id.ll_double_coins;
      LinearLayout llDoubleCoins = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleCoins == null) {
        break missingId;
      }

      id = R.id.txt_coins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      // The root cast requires popup_winner_coins to have a LinearLayout root.
      return new PopupWinnerCoinsBinding((LinearLayout) rootView, btnNoThanks, btnSubmit,
          llDoubleCoins, txtCoins, txtPoints);
    }
    // id still holds the id of the failed lookup, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
