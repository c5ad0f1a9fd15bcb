/*
 * Collects the seven child views of the login_popup layout into final fields on one holder whose
 * root is a RelativeLayout. The children include two RelativeLayout containers named btnFacebook
 * and btnGogle and a Facebook login library LoginButton. inflate builds the layout and hands the
 * root to bind, which finds each child by id in a fixed order and constructs the holder only if
 * all seven exist. The first missing id is turned into its resource name and thrown, so no
 * partially bound instance is returned.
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

import com.facebook.login.widget.LoginButton;

import math.quiz.triva.earn.learn.play.app.R;

public final class LoginPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnFacebook;

  @NonNull
  public final RelativeLayout btnGogle;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final LinearLayout llChoice;

  /**
   * If the view at login_button is not a LoginButton, the assignment in bind fails with
   * ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextView txtLoginPopup;

  /**
   * Private; all eight references come from bind.
   */
  private LoginPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnFacebook, @NonNull RelativeLayout btnGogle,
      @NonNull ImageView imgFb, @NonNull ImageView imgGoogle, @NonNull LinearLayout llChoice,
      @NonNull LoginButton loginButton, @NonNull TextView txtLoginPopup) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGogle = btnGogle;
    this.imgFb = imgFb;
    this.imgGoogle = imgGoogle;
    this.llChoice = llChoice;
    this.loginButton = loginButton;
    this.txtLoginPopup = txtLoginPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent passed for layout parameters only; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups, each setting id before it runs; if ll_choice is missing, the four lookups
    // before it succeed and the block exits with id equal to R.id.ll_choice.
    missingId: {
      id = R.id.btn_facebook;
      RelativeLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_gogle;
      RelativeLayout btnGogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGogle == null) {
        break missingId;
      }

      id = R.id.img_fb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_google;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.txt_login_popup;
      TextView txtLoginPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPopup == null) {
        break missingId;
      }

      return new LoginPopupBinding((RelativeLayout) rootView, btnFacebook, btnGogle, imgFb,
          imgGoogle, llChoice, loginButton, txtLoginPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
