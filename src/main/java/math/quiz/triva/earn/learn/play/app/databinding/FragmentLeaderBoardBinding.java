/*
 * Gives typed access to the fragment_leader_board view tree, whose top element is a
 * SwipeRefreshLayout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves seventeen children by id, reuses the root itself as swpLeaderRefresh, and hands
 * everything to the private constructor. A missing child stops binding with a NullPointerException
 * naming the first absent id, so a partly bound object is never returned. The finished object only
 * holds final references into that one tree.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import math.quiz.triva.earn.learn.play.app.R;

public final class FragmentLeaderBoardBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and swpLeaderRefresh refers to this same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLeaderOnline;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ShimmerFrameLayout leaderShimmerViewContainer;

  /**
   * A scroll container found by id beneath the swipe root, not the root itself.
   */
  @NonNull
  public final NestedScrollView leaderShowData;

  @NonNull
  public final LinearLayout leaderShowScreen;

  @NonNull
  public final LinearLayout llLeaderBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nodataLeader;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final RecyclerView recyclerViewLeader;

  /**
   * Same instance as rootView, so refresh listeners or refreshing state set through this field or
   * through getRoot act on one widget.
   */
  @NonNull
  public final SwipeRefreshLayout swpLeaderRefresh;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView txtDaily;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtWeekly;

  private FragmentLeaderBoardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLeaderOnline, @NonNull ImageView imgLevel,
      @NonNull ShimmerFrameLayout leaderShimmerViewContainer,
      @NonNull NestedScrollView leaderShowData, @NonNull LinearLayout leaderShowScreen,
      @NonNull LinearLayout llLeaderBack, @NonNull TextView name,
      @NonNull LinearLayout nodataLeader, @NonNull ProgressBar progressBarMain,
      @NonNull TextView rank, @NonNull ImageView rankImg, @NonNull RecyclerView recyclerViewLeader,
      @NonNull SwipeRefreshLayout swpLeaderRefresh, @NonNull TextView tvPoint,
      @NonNull TextView txtDaily, @NonNull TextView txtLevel, @NonNull TextView txtWeekly) {
    this.rootView = rootView;
    this.img = img;
    this.imgLeaderOnline = imgLeaderOnline;
    this.imgLevel = imgLevel;
    this.leaderShimmerViewContainer = leaderShimmerViewContainer;
    this.leaderShowData = leaderShowData;
    this.leaderShowScreen = leaderShowScreen;
    this.llLeaderBack = llLeaderBack;
    this.name = name;
    this.nodataLeader = nodataLeader;
    this.progressBarMain = progressBarMain;
    this.rank = rank;
    this.rankImg = rankImg;
    this.recyclerViewLeader = recyclerViewLeader;
    this.swpLeaderRefresh = swpLeaderRefresh;
    this.tvPoint = tvPoint;
    this.txtDaily = txtDaily;
    this.txtLevel = txtLevel;
    this.txtWeekly = txtWeekly;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the inflater cannot derive layout params for the root, so layout_ attributes
   * on the root element are not applied.
   */
  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout params. Attachment, if wanted, happens through
    // the addView below, which keeps root equal to the SwipeRefreshLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order, with id tracking the current lookup. The first null breaks
   * out of the labeled block with id still set, and the code after the block turns it into the
   * error.
   */
  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_leader_online;
      ImageView imgLeaderOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderOnline == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.leader_shimmer_view_container;
      ShimmerFrameLayout leaderShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaderShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.leader_show_data;
      NestedScrollView leaderShowData = ViewBindings.findChildViewById(rootView, id);
      if (leaderShowData == null) {
        break missingId;
      }

      id = R.id.leader_show_screen;
      LinearLayout leaderShowScreen = ViewBindings.findChildViewById(rootView, id);
      if (leaderShowScreen == null) {
        break missingId;
      }

      id = R.id.ll_leader_back;
      LinearLayout llLeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nodata_leader;
      LinearLayout nodataLeader = ViewBindings.findChildViewById(rootView, id);
      if (nodataLeader == null) {
        break missingId;
      }

      id = R.id.progressBar_main;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.recyclerView_leader;
      RecyclerView recyclerViewLeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeader == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for among the
      // children, and it needs no null check. Because this cast sits mid-sequence, a root of
      // another type throws ClassCastException here, before tv_point and the later ids are
      // checked.
      SwipeRefreshLayout swpLeaderRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.txt_daily;
      TextView txtDaily = ViewBindings.findChildViewById(rootView, id);
      if (txtDaily == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_weekly;
      TextView txtWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The root is cast again for the constructor, which stores
      // it both as rootView and, through swpLeaderRefresh, as a public field.
      return new FragmentLeaderBoardBinding((SwipeRefreshLayout) rootView, img, imgLeaderOnline,
          imgLevel, leaderShimmerViewContainer, leaderShowData, leaderShowScreen, llLeaderBack,
          name, nodataLeader, progressBarMain, rank, rankImg, recyclerViewLeader, swpLeaderRefresh,
          tvPoint, txtDaily, txtLevel, txtWeekly);
    }
    // For example, if every view up to recyclerView_leader is present but tv_point is missing, id
    // holds R.id.tv_point when the break runs, and getResourceName puts that entry's full resource
    // name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
