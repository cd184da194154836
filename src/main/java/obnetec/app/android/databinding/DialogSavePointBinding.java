/*
 * Binds the dialog_save_point layout to typed references for its root RelativeLayout and eight
 * child views, so callers reach the name field, category spinner, save button and the rest without
 * their own ID lookups. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also be called on a view that is already inflated. bind resolves every child before the
 * private constructor stores them, and any missing ID throws, so a returned binding never holds a
 * null field.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import obnetec.app.android.R;

public final class DialogSavePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressProvince;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIcon;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private DialogSavePointBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull AppCompatEditText edtName, @NonNull ImageView imgClose,
      @NonNull ProgressBar progressProvince, @NonNull Spinner spinnerCategory,
      @NonNull TextView tvDate, @NonNull TextView tvHeader, @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtName = edtName;
    this.imgClose = imgClose;
    this.progressProvince = progressProvince;
    this.spinnerCategory = spinnerCategory;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that bind received and cast, so getRoot() is the inflated layout
    // root itself and not a copy.
    return rootView;
  }

  @NonNull
  public static DialogSavePointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout parameters from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attach is false, so the inflater can take layout parameters from it
    // while the adding is done by hand below; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_save_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child still throws even though the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogSavePointBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Children are tried in the order btnSave, edtName, imgClose and so on to tvIcon; if both
    // edtName and tvDate are absent, only edtName is reported, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressProvince;
      ProgressBar progressProvince = ViewBindings.findChildViewById(rootView, id);
      if (progressProvince == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, only after all eight lookups have succeeded.
      return new DialogSavePointBinding((RelativeLayout) rootView, btnSave, edtName, imgClose,
          progressProvince, spinnerCategory, tvDate, tvHeader, tvIcon);
    }
    // The message carries the full resource name, e.g. "obnetec.app.android:id/btnSave" when
    // btnSave is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
