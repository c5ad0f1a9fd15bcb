/*
 * Holds typed references to the four required child views of the fragment_sent layout: a refresh
 * Button, a nodata LinearLayout, a RecyclerView and a ShimmerFrameLayout from the Facebook Shimmer
 * library. Either inflate overload inflates the layout and hands the root to bind. bind checks the
 * ids in order and throws, naming the first missing one.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import math.quiz.triva.earn.learn.play.app.R;

public final class FragmentSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.shimmer_placeholder, the last id checked.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerPlaceholder;

  private FragmentSentBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull LinearLayout nodata, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerPlaceholder) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.shimmerPlaceholder = shimmerPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static FragmentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the missing view. Example: with
    // recyclerView absent, btn_refresh and nodata pass and the message names recyclerView.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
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

      // The root is cast to LinearLayout only here, after all four lookups succeed; any other root
      // type throws ClassCastException.
      return new FragmentSentBinding((LinearLayout) rootView, btnRefresh, nodata, recyclerView,
          shimmerPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
