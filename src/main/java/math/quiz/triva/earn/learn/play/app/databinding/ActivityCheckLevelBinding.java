/*
 * Gives typed access to the views of the activity_check_level layout, whose LinearLayout root
 * holds an ImageView, three TextViews, a RecyclerView and a nested LinearLayout. inflate builds
 * the view tree and hands it to bind. bind resolves the six children one at a time and fails fast
 * with a NullPointerException naming the first missing id. A layout edit that drops or renames one
 * of these ids therefore shows up at bind time rather than later as a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class ActivityCheckLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLevelUser;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final RecyclerView recyclerviewLevel;

  @NonNull
  public final LinearLayout showLevelData;

  @NonNull
  public final TextView tvLevelUserPoint;

  @NonNull
  public final TextView tvLevelUserWin;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has returned a view.
   */
  private ActivityCheckLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLevelUser, @NonNull TextView levelName,
      @NonNull RecyclerView recyclerviewLevel, @NonNull LinearLayout showLevelData,
      @NonNull TextView tvLevelUserPoint, @NonNull TextView tvLevelUserWin) {
    this.rootView = rootView;
    this.imgLevelUser = imgLevelUser;
    this.levelName = levelName;
    this.recyclerviewLevel = recyclerviewLevel;
    this.showLevelData = showLevelData;
    this.tvLevelUserPoint = tvLevelUserPoint;
    this.tvLevelUserWin = tvLevelUserWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLevelBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path with id still set to the view that was not found. If
    // img_level_user and level_name are both absent, only img_level_user is reported because it is
    // checked first.
    missingId: {
      id = R.id.img_level_user;
      ImageView imgLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelUser == null) {
        break missingId;
      }

      id = R.id.level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.recyclerview_level;
      RecyclerView recyclerviewLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLevel == null) {
        break missingId;
      }

      id = R.id.show_level_data;
      LinearLayout showLevelData = ViewBindings.findChildViewById(rootView, id);
      if (showLevelData == null) {
        break missingId;
      }

      id = R.id.tv_level_user_point;
      TextView tvLevelUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUserPoint == null) {
        break missingId;
      }

      id = R.id.tv_level_user_win;
      TextView tvLevelUserWin = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUserWin == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here even though all six children were found.
      return new ActivityCheckLevelBinding((LinearLayout) rootView, imgLevelUser, levelName,
          recyclerviewLevel, showLevelData, tvLevelUserPoint, tvLevelUserWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
