/*
 * Binds the fragment_notifications layout, whose root is a LinearLayout, into one object exposing
 * sixteen of its children as typed final fields. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind resolves every child by id in a fixed order and hands
 * them to the private constructor. The first child that cannot be found ends binding with a
 * NullPointerException naming its id, so callers never get a partly filled object.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeEnargy;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLevel;

  /**
   * Declared as LinearLayoutCompat, like relDaimond, while the sibling containers are plain
   * LinearLayout. The lookup in bind casts to the declared type, so the view in the layout must
   * match.
   */
  @NonNull
  public final LinearLayoutCompat llBannerAds;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayoutCompat relDaimond;

  @NonNull
  public final LinearLayout relFriend;

  @NonNull
  public final RelativeLayout relLevel;

  @NonNull
  public final LinearLayout relRandom;

  @NonNull
  public final LinearLayout relSpinner;

  @NonNull
  public final LinearLayout relWatch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtDiamond;

  @NonNull
  public final TextView txtEnargy;

  @NonNull
  public final TextView txtLevel;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeEnargy, @NonNull TextView homeScore, @NonNull ImageView imgHome,
      @NonNull ImageView imgLevel, @NonNull LinearLayoutCompat llBannerAds, @NonNull TextView name,
      @NonNull LinearLayoutCompat relDaimond, @NonNull LinearLayout relFriend,
      @NonNull RelativeLayout relLevel, @NonNull LinearLayout relRandom,
      @NonNull LinearLayout relSpinner, @NonNull LinearLayout relWatch, @NonNull TextView tvTime,
      @NonNull TextView txtDiamond, @NonNull TextView txtEnargy, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.homeEnargy = homeEnargy;
    this.homeScore = homeScore;
    this.imgHome = imgHome;
    this.imgLevel = imgLevel;
    this.llBannerAds = llBannerAds;
    this.name = name;
    this.relDaimond = relDaimond;
    this.relFriend = relFriend;
    this.relLevel = relLevel;
    this.relRandom = relRandom;
    this.relSpinner = relSpinner;
    this.relWatch = relWatch;
    this.tvTime = tvTime;
    this.txtDiamond = txtDiamond;
    this.txtEnargy = txtEnargy;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied and the view is left
   * detached.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false yields layout params for that parent while keeping root as the
    // layout's own top view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id. A null result breaks out of the labeled block, and the
   * code after it reports whatever id was current.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_enargy;
      LinearLayout homeEnargy = ViewBindings.findChildViewById(rootView, id);
      if (homeEnargy == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      // img_level, name and txt_level are also looked up by FragmentLeaderBoardBinding. The search
      // is limited to the views under rootView, so the same id in another layout's tree does not
      // interfere.
      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      // findChildViewById returns whatever type it is assigned to. A view with this id that is not
      // a LinearLayoutCompat therefore throws ClassCastException at this assignment rather than
      // reaching the null check.
      id = R.id.llBannerAds;
      LinearLayoutCompat llBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAds == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rel_daimond;
      LinearLayoutCompat relDaimond = ViewBindings.findChildViewById(rootView, id);
      if (relDaimond == null) {
        break missingId;
      }

      id = R.id.rel_friend;
      LinearLayout relFriend = ViewBindings.findChildViewById(rootView, id);
      if (relFriend == null) {
        break missingId;
      }

      id = R.id.rel_level;
      RelativeLayout relLevel = ViewBindings.findChildViewById(rootView, id);
      if (relLevel == null) {
        break missingId;
      }

      id = R.id.rel_random;
      LinearLayout relRandom = ViewBindings.findChildViewById(rootView, id);
      if (relRandom == null) {
        break missingId;
      }

      id = R.id.rel_spinner;
      LinearLayout relSpinner = ViewBindings.findChildViewById(rootView, id);
      if (relSpinner == null) {
        break missingId;
      }

      id = R.id.rel_watch;
      LinearLayout relWatch = ViewBindings.findChildViewById(rootView, id);
      if (relWatch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_diamond;
      TextView txtDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamond == null) {
        break missingId;
      }

      id = R.id.txt_enargy;
      TextView txtEnargy = ViewBindings.findChildViewById(rootView, id);
      if (txtEnargy == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new FragmentNotificationsBinding((LinearLayout) rootView, homeEnargy, homeScore,
          imgHome, imgLevel, llBannerAds, name, relDaimond, relFriend, relLevel, relRandom,
          relSpinner, relWatch, tvTime, txtDiamond, txtEnargy, txtLevel);
    }
    // For example, if home_enargy through tv_time are all found but txt_diamond is missing, id
    // holds R.id.txt_diamond, and txt_enargy and txt_level are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
