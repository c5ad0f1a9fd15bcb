package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

/**
 * The type Rules popup binding.
 */
public final class RulesPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Btn rule quite.
   */
  @NonNull
  public final AppCompatButton btnRuleQuite;

  /**
   * The Btn rule thanks.
   */
  @NonNull
  public final AppCompatButton btnRuleThanks;

  /**
   * The Txt rule 1.
   */
  @NonNull
  public final TextView txtRule1;

  /**
   * The Txt rule 2.
   */
  @NonNull
  public final TextView txtRule2;

  /**
   * The Txt rule 3.
   */
  @NonNull
  public final TextView txtRule3;

  /**
   * The Txt rule 4.
   */
  @NonNull
  public final TextView txtRule4;

  /**
   * The Txt rule 5.
   */
  @NonNull
  public final TextView txtRule5;

  /**
   * The Txt rule 6.
   */
  @NonNull
  public final TextView txtRule6;

  /**
   * The Txt rule 7.
   */
  @NonNull
  public final TextView txtRule7;

  /**
   * The Txt rule 8.
   */
  @NonNull
  public final TextView txtRule8;

  /**
   * Private, and bind supplies all ten children after checking each, so none of the final fields
   * is ever null.
   */
  private RulesPopupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnRuleQuite,
                            @NonNull AppCompatButton btnRuleThanks, @NonNull TextView txtRule1, @NonNull TextView txtRule2,
                            @NonNull TextView txtRule3, @NonNull TextView txtRule4,
                            @NonNull TextView txtRule5, @NonNull TextView txtRule6,
                            @NonNull TextView txtRule7, @NonNull TextView txtRule8) {
    this.rootView = rootView;
    this.btnRuleQuite = btnRuleQuite;
    this.btnRuleThanks = btnRuleThanks;
    this.txtRule1 = txtRule1;
    this.txtRule2 = txtRule2;
    this.txtRule3 = txtRule3;
    this.txtRule4 = txtRule4;
    this.txtRule5 = txtRule5;
    this.txtRule6 = txtRule6;
    this.txtRule7 = txtRule7;
    this.txtRule8 = txtRule8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate rules popup binding.
   *
   * @param inflater the inflater
   * @return the rules popup binding
   */
  @NonNull
  public static RulesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate rules popup binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the rules popup binding
   */
  @NonNull
  public static RulesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so parent only sets layout params. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rules_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind rules popup binding.
   *
   * @param rootView the root view
   * @return the rules popup binding
   */
  @NonNull
  public static RulesPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Ten lookups run in constructor-argument order. A failure stops at the first missing id, so
    // later views are neither searched nor reported.
    missingId: {
      id = R.id.btn_rule_quite;
      // The two buttons are typed AppCompatButton. The layout views with these ids must be that
      // class or the assignment throws ClassCastException.
      AppCompatButton btnRuleQuite = ViewBindings.findChildViewById(rootView, id);
      if (btnRuleQuite == null) {
        break missingId;
      }

      id = R.id.btn_rule_thanks;
      AppCompatButton btnRuleThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnRuleThanks == null) {
        break missingId;
      }

      // The rule texts are looked up as txt_rule1 through txt_rule8. Renaming or removing any of
      // them in rules_popup makes bind throw.
      id = R.id.txt_rule1;
      TextView txtRule1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule1 == null) {
        break missingId;
      }

      id = R.id.txt_rule2;
      TextView txtRule2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule2 == null) {
        break missingId;
      }

      id = R.id.txt_rule3;
      TextView txtRule3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule3 == null) {
        break missingId;
      }

      id = R.id.txt_rule4;
      TextView txtRule4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule4 == null) {
        break missingId;
      }

      id = R.id.txt_rule5;
      TextView txtRule5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule5 == null) {
        break missingId;
      }

      id = R.id.txt_rule6;
      TextView txtRule6 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule6 == null) {
        break missingId;
      }

      id = R.id.txt_rule7;
      TextView txtRule7 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule7 == null) {
        break missingId;
      }

      id = R.id.txt_rule8;
      TextView txtRule8 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule8 == null) {
        break missingId;
      }

      // The cast requires rules_popup to have a LinearLayout root.
      return new RulesPopupBinding((LinearLayout) rootView, btnRuleQuite, btnRuleThanks, txtRule1,
          txtRule2, txtRule3, txtRule4, txtRule5, txtRule6, txtRule7, txtRule8);
    }
    // For example, if txt_rule5 is absent, id equals R.id.txt_rule5 here and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
