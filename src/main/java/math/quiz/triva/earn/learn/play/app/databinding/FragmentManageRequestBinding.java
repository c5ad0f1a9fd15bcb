/*
 * Binds the fragment_manage_request layout, a LinearLayout root with a Button, a LinearLayout, a
 * RecyclerView and a ShimmerFrameLayout, into one object with final typed fields. Both inflate
 * overloads build the tree from that layout and send its root to bind. bind finds the four
 * children by id in a fixed order and hands them to the private constructor, or throws if any is
 * missing.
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

public final class FragmentManageRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerPlaceholder;

  private FragmentManageRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRefresh, @NonNull LinearLayout nodata, @NonNull RecyclerView recyclerView,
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

  /**
   * Inflates without a parent and leaves the view detached, so the root's layout_ attributes are
   * not applied. Attach the root yourself or use the three-argument overload.
   */
  @NonNull
  public static FragmentManageRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root instead of parent. Attaching, when
    // asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_manage_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first missing child, checked in
    // the order btn_refresh, nodata, recyclerView, shimmer_placeholder.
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

      return new FragmentManageRequestBinding((LinearLayout) rootView, btnRefresh, nodata,
          recyclerView, shimmerPlaceholder);
    }
    // For example, with btn_refresh present but nodata absent, id is R.id.nodata here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
