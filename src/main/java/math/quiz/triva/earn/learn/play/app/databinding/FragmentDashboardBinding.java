/*
 * Gives typed access to the 24 views of the fragment_dashboard layout, and every one of them is
 * required. inflate builds the tree from the layout and passes it to bind; bind also works on a
 * tree built elsewhere. bind looks up each view by id in a fixed order and throws at the first
 * missing one. Otherwise it hands all 24 views to the private constructor, so every field of a
 * built instance is non-null. Nothing is held but the root and these references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The root is held privately and reached only through getRoot. It is the very view bind was
   * given, narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set once by the constructor. Because bind rejects any tree
   * missing one of them, callers never need a null check.
   */
  @NonNull
  public final LinearLayout hint1;

  @NonNull
  public final LinearLayout hint2;

  @NonNull
  public final ImageView imgFreez;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgNotificaion;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout middleInfo;

  @NonNull
  public final LinearLayout timeFreez;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txt50;

  @NonNull
  public final TextView txtFreezeCount;

  @NonNull
  public final TextView txtFriendList;

  @NonNull
  public final TextView txtHint1Count;

  @NonNull
  public final TextView txtHint2Count;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtLoss;

  @NonNull
  public final TextView txtMatch;

  @NonNull
  public final TextView txtProfileId;

  @NonNull
  public final TextView txtRequest;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSkipCount;

  @NonNull
  public final TextView txtWin;

  /**
   * Only bind calls this, after all 24 lookups have succeeded. Many parameters share a type, so
   * the argument order in bind must match this list exactly. A swap would still compile but would
   * wire a field to the wrong view.
   */
  private FragmentDashboardBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout hint1,
      @NonNull LinearLayout hint2, @NonNull ImageView imgFreez, @NonNull ImageView imgLevel,
      @NonNull ImageView imgNotificaion, @NonNull ImageView imgProfile, @NonNull ImageView imgShare,
      @NonNull LinearLayout middleInfo, @NonNull LinearLayout timeFreez,
      @NonNull TextView tvProfileEmail, @NonNull TextView tvProfileName, @NonNull TextView txt50,
      @NonNull TextView txtFreezeCount, @NonNull TextView txtFriendList,
      @NonNull TextView txtHint1Count, @NonNull TextView txtHint2Count, @NonNull TextView txtLevel,
      @NonNull TextView txtLoss, @NonNull TextView txtMatch, @NonNull TextView txtProfileId,
      @NonNull TextView txtRequest, @NonNull TextView txtScore, @NonNull TextView txtSkipCount,
      @NonNull TextView txtWin) {
    this.rootView = rootView;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.imgFreez = imgFreez;
    this.imgLevel = imgLevel;
    this.imgNotificaion = imgNotificaion;
    this.imgProfile = imgProfile;
    this.imgShare = imgShare;
    this.middleInfo = middleInfo;
    this.timeFreez = timeFreez;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.txt50 = txt50;
    this.txtFreezeCount = txtFreezeCount;
    this.txtFriendList = txtFriendList;
    this.txtHint1Count = txtHint1Count;
    this.txtHint2Count = txtHint2Count;
    this.txtLevel = txtLevel;
    this.txtLoss = txtLoss;
    this.txtMatch = txtMatch;
    this.txtProfileId = txtProfileId;
    this.txtRequest = txtRequest;
    this.txtScore = txtScore;
    this.txtSkipCount = txtSkipCount;
    this.txtWin = txtWin;
  }

  /**
   * It returns the NestedScrollView type, so scroll-specific calls need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut with no parent: the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind expects. The parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path, with id
    // holding the id of the lookup that failed. Falling through to the return means every lookup
    // found its view.
    missingId: {
      // Each lookup sets id first and checks for null right after, so the failing id is always the
      // last one assigned. Views later in the order are never searched once one is missing.
      id = R.id.hint1;
      LinearLayout hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      LinearLayout hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.img_freez;
      ImageView imgFreez = ViewBindings.findChildViewById(rootView, id);
      if (imgFreez == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_notificaion;
      ImageView imgNotificaion = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificaion == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.middleInfo;
      LinearLayout middleInfo = ViewBindings.findChildViewById(rootView, id);
      if (middleInfo == null) {
        break missingId;
      }

      id = R.id.time_freez;
      LinearLayout timeFreez = ViewBindings.findChildViewById(rootView, id);
      if (timeFreez == null) {
        break missingId;
      }

      id = R.id.tv_profile_email;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txt_50;
      TextView txt50 = ViewBindings.findChildViewById(rootView, id);
      if (txt50 == null) {
        break missingId;
      }

      id = R.id.txt_freeze_count;
      TextView txtFreezeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFreezeCount == null) {
        break missingId;
      }

      id = R.id.txt_friend_list;
      TextView txtFriendList = ViewBindings.findChildViewById(rootView, id);
      if (txtFriendList == null) {
        break missingId;
      }

      id = R.id.txt_hint1_count;
      TextView txtHint1Count = ViewBindings.findChildViewById(rootView, id);
      if (txtHint1Count == null) {
        break missingId;
      }

      id = R.id.txt_hint2_count;
      TextView txtHint2Count = ViewBindings.findChildViewById(rootView, id);
      if (txtHint2Count == null) {
        break missingId;
      }

      id = R.id.txt_level;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txt_loss;
      TextView txtLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtLoss == null) {
        break missingId;
      }

      id = R.id.txt_match;
      TextView txtMatch = ViewBindings.findChildViewById(rootView, id);
      if (txtMatch == null) {
        break missingId;
      }

      id = R.id.txt_profile_id;
      TextView txtProfileId = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileId == null) {
        break missingId;
      }

      id = R.id.txt_Request;
      TextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_skip_count;
      TextView txtSkipCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipCount == null) {
        break missingId;
      }

      id = R.id.txt_win;
      TextView txtWin = ViewBindings.findChildViewById(rootView, id);
      if (txtWin == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. Any other root type throws
      // ClassCastException here, even when all 24 children were found.
      return new FragmentDashboardBinding((NestedScrollView) rootView, hint1, hint2, imgFreez,
          imgLevel, imgNotificaion, imgProfile, imgShare, middleInfo, timeFreez, tvProfileEmail,
          tvProfileName, txt50, txtFreezeCount, txtFriendList, txtHint1Count, txtHint2Count,
          txtLevel, txtLoss, txtMatch, txtProfileId, txtRequest, txtScore, txtSkipCount, txtWin);
    }
    // Worked case: if img_share were absent, the lookups for hint1 through img_profile succeed and
    // id holds R.id.img_share at the break. The message then ends in id/img_share, and later views
    // such as txt_win are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
