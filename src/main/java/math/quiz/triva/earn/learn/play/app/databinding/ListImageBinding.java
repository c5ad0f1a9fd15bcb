/*
 * Wraps the list_image layout, a LinearLayout root holding one ImageView. inflate builds the tree
 * and calls bind, which finds the image by id and returns both views together. If the image id is
 * missing, bind throws a NullPointerException that names it.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class ListImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem;

  private ListImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through the same checks as a view passed to bind from outside.
    return bind(root);
  }

  @NonNull
  public static ListImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only route to the throw below is a missing img_item.
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // Throws a ClassCastException if the supplied root is not a LinearLayout.
      return new ListImageBinding((LinearLayout) rootView, imgItem);
    }
    // getResourceName gives the readable id name for the message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
