/*
 * Wraps the list_level layout, a LinearLayout root holding twelve children: three images, two line
 * containers, a RelativeLayout and six text views about a level, its points, its wins, the line
 * colors and a warning. inflate produces the tree and passes it to bind. bind checks each of the
 * twelve ids in turn and returns a binding holding every view, or throws, naming the first id that
 * was not found. The constructor sets each final field once, so a binding never holds a view from
 * a different tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class ListLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLevelItem;

  @NonNull
  public final ImageView imgLevelPointItem;

  @NonNull
  public final ImageView imgLevelWinItem;

  @NonNull
  public final LinearLayout lineLevelBottom;

  @NonNull
  public final LinearLayout lineLevelTop;

  /**
   * The only RelativeLayout in this binding; the layout must use that class, or a subclass of it,
   * under rel_launch_img.
   */
  @NonNull
  public final RelativeLayout relLaunchImg;

  @NonNull
  public final TextView tvLevelBottomLineColor;

  @NonNull
  public final TextView tvLevelItem;

  @NonNull
  public final TextView tvLevelItemUserPoint;

  @NonNull
  public final TextView tvLevelItemUserWin;

  @NonNull
  public final TextView tvLevelTopLineColor;

  @NonNull
  public final TextView tvLevelWarning;

  private ListLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLevelItem,
      @NonNull ImageView imgLevelPointItem, @NonNull ImageView imgLevelWinItem,
      @NonNull LinearLayout lineLevelBottom, @NonNull LinearLayout lineLevelTop,
      @NonNull RelativeLayout relLaunchImg, @NonNull TextView tvLevelBottomLineColor,
      @NonNull TextView tvLevelItem, @NonNull TextView tvLevelItemUserPoint,
      @NonNull TextView tvLevelItemUserWin, @NonNull TextView tvLevelTopLineColor,
      @NonNull TextView tvLevelWarning) {
    this.rootView = rootView;
    this.imgLevelItem = imgLevelItem;
    this.imgLevelPointItem = imgLevelPointItem;
    this.imgLevelWinItem = imgLevelWinItem;
    this.lineLevelBottom = lineLevelBottom;
    this.lineLevelTop = lineLevelTop;
    this.relLaunchImg = relLaunchImg;
    this.tvLevelBottomLineColor = tvLevelBottomLineColor;
    this.tvLevelItem = tvLevelItem;
    this.tvLevelItemUserPoint = tvLevelItemUserPoint;
    this.tvLevelItemUserWin = tvLevelItemUserWin;
    this.tvLevelTopLineColor = tvLevelTopLineColor;
    this.tvLevelWarning = tvLevelWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view tree is complete before the optional addView
    // and bind.
    View root = inflater.inflate(R.layout.list_level, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after the optional attach, so if bind throws, the new root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ListLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups share this block; the first one that returns null jumps to the throw, and the
    // rest are skipped.
    missingId: {
      // id is updated before each lookup so that after a break it still refers to the view that
      // failed.
      id = R.id.img_level_item;
      ImageView imgLevelItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelItem == null) {
        break missingId;
      }

      id = R.id.img_level_point_item;
      ImageView imgLevelPointItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelPointItem == null) {
        break missingId;
      }

      id = R.id.img_level_win_item;
      ImageView imgLevelWinItem = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelWinItem == null) {
        break missingId;
      }

      id = R.id.line_level_bottom;
      LinearLayout lineLevelBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineLevelBottom == null) {
        break missingId;
      }

      id = R.id.line_level_top;
      LinearLayout lineLevelTop = ViewBindings.findChildViewById(rootView, id);
      if (lineLevelTop == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type here comes from the variable; a view of another
      // type under this id throws a ClassCastException on assignment.
      id = R.id.rel_launch_img;
      RelativeLayout relLaunchImg = ViewBindings.findChildViewById(rootView, id);
      if (relLaunchImg == null) {
        break missingId;
      }

      id = R.id.tv_level_bottom_line_color;
      TextView tvLevelBottomLineColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelBottomLineColor == null) {
        break missingId;
      }

      id = R.id.tv_level_item;
      TextView tvLevelItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelItem == null) {
        break missingId;
      }

      id = R.id.tv_level_item_user_point;
      TextView tvLevelItemUserPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelItemUserPoint == null) {
        break missingId;
      }

      id = R.id.tv_level_item_user_win;
      TextView tvLevelItemUserWin = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelItemUserWin == null) {
        break missingId;
      }

      id = R.id.tv_level_top_line_color;
      TextView tvLevelTopLineColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTopLineColor == null) {
        break missingId;
      }

      id = R.id.tv_level_warning;
      TextView tvLevelWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelWarning == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order: the six TextViews share one type,
      // so swapping two of them would still compile but bind the wrong views.
      return new ListLevelBinding((LinearLayout) rootView, imgLevelItem, imgLevelPointItem,
          imgLevelWinItem, lineLevelBottom, lineLevelTop, relLaunchImg, tvLevelBottomLineColor,
          tvLevelItem, tvLevelItemUserPoint, tvLevelItemUserWin, tvLevelTopLineColor,
          tvLevelWarning);
    }
    // Reached only after a break, with id holding the first missing view in lookup order; for
    // example, if only tv_level_warning is absent, the eleven earlier lookups succeeded and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
