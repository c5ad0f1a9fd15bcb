/*
 * Binds the activity_notification_history layout. inflate builds the view tree and bind looks up a
 * refresh button, a LinearLayout and a RecyclerView by id. An instance is returned only when all
 * three are found; otherwise bind throws NullPointerException naming the first absent id.
 */
package math.quiz.triva.earn.learn.play.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import math.quiz.triva.earn.learn.play.app.R;

/**
 * Holds three public final view references plus the private LinearLayout root, all set once by the
 * private constructor.
 */
public final class ActivityNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout nodataNotification;

  @NonNull
  public final RecyclerView recyclerviewNotificationHistory;

  private ActivityNotificationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRefresh, @NonNull LinearLayout nodataNotification,
      @NonNull RecyclerView recyclerviewNotificationHistory) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.nodataNotification = nodataNotification;
    this.recyclerviewNotificationHistory = recyclerviewNotificationHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root, not the parent.
    // Attachment happens explicitly afterwards when requested.
    View root = inflater.inflate(R.layout.activity_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only descendants of rootView. Their order decides which id is named when
   * several are missing.
   */
  @NonNull
  public static ActivityNotificationHistoryBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup checked; if the button is missing, the error names it even when the other
      // two are absent too.
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.nodata_notification;
      LinearLayout nodataNotification = ViewBindings.findChildViewById(rootView, id);
      if (nodataNotification == null) {
        break missingId;
      }

      id = R.id.recyclerview_notification_history;
      RecyclerView recyclerviewNotificationHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNotificationHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type fails
      // with ClassCastException.
      return new ActivityNotificationHistoryBinding((LinearLayout) rootView, btnRefresh,
          nodataNotification, recyclerviewNotificationHistory);
    }
    // Reached only through a break, with id holding the value from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
