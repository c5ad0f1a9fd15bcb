/*
 * Binds the doubble_popup layout, with a RelativeLayout root, to its one required child btn_watch,
 * held as a LinearLayout. The inflate overloads build the tree and pass its root to bind, which
 * either returns a binding holding both views or throws naming btn_watch.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class DoubblePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnWatch;

  private DoubblePopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnWatch) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubblePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubblePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent adds the view in the next step and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.doubble_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubblePopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_watch;
      // A view with this id that is not a LinearLayout fails with ClassCastException at this
      // assignment, not with the missing-view error.
      LinearLayout btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new DoubblePopupBinding((RelativeLayout) rootView, btnWatch);
    }
    // The id here can only be R.id.btn_watch, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
