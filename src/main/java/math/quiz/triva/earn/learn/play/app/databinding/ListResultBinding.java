/*
 * Gives typed access to the six child views of the list_result layout, whose root must be a
 * RelativeLayout. inflate builds the view tree and forwards its root to bind, and bind can also be
 * called on a root inflated elsewhere. Each lookup runs in the order written and the first failure
 * ends the search with an exception, so callers get either all six views or none.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class ListResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCheckLogic;

  @NonNull
  public final ImageView imgCheckAns;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView tvQNo;

  @NonNull
  public final TextView tvQuePoint;

  @NonNull
  public final TextView tvUserAns;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private ListResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCheckLogic,
      @NonNull ImageView imgCheckAns, @NonNull ImageView imgQuestion, @NonNull TextView tvQNo,
      @NonNull TextView tvQuePoint, @NonNull TextView tvUserAns) {
    this.rootView = rootView;
    this.btnCheckLogic = btnCheckLogic;
    this.imgCheckAns = imgCheckAns;
    this.imgQuestion = imgQuestion;
    this.tvQNo = tvQNo;
    this.tvQuePoint = tvQuePoint;
    this.tvUserAns = tvUserAns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root is neither given layout parameters
    // from a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.list_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child exits this block with id still set to that child's id; with five views found
    // and tv_user_ans absent, id ends as R.id.tv_user_ans and the code below reports it.
    missingId: {
      id = R.id.btn_check_logic;
      TextView btnCheckLogic = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckLogic == null) {
        break missingId;
      }

      id = R.id.img_check_ans;
      ImageView imgCheckAns = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckAns == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.tv_qNo;
      TextView tvQNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQNo == null) {
        break missingId;
      }

      id = R.id.tv_que_point;
      TextView tvQuePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuePoint == null) {
        break missingId;
      }

      id = R.id.tv_user_ans;
      TextView tvUserAns = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAns == null) {
        break missingId;
      }

      return new ListResultBinding((RelativeLayout) rootView, btnCheckLogic, imgCheckAns,
          imgQuestion, tvQNo, tvQuePoint, tvUserAns);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
