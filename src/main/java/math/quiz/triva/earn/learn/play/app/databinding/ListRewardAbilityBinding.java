/*
 * Binds the three children of the list_reward_ability layout, an image and two text views, to
 * final fields so code can fill them without searching the tree. inflate produces the root and
 * delegates to bind, which validates the children in order and throws for the first one it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class ListRewardAbilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRewardAbility;

  @NonNull
  public final TextView tvRewardDiamond;

  @NonNull
  public final TextView txtRewardName;

  /**
   * Private; the static bind is the only caller, so all three views are known non-null when
   * stored.
   */
  private ListRewardAbilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRewardAbility, @NonNull TextView tvRewardDiamond,
      @NonNull TextView txtRewardName) {
    this.rootView = rootView;
    this.imgRewardAbility = imgRewardAbility;
    this.tvRewardDiamond = tvRewardDiamond;
    this.txtRewardName = txtRewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRewardAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRewardAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_reward_ability, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null; the inflate call
      // above never attaches on its own.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRewardAbilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id left on the missing child, so an absent
    // tv_reward_diamond stops after img_reward_ability and txt_reward_name is never looked up.
    missingId: {
      id = R.id.img_reward_ability;
      ImageView imgRewardAbility = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardAbility == null) {
        break missingId;
      }

      id = R.id.tv_reward_diamond;
      TextView tvRewardDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiamond == null) {
        break missingId;
      }

      id = R.id.txt_reward_name;
      TextView txtRewardName = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type fails with ClassCastException
      // instead of the missing-id message.
      return new ListRewardAbilityBinding((LinearLayout) rootView, imgRewardAbility,
          tvRewardDiamond, txtRewardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
