/*
 * View binding for activity_opponant. inflate builds the view tree from the layout and hands its
 * root to bind, which looks up each required child by id and packs them into a holder of final
 * fields. bind stops at the first id it can't find and throws NullPointerException naming it, and
 * the root must be a ConstraintLayout or the cast throws ClassCastException.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

/**
 * Views of activity_opponant: the two player photos and names, under a ConstraintLayout root whose
 * id is layout, so the root is also the layout field.
 */
public final class ActivityOpponantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlayer1;

  @NonNull
  public final ImageView imgPlayer2;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView txtOppOne;

  @NonNull
  public final TextView txtOppTwo;

  private ActivityOpponantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPlayer1, @NonNull ImageView imgPlayer2,
      @NonNull ConstraintLayout layout, @NonNull TextView txtOppOne,
      @NonNull TextView txtOppTwo) {
    this.rootView = rootView;
    this.imgPlayer1 = imgPlayer1;
    this.imgPlayer2 = imgPlayer2;
    this.layout = layout;
    this.txtOppOne = txtOppOne;
    this.txtOppTwo = txtOppTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpponantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpponantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand below, so bind gets the layout's
    // own root rather than the parent that inflating with attachment would return.
    View root = inflater.inflate(R.layout.activity_opponant, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpponantBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break the message below names the one that was
    // missing.
    int id;
    // Labeled block: any break skips the constructor and falls through to the throw; the ids are
    // checked in the order img_player1, img_player2, txt_opp_one, txt_opp_two.
    missingId: {
      id = R.id.img_player1;
      // findChildViewById searches below rootView and gives null for an absent id instead of
      // throwing, which the null checks turn into the labeled break.
      ImageView imgPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer1 == null) {
        break missingId;
      }

      id = R.id.img_player2;
      ImageView imgPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer2 == null) {
        break missingId;
      }

      // The root is the layout view itself, so it is cast rather than looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txt_opp_one;
      TextView txtOppOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOppOne == null) {
        break missingId;
      }

      id = R.id.txt_opp_two;
      TextView txtOppTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtOppTwo == null) {
        break missingId;
      }

      // rootView and layout are the same object, passed twice so both fields are filled.
      return new ActivityOpponantBinding((ConstraintLayout) rootView, imgPlayer1, imgPlayer2,
          layout, txtOppOne, txtOppTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
