/*
 * Gives typed access to the three children of the popup_check_logic layout, two text views and an
 * image view, on a LinearLayout root. inflate creates the layout and passes its root to bind. bind
 * looks each child up in order and throws with the resource name of the first one missing, so a
 * returned holder always has all three.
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

public final class PopupCheckLogicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView txtLogicSantance;

  /**
   * Private; bind constructs it only after btn_submit, img_top and txt_logic_santance all resolve.
   */
  private PopupCheckLogicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView imgTop, @NonNull TextView txtLogicSantance) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgTop = imgTop;
    this.txtLogicSantance = txtLogicSantance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckLogicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root later if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_check_logic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckLogicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_top is absent, the btn_submit check passes, the second check breaks with id equal to
    // R.id.img_top, and txt_logic_santance is never looked up.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.txt_logic_santance;
      TextView txtLogicSantance = ViewBindings.findChildViewById(rootView, id);
      if (txtLogicSantance == null) {
        break missingId;
      }

      return new PopupCheckLogicBinding((LinearLayout) rootView, btnSubmit, imgTop,
          txtLogicSantance);
    }
    // The resource name replaces the raw integer in the message, so the failure names the layout
    // id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
