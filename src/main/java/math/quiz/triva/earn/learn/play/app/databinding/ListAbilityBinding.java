/*
 * Wraps the list_ability layout, whose root is a LinearLayout holding an ability image, a price
 * and a name. inflate builds the tree and passes it to bind, which finds the three children by id
 * and returns them in a binding. A missing child, or a root that is not a LinearLayout, makes bind
 * throw rather than return a partial binding.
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

public final class ListAbilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAbility;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtName;

  private ListAbilityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAbility,
      @NonNull TextView tvPrice, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgAbility = imgAbility;
    this.tvPrice = tvPrice;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step when
    // attachToParent is true, and a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.list_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAbilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id naming
    // the child that was not found.
    missingId: {
      id = R.id.img_ability;
      ImageView imgAbility = ViewBindings.findChildViewById(rootView, id);
      if (imgAbility == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a LinearLayout.
      return new ListAbilityBinding((LinearLayout) rootView, imgAbility, tvPrice, txtName);
    }
    // Reports only the first missing id in lookup order, image, then price, then name, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
