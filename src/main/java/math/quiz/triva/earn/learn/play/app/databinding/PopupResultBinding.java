/*
 * Binds the popup_result layout, a LinearLayout root, to its single TextView btn_show_reslut. Both
 * inflate overloads inflate the layout and pass the root to bind, which returns a binding only if
 * that child is found.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class PopupResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShowReslut;

  private PopupResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShowReslut) {
    this.rootView = rootView;
    this.btnShowReslut = btnShowReslut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so parent affects only layout parameters and attaching relies
   * on addView. That call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PopupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_show_reslut;
      TextView btnShowReslut = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReslut == null) {
        break missingId;
      }

      return new PopupResultBinding((LinearLayout) rootView, btnShowReslut);
    }
    // There is only one lookup, so reaching here always means btn_show_reslut was not found. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
