/*
 * Binds the popup_enargy layout, a RelativeLayout root, to three TextViews looked up as btn_no,
 * btn_watch and tv_select_disc. Either inflate overload funnels into bind, which stops at the
 * first child it cannot find and otherwise hands all three to the private constructor.
 */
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

public final class PopupEnargyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final TextView tvSelectDisc;

  private PopupEnargyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnWatch, @NonNull TextView tvSelectDisc) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnWatch = btnWatch;
    this.tvSelectDisc = tvSelectDisc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEnargyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for layout parameters and the root is never attached there.
   * Because attaching uses the manual addView, parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static PopupEnargyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_enargy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEnargyBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the code after this block reports the view that
    // was missing. For example, it names btn_watch if btn_no was found but btn_watch was not.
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

      id = R.id.tv_select_disc;
      TextView tvSelectDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDisc == null) {
        break missingId;
      }

      return new PopupEnargyBinding((RelativeLayout) rootView, btnNo, btnWatch, tvSelectDisc);
    }
    // getResourceName yields a name like package:id/btn_no, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
