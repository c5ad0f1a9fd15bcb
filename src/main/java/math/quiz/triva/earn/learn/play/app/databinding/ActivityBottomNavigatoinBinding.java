/*
 * Gives typed access to the views of the activity_bottom_navigatoin layout: two buttons, the root
 * ConstraintLayout and a BottomNavigationView. Both inflate methods end in bind, which can also be
 * called on a root inflated elsewhere. bind looks up each required child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. Only when all of them are
 * present does it build the binding, whose fields never change afterwards.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import math.quiz.triva.earn.learn.play.app.R;

public final class ActivityBottomNavigatoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottomRefresh;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityBottomNavigatoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottomRefresh, @NonNull Button btnShop, @NonNull ConstraintLayout container,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.btnBottomRefresh = btnBottomRefresh;
    this.btnShop = btnShop;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigatoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigatoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // new view rather than parent. Attachment happens on the next lines instead, so passing true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_bottom_navigatoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigatoinBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_bottom_refresh;
      Button btnBottomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomRefresh == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      Button btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the container, so container and rootView
      // end up as the same object. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityBottomNavigatoinBinding((ConstraintLayout) rootView, btnBottomRefresh,
          btnShop, container, navView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing navigation bar
    // yields a message ending in id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
