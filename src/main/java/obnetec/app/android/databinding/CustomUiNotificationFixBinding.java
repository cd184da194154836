/*
 * Binds the fixed notification layout, a LinearLayout root with a single RelativeLayout child
 * reached as customToolbar. Unlike the root-level customToolbar in the other notification binding,
 * this one must be found by id under the root, so bind can fail on it.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

public final class CustomUiNotificationFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout customToolbar;

  private CustomUiNotificationFixBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout customToolbar) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUiNotificationFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUiNotificationFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ui_notification_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUiNotificationFixBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // There is only one lookup, so id is always R.id.customToolbar when the block breaks.
    missingId: {
      id = R.id.customToolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after the lookup, so a missing child is reported
      // before a wrong root type.
      return new CustomUiNotificationFixBinding((LinearLayout) rootView, customToolbar);
    }
    // Names the missing id as package:id/customToolbar in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
