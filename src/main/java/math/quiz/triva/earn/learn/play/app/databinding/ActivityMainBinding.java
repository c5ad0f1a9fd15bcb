/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind. bind looks up fifty-six descendant views by id and hands them, with
 * the root, to a private constructor. If any one of them is absent, bind stops at that view and
 * throws an error naming its resource, so an instance either has every field set or is never
 * created. Fields are public and final, so callers read views straight from the binding and the
 * references cannot be reassigned. No static state is kept between instances.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import math.quiz.triva.earn.learn.play.app.R;

/**
 * Holds one reference per id-bearing view that bind requires. It can only be obtained through
 * inflate or bind, because the constructor is private. Each field's declared type matches the type
 * used for its lookup in bind, so changing a view's class in the layout means changing both places
 * together.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to LinearLayout. It is kept private and exposed only
   * through getRoot, which is what an activity would hand to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and assigned exactly once, in the constructor, from a lookup
   * that bind has already checked against null.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  /**
   * Typed as the progress bar class from the circularprogressbar library rather than as a plain
   * View, so its library-specific setters are callable without a cast.
   */
  @NonNull
  public final CircularProgressBar circleCenter;

  @NonNull
  public final LinearLayout hint1;

  @NonNull
  public final LinearLayout hint2;

  /**
   * img0 through img9 are ten separate fields, not an array. Code that treats them as a sequence
   * must list them one by one.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView imgBackSpace;

  @NonNull
  public final ImageView imgFreez;

  @NonNull
  public final ImageView imgOpp;

  @NonNull
  public final ImageView imgQustBox;

  @NonNull
  public final ImageView imgSkip;

  @NonNull
  public final ImageView imgTimeIcon;

  @NonNull
  public final LinearLayout llAnserBox;

  /**
   * LinearLayoutCompat from AndroidX, unlike the other linear layouts here, which use the platform
   * LinearLayout class. Its type must keep matching the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llBannerAds;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RelativeLayout relEight;

  @NonNull
  public final RelativeLayout relFive;

  @NonNull
  public final RelativeLayout relFour;

  @NonNull
  public final RelativeLayout relNine;

  @NonNull
  public final RelativeLayout relOne;

  @NonNull
  public final RelativeLayout relSeven;

  @NonNull
  public final RelativeLayout relSix;

  @NonNull
  public final RelativeLayout relThree;

  @NonNull
  public final RelativeLayout relTwo;

  @NonNull
  public final RelativeLayout relZero;

  /**
   * A Lottie view, so animation playback is driven through the Lottie API on this reference.
   */
  @NonNull
  public final LottieAnimationView rightAnimation;

  /**
   * The NestedScrollView from the layout. The root itself is a LinearLayout, so this scroll view
   * is a descendant and not the root.
   */
  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final LinearLayout timeFreez;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView txtEight;

  @NonNull
  public final TextView txtEnter;

  @NonNull
  public final TextView txtFive;

  @NonNull
  public final TextView txtFour;

  @NonNull
  public final TextView txtFreezeCount;

  @NonNull
  public final TextView txtHint1Count;

  @NonNull
  public final TextView txtHint2Count;

  @NonNull
  public final TextView txtNine;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtOppLevel;

  @NonNull
  public final TextView txtOppName;

  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSeven;

  @NonNull
  public final TextView txtSix;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwo;

  @NonNull
  public final TextView txtZero;

  /**
   * Arguments are positional, and many share a type. Swapping two ImageView or TextView arguments
   * in the call from bind would still compile, but would silently attach the wrong views to
   * fields. The parameter order must stay aligned with the call at the end of bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull CircularProgressBar circleCenter,
      @NonNull LinearLayout hint1, @NonNull LinearLayout hint2, @NonNull ImageView img0,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull ImageView imgBackSpace, @NonNull ImageView imgFreez, @NonNull ImageView imgOpp,
      @NonNull ImageView imgQustBox, @NonNull ImageView imgSkip, @NonNull ImageView imgTimeIcon,
      @NonNull LinearLayout llAnserBox, @NonNull LinearLayoutCompat llBannerAds,
      @NonNull LinearLayout llProfile, @NonNull RelativeLayout relEight,
      @NonNull RelativeLayout relFive, @NonNull RelativeLayout relFour,
      @NonNull RelativeLayout relNine, @NonNull RelativeLayout relOne,
      @NonNull RelativeLayout relSeven, @NonNull RelativeLayout relSix,
      @NonNull RelativeLayout relThree, @NonNull RelativeLayout relTwo,
      @NonNull RelativeLayout relZero, @NonNull LottieAnimationView rightAnimation,
      @NonNull NestedScrollView scrollMain, @NonNull LinearLayout timeFreez, @NonNull TextView tvTime,
      @NonNull TextView txtAns, @NonNull TextView txtEight, @NonNull TextView txtEnter,
      @NonNull TextView txtFive, @NonNull TextView txtFour, @NonNull TextView txtFreezeCount,
      @NonNull TextView txtHint1Count, @NonNull TextView txtHint2Count, @NonNull TextView txtNine,
      @NonNull TextView txtOne, @NonNull TextView txtOppLevel, @NonNull TextView txtOppName,
      @NonNull TextView txtQuestionCount, @NonNull TextView txtScore, @NonNull TextView txtSeven,
      @NonNull TextView txtSix, @NonNull TextView txtThree, @NonNull TextView txtTwo,
      @NonNull TextView txtZero) {
    // Plain field assignments with no checks. Non-null values are guaranteed only because bind
    // breaks out before reaching the constructor if any lookup returned null.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.circleCenter = circleCenter;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgBackSpace = imgBackSpace;
    this.imgFreez = imgFreez;
    this.imgOpp = imgOpp;
    this.imgQustBox = imgQustBox;
    this.imgSkip = imgSkip;
    this.imgTimeIcon = imgTimeIcon;
    this.llAnserBox = llAnserBox;
    this.llBannerAds = llBannerAds;
    this.llProfile = llProfile;
    this.relEight = relEight;
    this.relFive = relFive;
    this.relFour = relFour;
    this.relNine = relNine;
    this.relOne = relOne;
    this.relSeven = relSeven;
    this.relSix = relSix;
    this.relThree = relThree;
    this.relTwo = relTwo;
    this.relZero = relZero;
    this.rightAnimation = rightAnimation;
    this.scrollMain = scrollMain;
    this.timeFreez = timeFreez;
    this.tvTime = tvTime;
    this.txtAns = txtAns;
    this.txtEight = txtEight;
    this.txtEnter = txtEnter;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtFreezeCount = txtFreezeCount;
    this.txtHint1Count = txtHint1Count;
    this.txtHint2Count = txtHint2Count;
    this.txtNine = txtNine;
    this.txtOne = txtOne;
    this.txtOppLevel = txtOppLevel;
    this.txtOppName = txtOppName;
    this.txtQuestionCount = txtQuestionCount;
    this.txtScore = txtScore;
    this.txtSeven = txtSeven;
    this.txtSix = txtSix;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.txtZero = txtZero;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, which suits handing it to setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced to add the view. A null parent with false is allowed.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the inflated root itself rather than the
    // parent. Parent is still used to build layout params. Attachment is then done explicitly
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation only produces views; bind is what checks the required ids and builds the binding,
    // so a malformed layout fails here rather than later.
    return bind(root);
  }

  /**
   * Expects the root of an activity_main hierarchy. It works equally on a freshly inflated view or
   * on one obtained elsewhere, such as from setContentView. It returns a new binding each call and
   * throws NullPointerException on the first required id that is not found.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets every failed lookup jump to a single error path with one break,
    // instead of repeating the throw fifty-six times.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // It returns null when no descendant carries the id, and that null is what triggers the
      // break. The result is cast to the declared local type, so a view of another class under
      // this id would fail with ClassCastException rather than a missing-view error.
      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name. Order only decides which id is reported
      // when several are missing. For example, if both hint1 and img0 were absent, the message
      // would name hint1, because it is checked first.
      id = R.id.circle_center;
      CircularProgressBar circleCenter = ViewBindings.findChildViewById(rootView, id);
      if (circleCenter == null) {
        break missingId;
      }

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

      // Ten consecutive lookups, img0 to img9. Each is independent, so one missing image stops the
      // whole bind even if the others exist.
      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.img_back_space;
      ImageView imgBackSpace = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSpace == null) {
        break missingId;
      }

      id = R.id.img_freez;
      ImageView imgFreez = ViewBindings.findChildViewById(rootView, id);
      if (imgFreez == null) {
        break missingId;
      }

      id = R.id.img_opp;
      ImageView imgOpp = ViewBindings.findChildViewById(rootView, id);
      if (imgOpp == null) {
        break missingId;
      }

      id = R.id.img_qust_box;
      ImageView imgQustBox = ViewBindings.findChildViewById(rootView, id);
      if (imgQustBox == null) {
        break missingId;
      }

      id = R.id.img_skip;
      ImageView imgSkip = ViewBindings.findChildViewById(rootView, id);
      if (imgSkip == null) {
        break missingId;
      }

      id = R.id.img_time_icon;
      ImageView imgTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_anser_box;
      LinearLayout llAnserBox = ViewBindings.findChildViewById(rootView, id);
      if (llAnserBox == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake_case ids around it. The field name mirrors it as
      // written, so renaming the id in the layout renames the field.
      id = R.id.llBannerAds;
      LinearLayoutCompat llBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAds == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      // Alphabetical ordering puts the rel fields in the order eight, five, four, nine, one,
      // seven, six, three, two, zero, not numeric order.
      id = R.id.rel_eight;
      RelativeLayout relEight = ViewBindings.findChildViewById(rootView, id);
      if (relEight == null) {
        break missingId;
      }

      id = R.id.rel_five;
      RelativeLayout relFive = ViewBindings.findChildViewById(rootView, id);
      if (relFive == null) {
        break missingId;
      }

      id = R.id.rel_four;
      RelativeLayout relFour = ViewBindings.findChildViewById(rootView, id);
      if (relFour == null) {
        break missingId;
      }

      id = R.id.rel_nine;
      RelativeLayout relNine = ViewBindings.findChildViewById(rootView, id);
      if (relNine == null) {
        break missingId;
      }

      id = R.id.rel_one;
      RelativeLayout relOne = ViewBindings.findChildViewById(rootView, id);
      if (relOne == null) {
        break missingId;
      }

      id = R.id.rel_seven;
      RelativeLayout relSeven = ViewBindings.findChildViewById(rootView, id);
      if (relSeven == null) {
        break missingId;
      }

      id = R.id.rel_six;
      RelativeLayout relSix = ViewBindings.findChildViewById(rootView, id);
      if (relSix == null) {
        break missingId;
      }

      id = R.id.rel_three;
      RelativeLayout relThree = ViewBindings.findChildViewById(rootView, id);
      if (relThree == null) {
        break missingId;
      }

      id = R.id.rel_two;
      RelativeLayout relTwo = ViewBindings.findChildViewById(rootView, id);
      if (relTwo == null) {
        break missingId;
      }

      id = R.id.rel_zero;
      RelativeLayout relZero = ViewBindings.findChildViewById(rootView, id);
      if (relZero == null) {
        break missingId;
      }

      // Requires a LottieAnimationView under this id. Replacing it in the layout with another view
      // class would break the cast described at the first lookup.
      id = R.id.right_animation;
      LottieAnimationView rightAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rightAnimation == null) {
        break missingId;
      }

      id = R.id.scroll_main;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.time_freez;
      LinearLayout timeFreez = ViewBindings.findChildViewById(rootView, id);
      if (timeFreez == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_ans;
      TextView txtAns = ViewBindings.findChildViewById(rootView, id);
      if (txtAns == null) {
        break missingId;
      }

      id = R.id.txt_eight;
      TextView txtEight = ViewBindings.findChildViewById(rootView, id);
      if (txtEight == null) {
        break missingId;
      }

      id = R.id.txt_enter;
      TextView txtEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtEnter == null) {
        break missingId;
      }

      id = R.id.txt_five;
      TextView txtFive = ViewBindings.findChildViewById(rootView, id);
      if (txtFive == null) {
        break missingId;
      }

      id = R.id.txt_four;
      TextView txtFour = ViewBindings.findChildViewById(rootView, id);
      if (txtFour == null) {
        break missingId;
      }

      id = R.id.txt_freeze_count;
      TextView txtFreezeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFreezeCount == null) {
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

      id = R.id.txt_nine;
      TextView txtNine = ViewBindings.findChildViewById(rootView, id);
      if (txtNine == null) {
        break missingId;
      }

      id = R.id.txt_one;
      TextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txt_opp_level;
      TextView txtOppLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtOppLevel == null) {
        break missingId;
      }

      id = R.id.txt_opp_name;
      TextView txtOppName = ViewBindings.findChildViewById(rootView, id);
      if (txtOppName == null) {
        break missingId;
      }

      id = R.id.txt_question_count;
      TextView txtQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionCount == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_seven;
      TextView txtSeven = ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.txt_six;
      TextView txtSix = ViewBindings.findChildViewById(rootView, id);
      if (txtSix == null) {
        break missingId;
      }

      id = R.id.txt_three;
      TextView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      id = R.id.txt_two;
      TextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // The last required lookup. Reaching past it means all fifty-six views were found, so the
      // only way out of the block without a break is the return below.
      id = R.id.txt_zero;
      TextView txtZero = ViewBindings.findChildViewById(rootView, id);
      if (txtZero == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast assumes the layout's top element is a
      // LinearLayout; any other root type fails here with ClassCastException after all lookups
      // have already succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, bannerContainer, circleCenter, hint1,
          hint2, img0, img1, img2, img3, img4, img5, img6, img7, img8, img9, imgBackSpace, imgFreez,
          imgOpp, imgQustBox, imgSkip, imgTimeIcon, llAnserBox, llBannerAds, llProfile, relEight,
          relFive, relFour, relNine, relOne, relSeven, relSix, relThree, relTwo, relZero,
          rightAnimation, scrollMain, timeFreez, tvTime, txtAns, txtEight, txtEnter, txtFive,
          txtFour, txtFreezeCount, txtHint1Count, txtHint2Count, txtNine, txtOne, txtOppLevel,
          txtOppName, txtQuestionCount, txtScore, txtSeven, txtSix, txtThree, txtTwo, txtZero);
    }
    // Runs only after a break, with id still holding the failed lookup's value. getResourceName
    // turns that integer into the resource's full name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, not as a null
    // field, so no binding with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
