/*
 * Binds the GPS dialog layout, whose root is a RelativeLayout, to its two linear-layout children.
 * Inflation always goes through bind, which looks up both children and builds the binding only if
 * both exist. Otherwise it throws a NullPointerException naming the first missing one.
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

/**
 * This class holds a binding reference to the root view and
 * straight references to all child views defined with an {@code android:id} in the XML layout.
 */
public final class DialogGpsEbableBinding implements ViewBinding {
  /**
   * Private and narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noGpsDialogLayExit;

  @NonNull
  public final LinearLayout noGpsDialogLayGps;

  /**
   * Private, so every instance holds both views after they pass the checks in bind.
   */
  private DialogGpsEbableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noGpsDialogLayExit, @NonNull LinearLayout noGpsDialogLayGps) {
    this.rootView = rootView;
    this.noGpsDialogLayExit = noGpsDialogLayExit;
    this.noGpsDialogLayGps = noGpsDialogLayGps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsEbableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsEbableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the dialog's own root for bind to use.
    View root = inflater.inflate(R.layout.dialog_gps_ebable, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsEbableBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The id noGpsDialog_layExit is stored in the field noGpsDialogLayExit; the error message
      // uses the id's resource name.
      id = R.id.noGpsDialog_layExit;
      LinearLayout noGpsDialogLayExit = ViewBindings.findChildViewById(rootView, id);
      if (noGpsDialogLayExit == null) {
        break missingId;
      }

      id = R.id.noGpsDialog_layGps;
      LinearLayout noGpsDialogLayGps = ViewBindings.findChildViewById(rootView, id);
      if (noGpsDialogLayGps == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast fails.
      return new DialogGpsEbableBinding((RelativeLayout) rootView, noGpsDialogLayExit,
          noGpsDialogLayGps);
    }
    // If both children are missing, only noGpsDialog_layExit is reported, since bind stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
