/*
 * Wraps the list_leaderboard layout: a LinearLayout root with nine children covering a picture, an
 * online marker, a level image and text, a background row, a name, a rank as text and image, and a
 * points text. inflate creates the tree and hands it to bind. bind looks up each child by id in a
 * fixed order and returns a binding only when all nine are found. Otherwise it throws, naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class ListLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLeaderOnline;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final LinearLayout llLeaderBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView txtLevel;

  private ListLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgLeaderOnline, @NonNull ImageView imgLevel,
      @NonNull LinearLayout llLeaderBack, @NonNull TextView name, @NonNull TextView rank,
      @NonNull ImageView rankImg, @NonNull TextView tvPoint, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.img = img;
    this.imgLeaderOnline = imgLeaderOnline;
    this.imgLevel = imgLevel;
    this.llLeaderBack = llLeaderBack;
    this.name = name;
    this.rank = rank;
    this.rankImg = rankImg;
    this.tvPoint = tvPoint;
    this.txtLevel = txtLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for callers that have no container; the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root's layout attributes be read against that container, even
    // though the container is not joined here.
    View root = inflater.inflate(R.layout.list_leaderboard, parent, false);
    if (attachToParent) {
      // Adding by hand when attachToParent is true means the returned binding is the same whether
      // or not the root was attached; a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits this labeled block, so nothing is constructed from a partly found
    // set of views.
    missingId: {
      // Besides a missing view, a view whose class differs from the declared type, such as a
      // TextView under this id, fails with a ClassCastException when it is assigned.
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

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // even when all nine children were found.
      return new ListLeaderboardBinding((LinearLayout) rootView, img, imgLeaderOnline, imgLevel,
          llLeaderBack, name, rank, rankImg, tvPoint, txtLevel);
    }
    // Only the first gap is reported; if both name and rank are absent, the message names name,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
