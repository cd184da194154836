/*
 * Gives the base-map selection dialog one object holding its root and eight child views: two
 * images, four linear layouts and two texts. Code either calls an inflate method, which inflates
 * the dialog layout and passes the root to bind, or calls bind directly on a root it already has.
 * Bind checks each child in declaration order, and the constructor runs only when all of them are
 * found. A missing child stops bind with a NullPointerException naming that child.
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

import obnetec.app.android.R;

/**
 * This class holds a binding reference to the root view and
 * straight references to all child views defined with an {@code android:id} in the XML layout.
 */
public final class DialogBaseMapSelectionBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, so getRoot can return the narrower type in place of the
   * View that the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStatusActivity;

  @NonNull
  public final LinearLayout linActivity;

  @NonNull
  public final LinearLayout linBing;

  @NonNull
  public final LinearLayout linOsm;

  @NonNull
  public final LinearLayout linTiler;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStatusActivity;

  /**
   * Private, so every instance comes through bind with all eight views already checked for null.
   */
  private DialogBaseMapSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgStatusActivity,
      @NonNull LinearLayout linActivity, @NonNull LinearLayout linBing,
      @NonNull LinearLayout linOsm, @NonNull LinearLayout linTiler, @NonNull TextView tvHeader,
      @NonNull TextView tvStatusActivity) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgStatusActivity = imgStatusActivity;
    this.linActivity = linActivity;
    this.linBing = linBing;
    this.linOsm = linOsm;
    this.linTiler = linTiler;
    this.tvHeader = tvHeader;
    this.tvStatusActivity = tvStatusActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseMapSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseMapSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the dialog's root itself, which bind
    // needs; the parent, when present, only provides layout params at this step.
    View root = inflater.inflate(R.layout.dialog_base_map_selection, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseMapSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.linActivity;
      LinearLayout linActivity = ViewBindings.findChildViewById(rootView, id);
      if (linActivity == null) {
        break missingId;
      }

      id = R.id.linBing;
      LinearLayout linBing = ViewBindings.findChildViewById(rootView, id);
      if (linBing == null) {
        break missingId;
      }

      id = R.id.linOsm;
      LinearLayout linOsm = ViewBindings.findChildViewById(rootView, id);
      if (linOsm == null) {
        break missingId;
      }

      id = R.id.linTiler;
      LinearLayout linTiler = ViewBindings.findChildViewById(rootView, id);
      if (linTiler == null) {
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

      // The root element must be a RelativeLayout, or this cast fails with ClassCastException.
      return new DialogBaseMapSelectionBinding((RelativeLayout) rootView, imgClose,
          imgStatusActivity, linActivity, linBing, linOsm, linTiler, tvHeader, tvStatusActivity);
    }
    // id still holds the last id assigned before the break. For example, when only linOsm is
    // absent, the exception names linOsm, and linTiler, tvHeader and tvStatusActivity are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
