/*
 * Binds the alert dialog layout, rooted in a LinearLayout, to fields for an icon, a title, a
 * message, two text actions and a line view. inflate and bind both end in the private constructor,
 * and bind refuses to build a binding unless all six ids resolve. The layout uses snake_case ids
 * such as R.id.txv_apply, while the fields carry camelCase names.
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

public final class AlertDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final TextView txvApply;

  @NonNull
  public final TextView txvCancel;

  @NonNull
  public final TextView txvMessage;

  @NonNull
  public final TextView txvTitle;

  /**
   * Declared as a plain View, so bind accepts any widget type found under R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  private AlertDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvIcon,
      @NonNull TextView txvApply, @NonNull TextView txvCancel, @NonNull TextView txvMessage,
      @NonNull TextView txvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.txvApply = txvApply;
    this.txvCancel = txvCancel;
    this.txvMessage = txvMessage;
    this.txvTitle = txvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDrawBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing one in id. With
    // txv_cancel absent, the message names txv_cancel and txv_message is never searched.
    missingId: {
      id = R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.txv_apply;
      TextView txvApply = ViewBindings.findChildViewById(rootView, id);
      if (txvApply == null) {
        break missingId;
      }

      id = R.id.txv_cancel;
      TextView txvCancel = ViewBindings.findChildViewById(rootView, id);
      if (txvCancel == null) {
        break missingId;
      }

      id = R.id.txv_message;
      TextView txvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvMessage == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, and the fields are set only from views
      // found under this root.
      return new AlertDrawBinding((LinearLayout) rootView, imvIcon, txvApply, txvCancel,
          txvMessage, txvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
