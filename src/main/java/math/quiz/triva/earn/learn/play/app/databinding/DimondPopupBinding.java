/*
 * Binds the dimond_popup layout, which must have a RelativeLayout root with one required child,
 * btn_bravo, held as a TextView. The inflate overloads build the tree and pass its root to bind.
 * With a single lookup, the error names btn_bravo whenever bind fails for a missing view.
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

public final class DimondPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBravo;

  private DimondPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBravo) {
    this.rootView = rootView;
    this.btnBravo = btnBravo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DimondPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DimondPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent adds the view in the next step and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dimond_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DimondPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_bravo;
      TextView btnBravo = ViewBindings.findChildViewById(rootView, id);
      if (btnBravo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new DimondPopupBinding((RelativeLayout) rootView, btnBravo);
    }
    // The id here can only be R.id.btn_bravo, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
