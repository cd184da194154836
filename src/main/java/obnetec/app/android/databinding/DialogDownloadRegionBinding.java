/*
 * Binds the region-download dialog layout to five child views: two clickable linear layouts, a
 * text view and two edit texts. Both inflate paths inflate the layout without attaching it, attach
 * by hand if asked, and pass the root to bind. Bind looks up the children in order and builds the
 * binding only when all five exist; otherwise it throws with the first missing id.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

/**
 * This class holds a binding reference to the root view and
 * straight references to all child views defined with an {@code android:id} in the XML layout.
 */
public final class DialogDownloadRegionBinding implements ViewBinding {
  /**
   * Private; callers get it as a RelativeLayout through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnDownloadRegionDialog;

  @NonNull
  public final LinearLayout cancelDownloadDialogBtn;

  @NonNull
  public final AppCompatTextView tvTiles;

  @NonNull
  public final EditText txtDownloadedMaxZoom;

  @NonNull
  public final EditText txtDownloadedMinZoom;

  /**
   * Private, so every instance comes from bind with five non-null views.
   */
  private DialogDownloadRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnDownloadRegionDialog,
      @NonNull LinearLayout cancelDownloadDialogBtn, @NonNull AppCompatTextView tvTiles,
      @NonNull EditText txtDownloadedMaxZoom, @NonNull EditText txtDownloadedMinZoom) {
    this.rootView = rootView;
    this.btnDownloadRegionDialog = btnDownloadRegionDialog;
    this.cancelDownloadDialogBtn = cancelDownloadDialogBtn;
    this.tvTiles = tvTiles;
    this.txtDownloadedMaxZoom = txtDownloadedMaxZoom;
    this.txtDownloadedMinZoom = txtDownloadedMinZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, not the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_download_region, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since this call uses it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadRegionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Layout ids written with underscores, such as btn_download_region_dialog, are stored in
      // camel-case fields, such as btnDownloadRegionDialog; the exception message uses the id
      // form.
      id = R.id.btn_download_region_dialog;
      LinearLayout btnDownloadRegionDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadRegionDialog == null) {
        break missingId;
      }

      id = R.id.cancel_download_dialog_btn;
      LinearLayout cancelDownloadDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownloadDialogBtn == null) {
        break missingId;
      }

      id = R.id.tvTiles;
      AppCompatTextView tvTiles = ViewBindings.findChildViewById(rootView, id);
      if (tvTiles == null) {
        break missingId;
      }

      id = R.id.txtDownloadedMaxZoom;
      EditText txtDownloadedMaxZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadedMaxZoom == null) {
        break missingId;
      }

      id = R.id.txtDownloadedMinZoom;
      EditText txtDownloadedMinZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadedMinZoom == null) {
        break missingId;
      }

      // All five lookups have succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new DialogDownloadRegionBinding((RelativeLayout) rootView, btnDownloadRegionDialog,
          cancelDownloadDialogBtn, tvTiles, txtDownloadedMaxZoom, txtDownloadedMinZoom);
    }
    // Example: tvTiles is found but txtDownloadedMaxZoom is not, so id holds txtDownloadedMaxZoom.
    // The message then names its resource, and txtDownloadedMinZoom is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
