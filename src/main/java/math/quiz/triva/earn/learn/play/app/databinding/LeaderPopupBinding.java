/*
 * Wraps the leader_popup layout so callers get typed references to its eleven child views: two
 * clickable rows, a friend icon and label, name, score, match, win and loss text, a profile
 * picture and one more text view. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id and either returns a filled binding or throws on the first id it cannot find.
 * The fields are final and set once in the private constructor, so a binding always matches the
 * tree it was built from.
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

public final class LeaderPopupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnAddFriend;

  @NonNull
  public final ImageView btnFriendIcon;

  @NonNull
  public final LinearLayout btnViewProfile;

  @NonNull
  public final TextView btnfriendtext;

  @NonNull
  public final TextView friendname;

  @NonNull
  public final TextView loss;

  @NonNull
  public final TextView matches;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView txtLeaderPopupAv;

  @NonNull
  public final TextView win;

  private LeaderPopupBinding(@NonNull View rootView, @NonNull LinearLayout btnAddFriend,
      @NonNull ImageView btnFriendIcon, @NonNull LinearLayout btnViewProfile,
      @NonNull TextView btnfriendtext, @NonNull TextView friendname, @NonNull TextView loss,
      @NonNull TextView matches, @NonNull ImageView profilePic, @NonNull TextView tvScore,
      @NonNull TextView txtLeaderPopupAv, @NonNull TextView win) {
    this.rootView = rootView;
    this.btnAddFriend = btnAddFriend;
    this.btnFriendIcon = btnFriendIcon;
    this.btnViewProfile = btnViewProfile;
    this.btnfriendtext = btnfriendtext;
    this.friendname = friendname;
    this.loss = loss;
    this.matches = matches;
    this.profilePic = profilePic;
    this.tvScore = tvScore;
    this.txtLeaderPopupAv = txtLeaderPopupAv;
    this.win = win;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes are resolved against it, but attaching
    // is always done by hand below.
    View root = inflater.inflate(R.layout.leader_popup, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw after it, so the return inside is
    // reached only when all eleven views exist.
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that failed; for
      // example, if friendname is absent, the four earlier lookups succeeded and the message names
      // friendname.
      id = R.id.btn_add_friend;
      LinearLayout btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      id = R.id.btn_friend_icon;
      ImageView btnFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnFriendIcon == null) {
        break missingId;
      }

      id = R.id.btn_view_profile;
      LinearLayout btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.btnfriendtext;
      TextView btnfriendtext = ViewBindings.findChildViewById(rootView, id);
      if (btnfriendtext == null) {
        break missingId;
      }

      id = R.id.friendname;
      TextView friendname = ViewBindings.findChildViewById(rootView, id);
      if (friendname == null) {
        break missingId;
      }

      id = R.id.loss;
      TextView loss = ViewBindings.findChildViewById(rootView, id);
      if (loss == null) {
        break missingId;
      }

      id = R.id.matches;
      TextView matches = ViewBindings.findChildViewById(rootView, id);
      if (matches == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.txt_leader_popup_av;
      TextView txtLeaderPopupAv = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderPopupAv == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // reordering either side would bind views to the wrong fields.
      return new LeaderPopupBinding(rootView, btnAddFriend, btnFriendIcon, btnViewProfile,
          btnfriendtext, friendname, loss, matches, profilePic, tvScore, txtLeaderPopupAv, win);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
