/*
 * Gives typed access to the views of the fragment_challange layout, whose root is a
 * NestedScrollView. A caller gets an instance from inflate, which builds the tree and hands it to
 * bind, or calls bind on a tree it already holds. bind finds each child by id, throws as soon as
 * one of eight required views is absent, and passes what it found to the private constructor.
 * Fields marked Nullable can hold null when the bound tree has no view with that id, so code using
 * them must check first. An instance holds only these view references and no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;

import math.quiz.triva.earn.learn.play.app.R;

public final class FragmentChallangeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GifView gif1;

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final ImageView imgUser;

  /**
   * This is the first of the optional views. bind looks each one up with no null check, so the
   * field holds null whenever the bound tree lacks that id.
   */
  @Nullable
  public final LinearLayout llAdd;

  @Nullable
  public final LinearLayout llAddmirandom;

  @Nullable
  public final LinearLayout llAddsubdiv;

  @Nullable
  public final LinearLayout llAddsubmul;

  /**
   * This view is required. bind throws before construction if it is missing, so on any built
   * instance it is non-null.
   */
  @NonNull
  public final LinearLayout llChallange;

  @Nullable
  public final LinearLayout llDiv;

  @Nullable
  public final LinearLayout llFlagUser1;

  @Nullable
  public final LinearLayout llFlagUser2;

  @Nullable
  public final LinearLayout llMix;

  @Nullable
  public final LinearLayout llMul;

  @Nullable
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout loader;

  @Nullable
  public final RelativeLayout relOppoBox;

  @Nullable
  public final RelativeLayout relPlayer2;

  @Nullable
  public final RelativeLayout relUserBox;

  @NonNull
  public final LinearLayout showData;

  @Nullable
  public final TextView tvMix;

  @Nullable
  public final TextView txtAdd;

  @Nullable
  public final TextView txtAddSub;

  @Nullable
  public final TextView txtAddSubDiv;

  @Nullable
  public final TextView txtAddSubMul;

  @Nullable
  public final TextView txtDiv;

  @Nullable
  public final TextView txtMul;

  @Nullable
  public final TextView txtSub;

  @NonNull
  public final TextView txtUser1;

  @NonNull
  public final TextView txtUser2;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed
   * every NonNull argument. The constructor itself checks nothing and only stores references.
   */
  private FragmentChallangeBinding(@NonNull NestedScrollView rootView, @NonNull GifView gif1,
      @NonNull ImageView imgFriend, @NonNull ImageView imgUser, @Nullable LinearLayout llAdd,
      @Nullable LinearLayout llAddmirandom, @Nullable LinearLayout llAddsubdiv,
      @Nullable LinearLayout llAddsubmul, @NonNull LinearLayout llChallange,
      @Nullable LinearLayout llDiv, @Nullable LinearLayout llFlagUser1,
      @Nullable LinearLayout llFlagUser2, @Nullable LinearLayout llMix, @Nullable LinearLayout llMul,
      @Nullable LinearLayout llSub, @NonNull LinearLayout loader,
      @Nullable RelativeLayout relOppoBox, @Nullable RelativeLayout relPlayer2,
      @Nullable RelativeLayout relUserBox, @NonNull LinearLayout showData, @Nullable TextView tvMix,
      @Nullable TextView txtAdd, @Nullable TextView txtAddSub, @Nullable TextView txtAddSubDiv,
      @Nullable TextView txtAddSubMul, @Nullable TextView txtDiv, @Nullable TextView txtMul,
      @Nullable TextView txtSub, @NonNull TextView txtUser1, @NonNull TextView txtUser2) {
    this.rootView = rootView;
    this.gif1 = gif1;
    this.imgFriend = imgFriend;
    this.imgUser = imgUser;
    this.llAdd = llAdd;
    this.llAddmirandom = llAddmirandom;
    this.llAddsubdiv = llAddsubdiv;
    this.llAddsubmul = llAddsubmul;
    this.llChallange = llChallange;
    this.llDiv = llDiv;
    this.llFlagUser1 = llFlagUser1;
    this.llFlagUser2 = llFlagUser2;
    this.llMix = llMix;
    this.llMul = llMul;
    this.llSub = llSub;
    this.loader = loader;
    this.relOppoBox = relOppoBox;
    this.relPlayer2 = relPlayer2;
    this.relUserBox = relUserBox;
    this.showData = showData;
    this.tvMix = tvMix;
    this.txtAdd = txtAdd;
    this.txtAddSub = txtAddSub;
    this.txtAddSubDiv = txtAddSubDiv;
    this.txtAddSubMul = txtAddSubMul;
    this.txtDiv = txtDiv;
    this.txtMul = txtMul;
    this.txtSub = txtSub;
    this.txtUser1 = txtUser1;
    this.txtUser2 = txtUser2;
  }

  /**
   * It returns the narrowed NestedScrollView type instead of plain View, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent. Use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs,
    // rather than the parent. The parent is still passed so the root gets layout params that suit
    // it.
    View root = inflater.inflate(R.layout.fragment_challange, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. With attachToParent true, parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from inside this labeled block jumps straight to the error path below. Reaching the
    // return inside means all eight required views were found.
    missingId: {
      // id is updated only before required lookups, so after a break it names the view that was
      // being searched for. Checks run in this fixed order, so only the first missing required
      // view is reported.
      id = R.id.gif1;
      GifView gif1 = ViewBindings.findChildViewById(rootView, id);
      if (gif1 == null) {
        break missingId;
      }

      id = R.id.img_friend;
      ImageView imgFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgFriend == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // Optional lookups skip both the id update and the null check. A missing view leaves null
      // for its field, and bind carries on.
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, R.id.ll_add);

      LinearLayout llAddmirandom = ViewBindings.findChildViewById(rootView, R.id.ll_addmirandom);

      LinearLayout llAddsubdiv = ViewBindings.findChildViewById(rootView, R.id.ll_addsubdiv);

      LinearLayout llAddsubmul = ViewBindings.findChildViewById(rootView, R.id.ll_addsubmul);

      id = R.id.ll_challange;
      LinearLayout llChallange = ViewBindings.findChildViewById(rootView, id);
      if (llChallange == null) {
        break missingId;
      }

      LinearLayout llDiv = ViewBindings.findChildViewById(rootView, R.id.ll_div);

      LinearLayout llFlagUser1 = ViewBindings.findChildViewById(rootView, R.id.ll_flag_user1);

      LinearLayout llFlagUser2 = ViewBindings.findChildViewById(rootView, R.id.ll_flag_user2);

      LinearLayout llMix = ViewBindings.findChildViewById(rootView, R.id.ll_mix);

      LinearLayout llMul = ViewBindings.findChildViewById(rootView, R.id.ll_mul);

      LinearLayout llSub = ViewBindings.findChildViewById(rootView, R.id.ll_sub);

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      RelativeLayout relOppoBox = ViewBindings.findChildViewById(rootView, R.id.rel_oppo_box);

      RelativeLayout relPlayer2 = ViewBindings.findChildViewById(rootView, R.id.rel_player2);

      RelativeLayout relUserBox = ViewBindings.findChildViewById(rootView, R.id.rel_user_box);

      id = R.id.show_data;
      LinearLayout showData = ViewBindings.findChildViewById(rootView, id);
      if (showData == null) {
        break missingId;
      }

      TextView tvMix = ViewBindings.findChildViewById(rootView, R.id.tv_mix);

      TextView txtAdd = ViewBindings.findChildViewById(rootView, R.id.txt_add);

      TextView txtAddSub = ViewBindings.findChildViewById(rootView, R.id.txt_add_sub);

      TextView txtAddSubDiv = ViewBindings.findChildViewById(rootView, R.id.txt_add_sub_div);

      TextView txtAddSubMul = ViewBindings.findChildViewById(rootView, R.id.txt_add_sub_mul);

      TextView txtDiv = ViewBindings.findChildViewById(rootView, R.id.txt_div);

      TextView txtMul = ViewBindings.findChildViewById(rootView, R.id.txt_mul);

      TextView txtSub = ViewBindings.findChildViewById(rootView, R.id.txt_sub);

      id = R.id.txt_user1;
      TextView txtUser1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUser1 == null) {
        break missingId;
      }

      id = R.id.txt_user2;
      TextView txtUser2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUser2 == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a NestedScrollView. A tree with any other root
      // type fails here with ClassCastException.
      return new FragmentChallangeBinding((NestedScrollView) rootView, gif1, imgFriend, imgUser,
          llAdd, llAddmirandom, llAddsubdiv, llAddsubmul, llChallange, llDiv, llFlagUser1,
          llFlagUser2, llMix, llMul, llSub, loader, relOppoBox, relPlayer2, relUserBox, showData,
          tvMix, txtAdd, txtAddSub, txtAddSubDiv, txtAddSubMul, txtDiv, txtMul, txtSub, txtUser1,
          txtUser2);
    }
    // This line is reached only through a break. The numeric id is turned into its resource name
    // so the message shows which view is absent. For example, a missing loader gives a message
    // ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
