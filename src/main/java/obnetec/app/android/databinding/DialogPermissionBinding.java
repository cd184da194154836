/*
 * Maps the dialog_permission layout onto typed fields: two buttons, six image views, five linear
 * layouts and six text views, nineteen children in all. The inflate overloads build the tree from
 * the layout and pass its root to bind. bind checks each required child in a fixed order and
 * either returns a fully populated binding or throws, naming the first missing view. After
 * construction the binding holds only final references, and getRoot exposes the root for use as
 * dialog content.
 */
package obnetec.app.android.databinding;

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

import com.google.android.material.button.MaterialButton;

import obnetec.app.android.R;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind's cast guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final ImageView imgClose;

  /**
   * The image, layout and text fields share suffixes such as Activity, Battery, Gps and
   * Notification, so code working with one entry finds its views by the same suffix. The text
   * field for the back entry is named tvStatusBack, not tvStatusGpsBack.
   */
  @NonNull
  public final ImageView imgStatusActivity;

  @NonNull
  public final ImageView imgStatusBattery;

  @NonNull
  public final ImageView imgStatusGps;

  @NonNull
  public final ImageView imgStatusGpsBack;

  @NonNull
  public final ImageView imgStatusNotification;

  @NonNull
  public final LinearLayout linActivity;

  @NonNull
  public final LinearLayout linBattery;

  @NonNull
  public final LinearLayout linGps;

  @NonNull
  public final LinearLayout linGpsBack;

  @NonNull
  public final LinearLayout linNotification;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStatusActivity;

  @NonNull
  public final TextView tvStatusBack;

  @NonNull
  public final TextView tvStatusBattery;

  @NonNull
  public final TextView tvStatusGps;

  @NonNull
  public final TextView tvStatusNotification;

  /**
   * Private so that instances come only from bind, where all nineteen arguments have already been
   * checked against null.
   */
  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnHelp, @NonNull MaterialButton btnSetting,
      @NonNull ImageView imgClose, @NonNull ImageView imgStatusActivity,
      @NonNull ImageView imgStatusBattery, @NonNull ImageView imgStatusGps,
      @NonNull ImageView imgStatusGpsBack, @NonNull ImageView imgStatusNotification,
      @NonNull LinearLayout linActivity, @NonNull LinearLayout linBattery,
      @NonNull LinearLayout linGps, @NonNull LinearLayout linGpsBack,
      @NonNull LinearLayout linNotification, @NonNull TextView tvHeader,
      @NonNull TextView tvStatusActivity, @NonNull TextView tvStatusBack,
      @NonNull TextView tvStatusBattery, @NonNull TextView tvStatusGps,
      @NonNull TextView tvStatusNotification) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnSetting = btnSetting;
    this.imgClose = imgClose;
    this.imgStatusActivity = imgStatusActivity;
    this.imgStatusBattery = imgStatusBattery;
    this.imgStatusGps = imgStatusGps;
    this.imgStatusGpsBack = imgStatusGpsBack;
    this.imgStatusNotification = imgStatusNotification;
    this.linActivity = linActivity;
    this.linBattery = linBattery;
    this.linGps = linGps;
    this.linGpsBack = linGpsBack;
    this.linNotification = linNotification;
    this.tvHeader = tvHeader;
    this.tvStatusActivity = tvStatusActivity;
    this.tvStatusBack = tvStatusBack;
    this.tvStatusBattery = tvStatusBattery;
    this.tvStatusGps = tvStatusGps;
    this.tvStatusNotification = tvStatusNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects rather
    // than the parent. Attaching is done by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for every failed lookup, and id always holds the id
    // of the lookup just attempted.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Requiring another view
      // means adding a lookup, a parameter and a field together, or the constructor call below
      // will not compile.
      id = R.id.btnHelp;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      MaterialButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgStatusActivity;
      ImageView imgStatusActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusActivity == null) {
        break missingId;
      }

      id = R.id.imgStatusBattery;
      ImageView imgStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusBattery == null) {
        break missingId;
      }

      id = R.id.imgStatusGps;
      ImageView imgStatusGps = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusGps == null) {
        break missingId;
      }

      id = R.id.imgStatusGpsBack;
      ImageView imgStatusGpsBack = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusGpsBack == null) {
        break missingId;
      }

      id = R.id.imgStatusNotification;
      ImageView imgStatusNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusNotification == null) {
        break missingId;
      }

      id = R.id.linActivity;
      LinearLayout linActivity = ViewBindings.findChildViewById(rootView, id);
      if (linActivity == null) {
        break missingId;
      }

      id = R.id.linBattery;
      LinearLayout linBattery = ViewBindings.findChildViewById(rootView, id);
      if (linBattery == null) {
        break missingId;
      }

      id = R.id.linGps;
      LinearLayout linGps = ViewBindings.findChildViewById(rootView, id);
      if (linGps == null) {
        break missingId;
      }

      id = R.id.linGpsBack;
      LinearLayout linGpsBack = ViewBindings.findChildViewById(rootView, id);
      if (linGpsBack == null) {
        break missingId;
      }

      id = R.id.linNotification;
      LinearLayout linNotification = ViewBindings.findChildViewById(rootView, id);
      if (linNotification == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvStatusActivity;
      TextView tvStatusActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusActivity == null) {
        break missingId;
      }

      id = R.id.tvStatusBack;
      TextView tvStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBack == null) {
        break missingId;
      }

      id = R.id.tvStatusBattery;
      TextView tvStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBattery == null) {
        break missingId;
      }

      id = R.id.tvStatusGps;
      TextView tvStatusGps = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusGps == null) {
        break missingId;
      }

      id = R.id.tvStatusNotification;
      TextView tvStatusNotification = ViewBindings.findChildViewById(rootView, id);
      // A null here, as at every earlier check, skips the remaining lookups. For example, if only
      // tvStatusNotification is missing, the other eighteen are found, then the block exits and
      // the exception names tvStatusNotification.
      if (tvStatusNotification == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout, even when
      // every child exists.
      return new DialogPermissionBinding((RelativeLayout) rootView, btnHelp, btnSetting, imgClose,
          imgStatusActivity, imgStatusBattery, imgStatusGps, imgStatusGpsBack, imgStatusNotification,
          linActivity, linBattery, linGps, linGpsBack, linNotification, tvHeader, tvStatusActivity,
          tvStatusBack, tvStatusBattery, tvStatusGps, tvStatusNotification);
    }
    // Only reached by a break; the resource name of the failing id goes into the
    // NullPointerException message to point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
