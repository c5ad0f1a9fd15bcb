/*
 * Wraps the views of the fragment_home layout in one object with typed, final fields, so callers
 * skip repeated id lookups. Either inflate method builds the tree from that layout and hands its
 * root to bind. bind finds ten required children by id and passes them, with the root, to the
 * private constructor. Nothing is looked up again afterwards, so the fields always point into the
 * tree that existed when bind ran, and getRoot returns its top NestedScrollView.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import math.quiz.triva.earn.learn.play.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llRemoveAd;

  @NonNull
  public final LinearLayout llShopFree;

  @NonNull
  public final RecyclerView recyclerViewAbility;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final RelativeLayout relShowTop;

  @NonNull
  public final LinearLayout removeAdsShop;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerShop;

  @NonNull
  public final LinearLayout showShopData;

  @NonNull
  public final TextView tvRmoveadsPriceShope;

  @NonNull
  public final TextView tvShopDimonds;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llRemoveAd,
      @NonNull LinearLayout llShopFree, @NonNull RecyclerView recyclerViewAbility,
      @NonNull RecyclerView recyclerViewShop, @NonNull RelativeLayout relShowTop,
      @NonNull LinearLayout removeAdsShop, @NonNull ShimmerFrameLayout shimmerViewContainerShop,
      @NonNull LinearLayout showShopData, @NonNull TextView tvRmoveadsPriceShope,
      @NonNull TextView tvShopDimonds) {
    this.rootView = rootView;
    this.llRemoveAd = llRemoveAd;
    this.llShopFree = llShopFree;
    this.recyclerViewAbility = recyclerViewAbility;
    this.recyclerViewShop = recyclerViewShop;
    this.relShowTop = relShowTop;
    this.removeAdsShop = removeAdsShop;
    this.shimmerViewContainerShop = shimmerViewContainerShop;
    this.showShopData = showShopData;
    this.tvRmoveadsPriceShope = tvRmoveadsPriceShope;
    this.tvShopDimonds = tvShopDimonds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so layout_
   * attributes on the root element are dropped. Prefer the three-argument form when the target
   * container is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to that parent while
    // leaving attachment to the addView below. This keeps the returned view the layout root, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order. id always holds the id being looked up, so
   * breaking out of the labeled block on the first null leaves it naming exactly that absent view.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_remove_ad;
      LinearLayout llRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAd == null) {
        break missingId;
      }

      id = R.id.ll_shop_free;
      LinearLayout llShopFree = ViewBindings.findChildViewById(rootView, id);
      if (llShopFree == null) {
        break missingId;
      }

      id = R.id.recyclerView_ability;
      RecyclerView recyclerViewAbility = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAbility == null) {
        break missingId;
      }

      id = R.id.recyclerView_shop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.rel_show_top;
      RelativeLayout relShowTop = ViewBindings.findChildViewById(rootView, id);
      if (relShowTop == null) {
        break missingId;
      }

      id = R.id.removeAds_shop;
      LinearLayout removeAdsShop = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsShop == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_shop;
      ShimmerFrameLayout shimmerViewContainerShop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerShop == null) {
        break missingId;
      }

      id = R.id.show_shop_data;
      LinearLayout showShopData = ViewBindings.findChildViewById(rootView, id);
      if (showShopData == null) {
        break missingId;
      }

      id = R.id.tv_rmoveads_price_shope;
      TextView tvRmoveadsPriceShope = ViewBindings.findChildViewById(rootView, id);
      if (tvRmoveadsPriceShope == null) {
        break missingId;
      }

      id = R.id.tv_shop_dimonds;
      TextView tvShopDimonds = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDimonds == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast expects the layout's top element to
      // be a NestedScrollView and throws ClassCastException for any other root type.
      return new FragmentHomeBinding((NestedScrollView) rootView, llRemoveAd, llShopFree,
          recyclerViewAbility, recyclerViewShop, relShowTop, removeAdsShop, shimmerViewContainerShop,
          showShopData, tvRmoveadsPriceShope, tvShopDimonds);
    }
    // getResourceName turns the numeric id back into its resource name for the message. For
    // example, if ll_remove_ad is found but ll_shop_free is not, id is still R.id.ll_shop_free
    // here, so the exception names that entry and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
