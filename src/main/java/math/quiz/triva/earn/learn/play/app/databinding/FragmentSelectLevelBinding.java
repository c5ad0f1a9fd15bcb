/*
 * Holds typed references to the views of the fragment_select_level layout, so callers reach them
 * as fields instead of repeating id lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind. They can also call bind directly on a
 * root that is already inflated. bind looks up thirty-two required ids in a fixed order and builds
 * the object only when all are found; otherwise it throws, naming the first id it could not find.
 * The object holds no state beyond these final references.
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

public final class FragmentSelectLevelBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts its argument to LinearLayout
   * only after every lookup succeeds, so a missing id is reported before a wrong root type is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.img_enargy_back, the first id bind checks. It is therefore the id reported
   * when the root contains none of these views.
   */
  @NonNull
  public final ImageView imgEnargyBack;

  /**
   * Bound from R.id.img_level. It is checked right after img_enargy_back and before the numbered
   * images.
   */
  @NonNull
  public final ImageView imgLevel;

  /**
   * imgLevel1 through imgLevel8 are bound from R.id.img_level1 to R.id.img_level8 and checked in
   * ascending order.
   */
  @NonNull
  public final ImageView imgLevel1;

  @NonNull
  public final ImageView imgLevel2;

  @NonNull
  public final ImageView imgLevel3;

  @NonNull
  public final ImageView imgLevel4;

  @NonNull
  public final ImageView imgLevel5;

  @NonNull
  public final ImageView imgLevel6;

  @NonNull
  public final ImageView imgLevel7;

  @NonNull
  public final ImageView imgLevel8;

  /**
   * The eight level TextViews are checked in alphabetical order of their id names: eight, five,
   * four, one, seven, six, three, two. With several of them missing, the one reported follows that
   * order, not the numeric one.
   */
  @NonNull
  public final TextView levelEight;

  @NonNull
  public final TextView levelFive;

  @NonNull
  public final TextView levelFour;

  @NonNull
  public final TextView levelOne;

  @NonNull
  public final TextView levelSeven;

  @NonNull
  public final TextView levelSix;

  @NonNull
  public final TextView levelThree;

  @NonNull
  public final TextView levelTwo;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddmirandom;

  @NonNull
  public final LinearLayout llAddsubdiv;

  @NonNull
  public final LinearLayout llAddsubmul;

  /**
   * The only LinearLayoutCompat here, and its id R.id.llBannerAds is the one id in this layout
   * that is not in snake case.
   */
  @NonNull
  public final LinearLayoutCompat llBannerAds;

  @NonNull
  public final LinearLayout llDiv;

  @NonNull
  public final LinearLayout llMix;

  @NonNull
  public final LinearLayout llMul;

  @NonNull
  public final LinearLayout llSub;

  /**
   * The only RelativeLayout bound, from R.id.rel_daimond.
   */
  @NonNull
  public final RelativeLayout relDaimond;

  /**
   * tvTime, txtDiamond, txtEnargy and txtLevel are plain TextViews, checked last and in this
   * order.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtDiamond;

  @NonNull
  public final TextView txtEnargy;

  /**
   * Bound from R.id.txt_level, the last id checked. Reaching it means every earlier lookup
   * returned a view.
   */
  @NonNull
  public final TextView txtLevel;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check. Every public field is therefore non-null.
   */
  private FragmentSelectLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEnargyBack, @NonNull ImageView imgLevel, @NonNull ImageView imgLevel1,
      @NonNull ImageView imgLevel2, @NonNull ImageView imgLevel3, @NonNull ImageView imgLevel4,
      @NonNull ImageView imgLevel5, @NonNull ImageView imgLevel6, @NonNull ImageView imgLevel7,
      @NonNull ImageView imgLevel8, @NonNull TextView levelEight, @NonNull TextView levelFive,
      @NonNull TextView levelFour, @NonNull TextView levelOne, @NonNull TextView levelSeven,
      @NonNull TextView levelSix, @NonNull TextView levelThree, @NonNull TextView levelTwo,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddmirandom,
      @NonNull LinearLayout llAddsubdiv, @NonNull LinearLayout llAddsubmul,
      @NonNull LinearLayoutCompat llBannerAds, @NonNull LinearLayout llDiv,
      @NonNull LinearLayout llMix, @NonNull LinearLayout llMul, @NonNull LinearLayout llSub,
      @NonNull RelativeLayout relDaimond, @NonNull TextView tvTime, @NonNull TextView txtDiamond,
      @NonNull TextView txtEnargy, @NonNull TextView txtLevel) {
    this.rootView = rootView;
    this.imgEnargyBack = imgEnargyBack;
    this.imgLevel = imgLevel;
    this.imgLevel1 = imgLevel1;
    this.imgLevel2 = imgLevel2;
    this.imgLevel3 = imgLevel3;
    this.imgLevel4 = imgLevel4;
    this.imgLevel5 = imgLevel5;
    this.imgLevel6 = imgLevel6;
    this.imgLevel7 = imgLevel7;
    this.imgLevel8 = imgLevel8;
    this.levelEight = levelEight;
    this.levelFive = levelFive;
    this.levelFour = levelFour;
    this.levelOne = levelOne;
    this.levelSeven = levelSeven;
    this.levelSix = levelSix;
    this.levelThree = levelThree;
    this.levelTwo = levelTwo;
    this.llAdd = llAdd;
    this.llAddmirandom = llAddmirandom;
    this.llAddsubdiv = llAddsubdiv;
    this.llAddsubmul = llAddsubmul;
    this.llBannerAds = llBannerAds;
    this.llDiv = llDiv;
    this.llMix = llMix;
    this.llMul = llMul;
    this.llSub = llSub;
    this.relDaimond = relDaimond;
    this.tvTime = tvTime;
    this.txtDiamond = txtDiamond;
    this.txtEnargy = txtEnargy;
    this.txtLevel = txtLevel;
  }

  /**
   * Returns the same LinearLayout that was given to bind. Narrowing the View return type of
   * ViewBinding.getRoot to LinearLayout spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params and the root stays unattached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach forced to false, so layout params are generated
   * for it without attaching. Attaching then happens through addView when attachToParent is true,
   * so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentSelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every lookup below finds its view. A missing view raises
   * NullPointerException naming its id, and a root that is not a LinearLayout raises
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentSelectLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id. Example: if img_level3 is absent, the four earlier lookups
    // succeed, id equals R.id.img_level3 at the break, and the message ends with the resource name
    // for img_level3.
    missingId: {
      id = R.id.img_enargy_back;
      ImageView imgEnargyBack = ViewBindings.findChildViewById(rootView, id);
      if (imgEnargyBack == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_level1;
      ImageView imgLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel1 == null) {
        break missingId;
      }

      id = R.id.img_level2;
      ImageView imgLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel2 == null) {
        break missingId;
      }

      id = R.id.img_level3;
      ImageView imgLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel3 == null) {
        break missingId;
      }

      id = R.id.img_level4;
      ImageView imgLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel4 == null) {
        break missingId;
      }

      id = R.id.img_level5;
      ImageView imgLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel5 == null) {
        break missingId;
      }

      id = R.id.img_level6;
      ImageView imgLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel6 == null) {
        break missingId;
      }

      id = R.id.img_level7;
      ImageView imgLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel7 == null) {
        break missingId;
      }

      id = R.id.img_level8;
      ImageView imgLevel8 = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel8 == null) {
        break missingId;
      }

      id = R.id.level_eight;
      TextView levelEight = ViewBindings.findChildViewById(rootView, id);
      if (levelEight == null) {
        break missingId;
      }

      id = R.id.level_five;
      TextView levelFive = ViewBindings.findChildViewById(rootView, id);
      if (levelFive == null) {
        break missingId;
      }

      id = R.id.level_four;
      TextView levelFour = ViewBindings.findChildViewById(rootView, id);
      if (levelFour == null) {
        break missingId;
      }

      id = R.id.level_one;
      TextView levelOne = ViewBindings.findChildViewById(rootView, id);
      if (levelOne == null) {
        break missingId;
      }

      id = R.id.level_seven;
      TextView levelSeven = ViewBindings.findChildViewById(rootView, id);
      if (levelSeven == null) {
        break missingId;
      }

      id = R.id.level_six;
      TextView levelSix = ViewBindings.findChildViewById(rootView, id);
      if (levelSix == null) {
        break missingId;
      }

      id = R.id.level_three;
      TextView levelThree = ViewBindings.findChildViewById(rootView, id);
      if (levelThree == null) {
        break missingId;
      }

      id = R.id.level_two;
      TextView levelTwo = ViewBindings.findChildViewById(rootView, id);
      if (levelTwo == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_addmirandom;
      LinearLayout llAddmirandom = ViewBindings.findChildViewById(rootView, id);
      if (llAddmirandom == null) {
        break missingId;
      }

      id = R.id.ll_addsubdiv;
      LinearLayout llAddsubdiv = ViewBindings.findChildViewById(rootView, id);
      if (llAddsubdiv == null) {
        break missingId;
      }

      id = R.id.ll_addsubmul;
      LinearLayout llAddsubmul = ViewBindings.findChildViewById(rootView, id);
      if (llAddsubmul == null) {
        break missingId;
      }

      id = R.id.llBannerAds;
      LinearLayoutCompat llBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAds == null) {
        break missingId;
      }

      id = R.id.ll_div;
      LinearLayout llDiv = ViewBindings.findChildViewById(rootView, id);
      if (llDiv == null) {
        break missingId;
      }

      id = R.id.ll_mix;
      LinearLayout llMix = ViewBindings.findChildViewById(rootView, id);
      if (llMix == null) {
        break missingId;
      }

      id = R.id.ll_mul;
      LinearLayout llMul = ViewBindings.findChildViewById(rootView, id);
      if (llMul == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.rel_daimond;
      RelativeLayout relDaimond = ViewBindings.findChildViewById(rootView, id);
      if (relDaimond == null) {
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

      // Reached only when all thirty-two lookups returned non-null.
      return new FragmentSelectLevelBinding((LinearLayout) rootView, imgEnargyBack, imgLevel,
          imgLevel1, imgLevel2, imgLevel3, imgLevel4, imgLevel5, imgLevel6, imgLevel7, imgLevel8,
          levelEight, levelFive, levelFour, levelOne, levelSeven, levelSix, levelThree, levelTwo,
          llAdd, llAddmirandom, llAddsubdiv, llAddsubmul, llBannerAds, llDiv, llMix, llMul, llSub,
          relDaimond, tvTime, txtDiamond, txtEnargy, txtLevel);
    }
    // Converts the numeric id into its full resource name, in package:id/entry form, so the
    // message shows which layout entry is missing rather than a bare integer. Java keeps labels
    // and variables in separate namespaces, so this String can share the block label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
