/*
 * Binds the check_logic_before layout, whose root must be a RelativeLayout, to one TextView and
 * two LinearLayout children. Either inflate overload builds the tree and passes its root to bind,
 * which looks up btn_submit, ll_use_coin and ll_watch_video in that order. The binding is built
 * only when all three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class CheckLogicBeforeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout llUseCoin;

  @NonNull
  public final LinearLayout llWatchVideo;

  /**
   * Private; bind is the only caller, and it calls this only after every child was found.
   */
  private CheckLogicBeforeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout llUseCoin, @NonNull LinearLayout llWatchVideo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llUseCoin = llUseCoin;
    this.llWatchVideo = llWatchVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckLogicBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckLogicBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if asked for, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.check_logic_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckLogicBeforeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    // If ll_use_coin is missing, id still holds R.id.ll_use_coin when the block is left, so the
    // message names it even though btn_submit was found.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_use_coin;
      LinearLayout llUseCoin = ViewBindings.findChildViewById(rootView, id);
      if (llUseCoin == null) {
        break missingId;
      }

      id = R.id.ll_watch_video;
      LinearLayout llWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (llWatchVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if all
      // three children were found.
      return new CheckLogicBeforeBinding((RelativeLayout) rootView, btnSubmit, llUseCoin,
          llWatchVideo);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
