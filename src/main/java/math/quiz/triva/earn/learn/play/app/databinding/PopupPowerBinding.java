/*
 * Binds the popup_power layout, a RelativeLayout root, to fifteen child views. These are two
 * button TextViews, ImageViews img_right_hint1 to img_right_hint4, four power LinearLayouts, four
 * RelativeLayouts and the tv_select_disc TextView. The inflate overloads inflate the layout and
 * pass its root to bind, which finds each child by ID in a fixed order and calls the private
 * constructor only once all fifteen are present. Any absent child ends binding with a
 * NullPointerException naming that ID, so no partly filled instance is returned.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class PopupPowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final ImageView imgRightHint1;

  @NonNull
  public final ImageView imgRightHint2;

  @NonNull
  public final ImageView imgRightHint3;

  @NonNull
  public final ImageView imgRightHint4;

  /**
   * The four power LinearLayouts are declared in the order four, one, three, two, which matches
   * the lookup order in bind rather than their numbering.
   */
  @NonNull
  public final LinearLayout powerFour;

  @NonNull
  public final LinearLayout powerOne;

  @NonNull
  public final LinearLayout powerThree;

  @NonNull
  public final LinearLayout powerTwo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayoutFour;

  @NonNull
  public final TextView tvSelectDisc;

  /**
   * All sixteen arguments are passed by position and several share a type, so the call in bind
   * must list them in exactly this order. Swapping two LinearLayouts or two ImageViews would
   * compile yet bind the wrong views.
   */
  private PopupPowerBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnWatch, @NonNull ImageView imgRightHint1,
      @NonNull ImageView imgRightHint2, @NonNull ImageView imgRightHint3,
      @NonNull ImageView imgRightHint4, @NonNull LinearLayout powerFour,
      @NonNull LinearLayout powerOne, @NonNull LinearLayout powerThree,
      @NonNull LinearLayout powerTwo, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayoutFour, @NonNull TextView tvSelectDisc) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnWatch = btnWatch;
    this.imgRightHint1 = imgRightHint1;
    this.imgRightHint2 = imgRightHint2;
    this.imgRightHint3 = imgRightHint3;
    this.imgRightHint4 = imgRightHint4;
    this.powerFour = powerFour;
    this.powerOne = powerOne;
    this.powerThree = powerThree;
    this.powerTwo = powerTwo;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayoutFour = relativeLayoutFour;
    this.tvSelectDisc = tvSelectDisc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, since attachToRoot is passed as false, and parent
   * only informs layout parameters. The later addView requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static PopupPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPowerBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being sought, so a break leaves it on the first
    // missing view. Checks run in the order shown: if power_one and relativeLayout2 were both
    // absent, power_one would be reported because it is looked up earlier.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.img_right_hint1;
      ImageView imgRightHint1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightHint1 == null) {
        break missingId;
      }

      id = R.id.img_right_hint2;
      ImageView imgRightHint2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightHint2 == null) {
        break missingId;
      }

      id = R.id.img_right_hint3;
      ImageView imgRightHint3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightHint3 == null) {
        break missingId;
      }

      id = R.id.img_right_hint4;
      ImageView imgRightHint4 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightHint4 == null) {
        break missingId;
      }

      id = R.id.power_four;
      // Lookups are typed by their targets, so a view with this ID that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      LinearLayout powerFour = ViewBindings.findChildViewById(rootView, id);
      if (powerFour == null) {
        break missingId;
      }

      id = R.id.power_one;
      LinearLayout powerOne = ViewBindings.findChildViewById(rootView, id);
      if (powerOne == null) {
        break missingId;
      }

      id = R.id.power_three;
      LinearLayout powerThree = ViewBindings.findChildViewById(rootView, id);
      if (powerThree == null) {
        break missingId;
      }

      id = R.id.power_two;
      LinearLayout powerTwo = ViewBindings.findChildViewById(rootView, id);
      if (powerTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_four;
      RelativeLayout relativeLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFour == null) {
        break missingId;
      }

      id = R.id.tv_select_disc;
      TextView tvSelectDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDisc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which fails with ClassCastException if the layout root
      // is any other type.
      return new PopupPowerBinding((RelativeLayout) rootView, btnNo, btnWatch, imgRightHint1,
          imgRightHint2, imgRightHint3, imgRightHint4, powerFour, powerOne, powerThree, powerTwo,
          relativeLayout, relativeLayout1, relativeLayout2, relativeLayoutFour, tvSelectDisc);
    }
    // The resource name, in the form package:id/entry, lets the message identify the view rather
    // than show only its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
