/*
 * Wraps the list_country layout, whose root is a CardView holding a LinearLayout background and a
 * country name text. inflate creates the tree and delegates to bind, which looks up both children
 * by id. bind either returns a binding holding both views or throws, naming the first id it did
 * not find.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

public final class ListCountryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCountryBack;

  @NonNull
  public final TextView txtCountryName;

  private ListCountryBinding(@NonNull CardView rootView, @NonNull LinearLayout llCountryBack,
      @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.llCountryBack = llCountryBack;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means an inflated layout lacking a required id fails at once,
    // not later on first use.
    return bind(root);
  }

  @NonNull
  public static ListCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_country_back;
      LinearLayout llCountryBack = ViewBindings.findChildViewById(rootView, id);
      if (llCountryBack == null) {
        break missingId;
      }

      id = R.id.txt_country_name;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      // Throws a ClassCastException if bind is handed a root that is not a CardView.
      return new ListCountryBinding((CardView) rootView, llCountryBack, txtCountryName);
    }
    // Reached only through a break, so id holds the child that was missing: ll_country_back if the
    // first lookup failed, txt_country_name if the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
