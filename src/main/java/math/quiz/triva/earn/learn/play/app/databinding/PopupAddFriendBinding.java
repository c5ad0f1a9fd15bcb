/*
 * Binds the twelve child views of the popup_add_friend layout to final fields on a holder whose
 * root is a RelativeLayout. The children mix plain text and image views with an EditText, an
 * AppCompatButton, three LinearLayouts, a nested RelativeLayout and a ShimmerFrameLayout. The
 * inflate overloads build the layout and pass its root to bind, which can also be called on a root
 * inflated elsewhere. bind walks the twelve ids in declaration order and either returns a holder
 * with every field set or throws naming the first id it did not find, so callers never receive a
 * partially populated binding.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import math.quiz.triva.earn.learn.play.app.R;

public final class PopupAddFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText edProfileId;

  @NonNull
  public final LinearLayout friendBox;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  /**
   * A RelativeLayout, not an image view; bind looks it up with that type.
   */
  @NonNull
  public final RelativeLayout imgPopup;

  @NonNull
  public final LinearLayout imgTap;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout popupContain;

  /**
   * Comes from the Facebook shimmer library; as with every other field, bind fails if the layout
   * omits it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerPlaceholder;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private; bind passes all twelve views in the same order as the fields.
   */
  private PopupAddFriendBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
      @NonNull AppCompatButton btnSend, @NonNull EditText edProfileId,
      @NonNull LinearLayout friendBox, @NonNull ImageView img, @NonNull ImageView imgClose,
      @NonNull RelativeLayout imgPopup, @NonNull LinearLayout imgTap, @NonNull TextView name,
      @NonNull LinearLayout popupContain, @NonNull ShimmerFrameLayout shimmerPlaceholder,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSend = btnSend;
    this.edProfileId = edProfileId;
    this.friendBox = friendBox;
    this.img = img;
    this.imgClose = imgClose;
    this.imgPopup = imgPopup;
    this.imgTap = imgTap;
    this.name = name;
    this.popupContain = popupContain;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the popup root is returned
    // detached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the popup's own root; attaching, when asked,
    // happens through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve checks in sequence; a break leaves id on the failing child, so a layout missing only
    // shimmer_placeholder passes the first ten checks and reports that id.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The id name ed_profile_Id keeps its mixed case because R field names follow the layout's
      // id exactly, so renaming the id in XML means changing this line too.
      id = R.id.ed_profile_Id;
      EditText edProfileId = ViewBindings.findChildViewById(rootView, id);
      if (edProfileId == null) {
        break missingId;
      }

      id = R.id.friend_box;
      LinearLayout friendBox = ViewBindings.findChildViewById(rootView, id);
      if (friendBox == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_popup;
      RelativeLayout imgPopup = ViewBindings.findChildViewById(rootView, id);
      if (imgPopup == null) {
        break missingId;
      }

      id = R.id.img_tap;
      LinearLayout imgTap = ViewBindings.findChildViewById(rootView, id);
      if (imgTap == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.popup_contain;
      LinearLayout popupContain = ViewBindings.findChildViewById(rootView, id);
      if (popupContain == null) {
        break missingId;
      }

      id = R.id.shimmer_placeholder;
      ShimmerFrameLayout shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast assumes the popup root is a RelativeLayout; any other root type throws
      // ClassCastException after all twelve lookups succeed.
      return new PopupAddFriendBinding((RelativeLayout) rootView, btnSearch, btnSend, edProfileId,
          friendBox, img, imgClose, imgPopup, imgTap, name, popupContain, shimmerPlaceholder,
          tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
