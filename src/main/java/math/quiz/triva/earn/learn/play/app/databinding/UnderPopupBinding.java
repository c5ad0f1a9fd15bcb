package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

/**
 * The type Under popup binding.
 */
public final class UnderPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Btn under exit.
   */
  @NonNull
  public final TextView btnUnderExit;

  /**
   * The Tv under msg.
   */
  @NonNull
  public final TextView tvUnderMsg;

  /**
   * Private, so only bind constructs it, and only after both children are found.
   */
  private UnderPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUnderExit,
                            @NonNull TextView tvUnderMsg) {
    this.rootView = rootView;
    this.btnUnderExit = btnUnderExit;
    this.tvUnderMsg = tvUnderMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate under popup binding.
   *
   * @param inflater the inflater
   * @return the under popup binding
   */
  @NonNull
  public static UnderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate under popup binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the under popup binding
   */
  @NonNull
  public static UnderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.under_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind under popup binding.
   *
   * @param rootView the root view
   * @return the under popup binding
   */
  @NonNull
  public static UnderPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // btn_under_exit is checked first, so if both views are missing the error names it, not
    // tv_under_msg.
    missingId: {
      id = R.id.btn_under_exit;
      TextView btnUnderExit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderExit == null) {
        break missingId;
      }

      id = R.id.tv_under_msg;
      TextView tvUnderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderMsg == null) {
        break missingId;
      }

      // Unlike the LinearLayout popups, under_popup must have a RelativeLayout root or this cast
      // throws ClassCastException.
      return new UnderPopupBinding((RelativeLayout) rootView, btnUnderExit, tvUnderMsg);
    }
    // Reached only through a break, and id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
