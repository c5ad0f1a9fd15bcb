/*
 * View binding for activity_splash. inflate builds the layout and passes the root to bind, which
 * finds the one required TextView by id. If it is absent, bind throws NullPointerException with
 * that id's resource name.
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

/**
 * Views of activity_splash: a RelativeLayout root and the text line at the bottom.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtBottomSantance;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtBottomSantance) {
    this.rootView = rootView;
    this.txtBottomSantance = txtBottomSantance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent by hand, so the root handed to bind is the layout's
    // own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the labeled block can name the missing view.
    int id;
    missingId: {
      // The id keeps the layout's spelling, santance.
      id = R.id.txt_bottom_santance;
      TextView txtBottomSantance = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSantance == null) {
        break missingId;
      }

      // ClassCastException is thrown if the root of the layout is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, txtBottomSantance);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
