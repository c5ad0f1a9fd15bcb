/*
 * Binds the popup_country layout, whose root is a LinearLayout, to typed references for a submit
 * TextView, two EditTexts and a RecyclerView. Both inflate overloads end in bind, and bind can
 * also take a root that was inflated elsewhere. bind finds every required child by ID before the
 * private constructor runs, so an instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class PopupCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edCountry;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final RecyclerView recyclerviewCountry;

  private PopupCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText edCountry, @NonNull EditText edUsername,
      @NonNull RecyclerView recyclerviewCountry) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCountry = edCountry;
    this.edUsername = edUsername;
    this.recyclerviewCountry = recyclerviewCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only shapes the layout parameters.
   * Attaching is done afterwards with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it on the first
    // view not found. For example, with btn_submit present but ed_country absent, the error names
    // ed_country.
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

      id = R.id.recyclerview_country;
      RecyclerView recyclerviewCountry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCountry == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new PopupCountryBinding((LinearLayout) rootView, btnSubmit, edCountry, edUsername,
          recyclerviewCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
