/*
 * Holds typed references to seven required views of the fragment_setting layout, whose root is a
 * NestedScrollView rather than a LinearLayout. The inflate overloads inflate the layout and
 * delegate to bind. bind checks the ids in a fixed order and either builds the binding or throws,
 * naming the first absent id.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as LinearLayout although its name says button, so callers get no Button-specific
   * methods on it.
   */
  @NonNull
  public final LinearLayout btnLogout;

  /**
   * btnPrivacy, btnTerms and cardRate are all TextViews, whatever their names suggest.
   */
  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final TextView cardRate;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgVibrant;

  @NonNull
  public final TextView tvVersionUpdate;

  private FragmentSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnLogout, @NonNull TextView btnPrivacy, @NonNull TextView btnTerms,
      @NonNull TextView cardRate, @NonNull ImageView imgAudio, @NonNull ImageView imgVibrant,
      @NonNull TextView tvVersionUpdate) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.cardRate = cardRate;
    this.imgAudio = imgAudio;
    this.imgVibrant = imgVibrant;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView, so callers can use
   * scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflated root its layout params. It must be non-null when attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break leaves the missing view's id in it.
    // Example: if img_audio is missing, btn_logout through card_rate pass and the exception names
    // img_audio.
    missingId: {
      id = R.id.btn_logout;
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.card_rate;
      TextView cardRate = ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_vibrant;
      ImageView imgVibrant = ViewBindings.findChildViewById(rootView, id);
      if (imgVibrant == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all seven lookups succeed; any other root
      // type throws ClassCastException here.
      return new FragmentSettingBinding((NestedScrollView) rootView, btnLogout, btnPrivacy,
          btnTerms, cardRate, imgAudio, imgVibrant, tvVersionUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
