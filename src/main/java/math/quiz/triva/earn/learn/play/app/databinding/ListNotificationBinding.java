/*
 * Wraps the list_notification layout, a LinearLayout root holding accept and reject image buttons,
 * two notification images, a date and a message. inflate builds the tree and passes it to bind.
 * bind looks up the six children by id and returns them in a binding, or throws, naming the first
 * one missing. Callers reach the views through the public final fields, which are set once in the
 * constructor.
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

public final class ListNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgNotificationSimple;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationMsg;

  private ListNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAccept,
      @NonNull ImageView btnReject, @NonNull ImageView imgNotification,
      @NonNull ImageView imgNotificationSimple, @NonNull TextView notificationDate,
      @NonNull TextView notificationMsg) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.imgNotification = imgNotification;
    this.imgNotificationSimple = imgNotificationSimple;
    this.notificationDate = notificationDate;
    this.notificationMsg = notificationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent container; callers that add it to a list themselves get no
    // layout params from that container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attaching stays under the control of
    // attachToParent below.
    View root = inflater.inflate(R.layout.list_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The throw after this block runs only when a break leaves it, so a returned binding always
    // holds six non-null views.
    missingId: {
      // Accept is checked first, so a layout lacking several of these ids is reported as missing
      // btn_accept.
      id = R.id.btn_accept;
      ImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_notification_simple;
      ImageView imgNotificationSimple = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationSimple == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_msg;
      TextView notificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException after all six lookups have succeeded.
      return new ListNotificationBinding((LinearLayout) rootView, btnAccept, btnReject,
          imgNotification, imgNotificationSimple, notificationDate, notificationMsg);
    }
    // Builds the message from the resource name of id, which still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
