/*
 * Binds the notification layout, whose LinearLayout root is itself exposed as customToolbar
 * alongside a title, a detail text and an icon. Only the three child views are looked up by id.
 * The root needs no lookup, so it can never be the id named in the missing-view error.
 */
package obnetec.app.android.databinding;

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

import obnetec.app.android.R;

public final class CustomUiNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final TextView notifDetail;

  @NonNull
  public final ImageView notifIcon;

  @NonNull
  public final TextView notifTitle;

  private CustomUiNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToolbar, @NonNull TextView notifDetail,
      @NonNull ImageView notifIcon, @NonNull TextView notifTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.notifDetail = notifDetail;
    this.notifIcon = notifIcon;
    this.notifTitle = notifTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ui_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUiNotificationBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than searched by id, so this step cannot break out. A root that
      // is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout customToolbar = (LinearLayout) rootView;

      // Checked in the order detail, icon, title; the first absent one is what id holds at the
      // break.
      id = R.id.notifDetail;
      TextView notifDetail = ViewBindings.findChildViewById(rootView, id);
      if (notifDetail == null) {
        break missingId;
      }

      id = R.id.notifIcon;
      ImageView notifIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifIcon == null) {
        break missingId;
      }

      id = R.id.notifTitle;
      TextView notifTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifTitle == null) {
        break missingId;
      }

      // Both the first and the second arguments are the root, so getRoot() and customToolbar
      // return one view.
      return new CustomUiNotificationBinding((LinearLayout) rootView, customToolbar, notifDetail,
          notifIcon, notifTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
