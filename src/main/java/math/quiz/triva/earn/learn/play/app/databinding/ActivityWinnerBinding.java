/*
 * Binds the views of the activity_winner layout to typed, final fields so callers can reach its
 * children without their own lookups. Either inflate overload builds the layout and hands the root
 * to bind, which finds each required child by id in a fixed order and passes them all to the
 * private constructor. bind can also be called on a view inflated elsewhere. The root must be a
 * NestedScrollView, and it is stored twice, as rootView and as llWinnerScreen. A binding keeps no
 * state beyond these references, so separate inflations give independent bindings.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

/**
 * Each public field is a final reference set once by bind from a view it found, so code holding
 * the binding can read the fields directly without null checks.
 */
public final class ActivityWinnerBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as llWinnerScreen.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView firstScore;

  @NonNull
  public final TextView firstTime;

  @NonNull
  public final TextView firstUser;

  /**
   * The two Guideline fields are required like every other child, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout llCheckAnswer;

  @NonNull
  public final LinearLayout llFlagUser1;

  @NonNull
  public final LinearLayout llFlagUser2;

  @NonNull
  public final LinearLayout llPlayAgin;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it shares its object with
   * rootView.
   */
  @NonNull
  public final NestedScrollView llWinnerScreen;

  @NonNull
  public final ImageView playerOnePhoto;

  @NonNull
  public final ImageView playerTwoPhoto;

  @NonNull
  public final RelativeLayout relOppoBox;

  @NonNull
  public final RelativeLayout relPlayer2;

  @NonNull
  public final RelativeLayout relUserBox;

  @NonNull
  public final TextView secondScore;

  @NonNull
  public final TextView secondTime;

  @NonNull
  public final TextView secondUser;

  @NonNull
  public final TextView txtDraw;

  @NonNull
  public final TextView txtPlayerWinner1;

  @NonNull
  public final TextView txtPlayerWinner2;

  @NonNull
  public final TextView txtScoreTitle1;

  @NonNull
  public final TextView txtScoreTitle2;

  /**
   * Private, so instances come only from bind; each argument goes unchanged into the field of the
   * same name, and the parameter order must match the argument order in bind's call.
   */
  private ActivityWinnerBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout btnShare,
      @NonNull TextView firstScore, @NonNull TextView firstTime, @NonNull TextView firstUser,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull LinearLayout llCheckAnswer, @NonNull LinearLayout llFlagUser1,
      @NonNull LinearLayout llFlagUser2, @NonNull LinearLayout llPlayAgin,
      @NonNull NestedScrollView llWinnerScreen, @NonNull ImageView playerOnePhoto,
      @NonNull ImageView playerTwoPhoto, @NonNull RelativeLayout relOppoBox,
      @NonNull RelativeLayout relPlayer2, @NonNull RelativeLayout relUserBox,
      @NonNull TextView secondScore, @NonNull TextView secondTime, @NonNull TextView secondUser,
      @NonNull TextView txtDraw, @NonNull TextView txtPlayerWinner1,
      @NonNull TextView txtPlayerWinner2, @NonNull TextView txtScoreTitle1,
      @NonNull TextView txtScoreTitle2) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.firstScore = firstScore;
    this.firstTime = firstTime;
    this.firstUser = firstUser;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.llCheckAnswer = llCheckAnswer;
    this.llFlagUser1 = llFlagUser1;
    this.llFlagUser2 = llFlagUser2;
    this.llPlayAgin = llPlayAgin;
    this.llWinnerScreen = llWinnerScreen;
    this.playerOnePhoto = playerOnePhoto;
    this.playerTwoPhoto = playerTwoPhoto;
    this.relOppoBox = relOppoBox;
    this.relPlayer2 = relPlayer2;
    this.relUserBox = relUserBox;
    this.secondScore = secondScore;
    this.secondTime = secondTime;
    this.secondUser = secondUser;
    this.txtDraw = txtDraw;
    this.txtPlayerWinner1 = txtPlayerWinner1;
    this.txtPlayerWinner2 = txtPlayerWinner2;
    this.txtScoreTitle1 = txtScoreTitle1;
    this.txtScoreTitle2 = txtScoreTitle2;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as NestedScrollView so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and never attaches, so the returned root gets no layout params from a parent
   * and the caller must place it.
   */
  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root, while
    // adding the view is left to the next step, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_winner, parent, false);
    // Attaching needs a non-null parent; through the one-argument inflate this flag is always
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, not only from inflate; it throws if any of its 23 child ids
   * is absent below the root or if the root is not a NestedScrollView.
   */
  @NonNull
  public static ActivityWinnerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    // Example: with btn_share found but first_score absent, the break leaves id equal to
    // R.id.first_score, so only that name is reported and later children are never looked up.
    missingId: {
      id = R.id.btn_share;
      // findChildViewById searches the views below the root and returns null when nothing matches;
      // its generic result takes the local's declared type, so a view of another class with this
      // id fails with ClassCastException here rather than with the missing-view error.
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.first_score;
      TextView firstScore = ViewBindings.findChildViewById(rootView, id);
      if (firstScore == null) {
        break missingId;
      }

      id = R.id.first_time;
      TextView firstTime = ViewBindings.findChildViewById(rootView, id);
      if (firstTime == null) {
        break missingId;
      }

      id = R.id.first_user;
      TextView firstUser = ViewBindings.findChildViewById(rootView, id);
      if (firstUser == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ll_check_answer;
      LinearLayout llCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAnswer == null) {
        break missingId;
      }

      id = R.id.ll_flag_user1;
      LinearLayout llFlagUser1 = ViewBindings.findChildViewById(rootView, id);
      if (llFlagUser1 == null) {
        break missingId;
      }

      id = R.id.ll_flag_user2;
      LinearLayout llFlagUser2 = ViewBindings.findChildViewById(rootView, id);
      if (llFlagUser2 == null) {
        break missingId;
      }

      id = R.id.ll_play_agin;
      LinearLayout llPlayAgin = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAgin == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException for a root of another type,
      // and it runs only after the ten checks above have passed.
      NestedScrollView llWinnerScreen = (NestedScrollView) rootView;

      id = R.id.player_one_photo;
      ImageView playerOnePhoto = ViewBindings.findChildViewById(rootView, id);
      if (playerOnePhoto == null) {
        break missingId;
      }

      id = R.id.player_two_photo;
      ImageView playerTwoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoPhoto == null) {
        break missingId;
      }

      id = R.id.rel_oppo_box;
      RelativeLayout relOppoBox = ViewBindings.findChildViewById(rootView, id);
      if (relOppoBox == null) {
        break missingId;
      }

      id = R.id.rel_player2;
      RelativeLayout relPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (relPlayer2 == null) {
        break missingId;
      }

      id = R.id.rel_user_box;
      RelativeLayout relUserBox = ViewBindings.findChildViewById(rootView, id);
      if (relUserBox == null) {
        break missingId;
      }

      id = R.id.second_score;
      TextView secondScore = ViewBindings.findChildViewById(rootView, id);
      if (secondScore == null) {
        break missingId;
      }

      id = R.id.second_time;
      TextView secondTime = ViewBindings.findChildViewById(rootView, id);
      if (secondTime == null) {
        break missingId;
      }

      id = R.id.second_user;
      TextView secondUser = ViewBindings.findChildViewById(rootView, id);
      if (secondUser == null) {
        break missingId;
      }

      id = R.id.txt_draw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      id = R.id.txt_player_winner1;
      TextView txtPlayerWinner1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerWinner1 == null) {
        break missingId;
      }

      id = R.id.txt_player_winner2;
      TextView txtPlayerWinner2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerWinner2 == null) {
        break missingId;
      }

      id = R.id.txt_score_title1;
      TextView txtScoreTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_score_title2;
      TextView txtScoreTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreTitle2 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is cast again for the rootView
      // parameter and also passed as llWinnerScreen.
      return new ActivityWinnerBinding((NestedScrollView) rootView, btnShare, firstScore, firstTime,
          firstUser, guideline5, guideline6, llCheckAnswer, llFlagUser1, llFlagUser2, llPlayAgin,
          llWinnerScreen, playerOnePhoto, playerTwoPhoto, relOppoBox, relPlayer2, relUserBox,
          secondScore, secondTime, secondUser, txtDraw, txtPlayerWinner1, txtPlayerWinner2,
          txtScoreTitle1, txtScoreTitle2);
    }
    // Runs only after a break; getResourceName turns the id into its full package, type and entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required view fails at bind time
    // instead of at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
