/*
 * Gives typed access to the fragment_friend_list layout, whose root is a SwipeRefreshLayout.
 * inflate builds the tree and passes it to bind. bind finds eight required children by id, throws
 * on the first one missing, and otherwise builds the instance. The swpFriendRefresh field is not
 * looked up: it is the root itself, so it and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import math.quiz.triva.earn.learn.play.app.R;

public final class FragmentFriendListBinding implements ViewBinding {
  /**
   * The root is returned by getRoot and is the same object as swpFriendRefresh; both come from
   * casting the view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout btnAddFriend;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerPlaceholder;

  /**
   * This is the same object as rootView, stored under a second name. It can never be null once an
   * instance exists.
   */
  @NonNull
  public final SwipeRefreshLayout swpFriendRefresh;

  @NonNull
  public final TextView tvPoint;

  /**
   * The constructor is private and called only from bind once every required view has been found.
   * It stores the references without any check.
   */
  private FragmentFriendListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout btnAddFriend, @NonNull ImageView img, @NonNull ImageView imgOffline,
      @NonNull TextView name, @NonNull LinearLayout nodata, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerPlaceholder,
      @NonNull SwipeRefreshLayout swpFriendRefresh, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.img = img;
    this.imgOffline = imgOffline;
    this.name = name;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.swpFriendRefresh = swpFriendRefresh;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SwipeRefreshLayout root rather than the parent,
    // and bind relies on that.
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed required lookup breaks out of this block with id naming that view. Only a full
    // pass reaches the return.
    missingId: {
      id = R.id.btn_add_friend;
      LinearLayout btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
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

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_placeholder;
      ShimmerFrameLayout shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }

      // This field is taken from the root by cast, with no lookup and no null check, so it can
      // never trigger the error path. If the root is not a SwipeRefreshLayout, the cast throws
      // ClassCastException.
      SwipeRefreshLayout swpFriendRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new FragmentFriendListBinding((SwipeRefreshLayout) rootView, btnAddFriend, img,
          imgOffline, name, nodata, recyclerView, shimmerPlaceholder, swpFriendRefresh, tvPoint);
    }
    // Worked case: if recyclerView were absent, the first five lookups pass and id holds
    // R.id.recyclerView at the break. The message then ends in id/recyclerView, and
    // shimmer_placeholder and tv_point are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
