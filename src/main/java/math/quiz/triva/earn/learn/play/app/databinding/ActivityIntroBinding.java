/*
 * Gives typed access to sixteen named views of the activity_intro layout under its LinearLayout
 * root: seven ImageViews, four RelativeLayouts and five TextViews. Either inflate method builds
 * the view tree and passes it to bind, which may also be called on an existing root. bind checks
 * the ids in the same order as the fields and constructor parameters, stops at the first missing
 * one and reports it in a NullPointerException. A complete set yields a binding whose public
 * fields are final and non-null.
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

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView fields run from btnIntroLeft2 to btnIntroLeft4 and from btnIntroRight to
   * btnIntroRight4. There is no btnIntroLeft field, and btnIntroRight has no number, so callers
   * must use these names exactly as written.
   */
  @NonNull
  public final ImageView btnIntroLeft2;

  @NonNull
  public final ImageView btnIntroLeft3;

  @NonNull
  public final ImageView btnIntroLeft4;

  @NonNull
  public final ImageView btnIntroRight;

  @NonNull
  public final ImageView btnIntroRight2;

  @NonNull
  public final ImageView btnIntroRight3;

  @NonNull
  public final ImageView btnIntroRight4;

  /**
   * The four RelativeLayout fields, llIntroScreen1 to llIntroScreen4, are each bound to the
   * ll_intro_screen id with the matching number.
   */
  @NonNull
  public final RelativeLayout llIntroScreen1;

  @NonNull
  public final RelativeLayout llIntroScreen2;

  @NonNull
  public final RelativeLayout llIntroScreen3;

  @NonNull
  public final RelativeLayout llIntroScreen4;

  /**
   * Each field name is the camel-case form of its id with the id's spelling kept, so txt_paly_disc
   * becomes txtPalyDisc.
   */
  @NonNull
  public final TextView txtDiffDisc;

  @NonNull
  public final TextView txtIntroSkip;

  @NonNull
  public final TextView txtIntroTitle;

  @NonNull
  public final TextView txtPalyDisc;

  @NonNull
  public final TextView txtSelectOppoDisc;

  /**
   * Takes views that bind has already resolved. The argument order must match the call in bind,
   * because parameters of the same type, such as two ImageViews, can be swapped without any
   * compile error.
   */
  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIntroLeft2,
      @NonNull ImageView btnIntroLeft3, @NonNull ImageView btnIntroLeft4,
      @NonNull ImageView btnIntroRight, @NonNull ImageView btnIntroRight2,
      @NonNull ImageView btnIntroRight3, @NonNull ImageView btnIntroRight4,
      @NonNull RelativeLayout llIntroScreen1, @NonNull RelativeLayout llIntroScreen2,
      @NonNull RelativeLayout llIntroScreen3, @NonNull RelativeLayout llIntroScreen4,
      @NonNull TextView txtDiffDisc, @NonNull TextView txtIntroSkip,
      @NonNull TextView txtIntroTitle, @NonNull TextView txtPalyDisc,
      @NonNull TextView txtSelectOppoDisc) {
    this.rootView = rootView;
    this.btnIntroLeft2 = btnIntroLeft2;
    this.btnIntroLeft3 = btnIntroLeft3;
    this.btnIntroLeft4 = btnIntroLeft4;
    this.btnIntroRight = btnIntroRight;
    this.btnIntroRight2 = btnIntroRight2;
    this.btnIntroRight3 = btnIntroRight3;
    this.btnIntroRight4 = btnIntroRight4;
    this.llIntroScreen1 = llIntroScreen1;
    this.llIntroScreen2 = llIntroScreen2;
    this.llIntroScreen3 = llIntroScreen3;
    this.llIntroScreen4 = llIntroScreen4;
    this.txtDiffDisc = txtDiffDisc;
    this.txtIntroSkip = txtIntroSkip;
    this.txtIntroTitle = txtIntroTitle;
    this.txtPalyDisc = txtPalyDisc;
    this.txtSelectOppoDisc = txtSelectOppoDisc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root from its XML layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated view itself. When
    // attachToParent is true, the next line adds the view to parent by hand, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run from btn_intro_left2 through txt_select_oppo_disc. If the fifth one,
    // btn_intro_right2, is missing, the four views already found are discarded and the message
    // names only btn_intro_right2.
    missingId: {
      id = R.id.btn_intro_left2;
      ImageView btnIntroLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroLeft2 == null) {
        break missingId;
      }

      id = R.id.btn_intro_left3;
      ImageView btnIntroLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroLeft3 == null) {
        break missingId;
      }

      id = R.id.btn_intro_left4;
      ImageView btnIntroLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroLeft4 == null) {
        break missingId;
      }

      id = R.id.btn_intro_right;
      ImageView btnIntroRight = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroRight == null) {
        break missingId;
      }

      id = R.id.btn_intro_right2;
      ImageView btnIntroRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroRight2 == null) {
        break missingId;
      }

      id = R.id.btn_intro_right3;
      ImageView btnIntroRight3 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroRight3 == null) {
        break missingId;
      }

      id = R.id.btn_intro_right4;
      ImageView btnIntroRight4 = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroRight4 == null) {
        break missingId;
      }

      id = R.id.ll_intro_screen1;
      RelativeLayout llIntroScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (llIntroScreen1 == null) {
        break missingId;
      }

      id = R.id.ll_intro_screen2;
      RelativeLayout llIntroScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (llIntroScreen2 == null) {
        break missingId;
      }

      id = R.id.ll_intro_screen3;
      RelativeLayout llIntroScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (llIntroScreen3 == null) {
        break missingId;
      }

      id = R.id.ll_intro_screen4;
      RelativeLayout llIntroScreen4 = ViewBindings.findChildViewById(rootView, id);
      if (llIntroScreen4 == null) {
        break missingId;
      }

      id = R.id.txt_diff_disc;
      TextView txtDiffDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDiffDisc == null) {
        break missingId;
      }

      id = R.id.txt_intro_skip;
      TextView txtIntroSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroSkip == null) {
        break missingId;
      }

      id = R.id.txt_intro_title;
      TextView txtIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroTitle == null) {
        break missingId;
      }

      id = R.id.txt_paly_disc;
      TextView txtPalyDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtPalyDisc == null) {
        break missingId;
      }

      id = R.id.txt_select_oppo_disc;
      TextView txtSelectOppoDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectOppoDisc == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups have succeeded. The root is cast to
      // LinearLayout, the type that getRoot returns.
      return new ActivityIntroBinding((LinearLayout) rootView, btnIntroLeft2, btnIntroLeft3,
          btnIntroLeft4, btnIntroRight, btnIntroRight2, btnIntroRight3, btnIntroRight4,
          llIntroScreen1, llIntroScreen2, llIntroScreen3, llIntroScreen4, txtDiffDisc, txtIntroSkip,
          txtIntroTitle, txtPalyDisc, txtSelectOppoDisc);
    }
    // The error text is built from the id left by the failed step, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
