/*
 * View binding for activity_tand_cactivity. inflate builds the layout and passes the root to bind,
 * which looks up the back image, the title and the terms text by id, in that order. The first one
 * it can't find stops the lookups, and bind throws NullPointerException with its resource name.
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

/**
 * Views of activity_tand_cactivity: the back image, the title and the terms text under a
 * LinearLayout root.
 */
public final class ActivityTandCactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTerms;

  private ActivityTandCactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView title, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.title = title;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTandCactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTandCactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; adding the root by hand below keeps the returned root the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_tand_cactivity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTandCactivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first missing id is
      // reported.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // title and txtTerms share a type, so their order here must match the constructor's.
      return new ActivityTandCactivityBinding((LinearLayout) rootView, imgBack, title, txtTerms);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
