/*
 * Gives typed access to the views of the activity_login layout under a NestedScrollView root:
 * username and country EditTexts, a country RecyclerView, several LinearLayouts, TextViews and a
 * Facebook SDK LoginButton. The inflate methods build the tree and call bind. bind resolves all
 * twelve ids in field order and throws a NullPointerException naming the first one not found. Only
 * a fully resolved layout yields an instance, and getRoot then returns the scroll view.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;

import math.quiz.triva.earn.learn.play.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The static type of this field is TextView. Assigning it to a Button variable needs a cast, and
   * that cast fails unless the view in the layout really is a Button.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edCountry;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final LinearLayout llCountryScreen;

  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llScreen;

  /**
   * This is the Facebook SDK's LoginButton. The layout must have this exact class under
   * login_button, otherwise the typed assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final LinearLayout loginGuest;

  @NonNull
  public final RecyclerView recyclerviewCountry;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtUsernameTitle;

  /**
   * Every argument comes from a successful lookup in bind, so each public field stays non-null for
   * the whole life of the binding.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnSubmit,
      @NonNull EditText edCountry, @NonNull EditText edUsername,
      @NonNull LinearLayout llCountryScreen, @NonNull LinearLayout llFacebookLogin,
      @NonNull LinearLayout llGoogleLogin, @NonNull LinearLayout llScreen,
      @NonNull LoginButton loginButton, @NonNull LinearLayout loginGuest,
      @NonNull RecyclerView recyclerviewCountry, @NonNull TextView txtTerms,
      @NonNull TextView txtUsernameTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCountry = edCountry;
    this.edUsername = edUsername;
    this.llCountryScreen = llCountryScreen;
    this.llFacebookLogin = llFacebookLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.llScreen = llScreen;
    this.loginButton = loginButton;
    this.loginGuest = loginGuest;
    this.recyclerviewCountry = recyclerviewCountry;
    this.txtTerms = txtTerms;
    this.txtUsernameTitle = txtUsernameTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does no attachment, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater read the root's layout_
    // attributes against parent while still returning the new view rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A break skips the constructor call below and leaves id at the failed lookup. For example, if
    // ed_username is absent, btn_submit and ed_country were found, but the error names
    // ed_username.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_country;
      EditText edCountry = ViewBindings.findChildViewById(rootView, id);
      if (edCountry == null) {
        break missingId;
      }

      id = R.id.ed_username;
      EditText edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.ll_country_screen;
      LinearLayout llCountryScreen = ViewBindings.findChildViewById(rootView, id);
      if (llCountryScreen == null) {
        break missingId;
      }

      id = R.id.ll_facebook_login;
      LinearLayout llFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookLogin == null) {
        break missingId;
      }

      id = R.id.ll_google_login;
      LinearLayout llGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLogin == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_guest;
      LinearLayout loginGuest = ViewBindings.findChildViewById(rootView, id);
      if (loginGuest == null) {
        break missingId;
      }

      id = R.id.recyclerview_country;
      RecyclerView recyclerviewCountry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCountry == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_username_title;
      TextView txtUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUsernameTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; the cast fails with ClassCastException if the
      // layout's root changes type while this class stays the same.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnSubmit, edCountry, edUsername,
          llCountryScreen, llFacebookLogin, llGoogleLogin, llScreen, loginButton, loginGuest,
          recyclerviewCountry, txtTerms, txtUsernameTitle);
    }
    // The message is the fixed prefix followed by the resource name, so a missing guest option
    // gives a message ending in id/login_guest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
