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
 * The type Update popup binding.
 */
public final class UpdatePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Btn update no.
   */
  @NonNull
  public final TextView btnUpdateNo;

  /**
   * The Btn update yes.
   */
  @NonNull
  public final TextView btnUpdateYes;

  /**
   * The Tv update msg.
   */
  @NonNull
  public final TextView tvUpdateMsg;

  /**
   * Private, and bind creates it only once all three children are found, so none of the final
   * fields is null.
   */
  private UpdatePopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUpdateNo,
                             @NonNull TextView btnUpdateYes, @NonNull TextView tvUpdateMsg) {
    this.rootView = rootView;
    this.btnUpdateNo = btnUpdateNo;
    this.btnUpdateYes = btnUpdateYes;
    this.tvUpdateMsg = tvUpdateMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate update popup binding.
   *
   * @param inflater the inflater
   * @return the update popup binding
   */
  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate update popup binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the update popup binding
   */
  @NonNull
  public static UpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent gives layout params only. Passing attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind update popup binding.
   *
   * @param rootView the root view
   * @return the update popup binding
   */
  @NonNull
  public static UpdatePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // The order btn_update_no, btn_update_yes, tv_update_msg decides which missing id is reported.
    // Only the first absent one appears.
    missingId: {
      id = R.id.btn_update_no;
      TextView btnUpdateNo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNo == null) {
        break missingId;
      }

      id = R.id.btn_update_yes;
      TextView btnUpdateYes = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateYes == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      // All three children are typed TextView. A view of another class under these ids throws
      // ClassCastException on assignment.
      TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      // The cast requires update_popup to have a RelativeLayout root.
      return new UpdatePopupBinding((RelativeLayout) rootView, btnUpdateNo, btnUpdateYes,
          tvUpdateMsg);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
