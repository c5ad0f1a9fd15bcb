/*
 * Holds typed references to the five child views of the list_requests layout so calling code can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind, which checks each child in a fixed order. bind either builds the holder or throws
 * naming the first missing id, so a built instance never has a null child.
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

public final class ListRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChallnge;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ListRequestsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChallnge,
      @NonNull ImageView img, @NonNull ImageView imgOffline, @NonNull TextView name,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnChallnge = btnChallnge;
    this.img = img;
    this.imgOffline = imgOffline;
    this.name = name;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id under test, so a break leaves it on the first missing child; if
    // btn_challnge is found but img is not, the block exits with id equal to R.id.img.
    missingId: {
      id = R.id.btn_challnge;
      TextView btnChallnge = ViewBindings.findChildViewById(rootView, id);
      if (btnChallnge == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ListRequestsBinding((LinearLayout) rootView, btnChallnge, img, imgOffline, name,
          tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
