/*
 * Wraps the list_home_banner layout, whose root is a single ImageView with no children. bind does
 * no id lookups: it checks for null and treats the root itself as the banner image. inflate builds
 * that view and passes it to bind.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import math.quiz.triva.earn.learn.play.app.R;

public final class ListHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView, since the layout has only that one view.
   */
  @NonNull
  public final ImageView imgTopBanner;

  private ListHomeBannerBinding(@NonNull ImageView rootView, @NonNull ImageView imgTopBanner) {
    this.rootView = rootView;
    this.imgTopBanner = imgTopBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeBannerBinding bind(@NonNull View rootView) {
    // An explicit check, because with no id lookups below, a null root would otherwise fail only
    // at the cast with a less telling error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the banner image; a root of any other type throws a ClassCastException
    // here.
    ImageView imgTopBanner = (ImageView) rootView;

    return new ListHomeBannerBinding((ImageView) rootView, imgTopBanner);
  }
}
