/*
 * Gives typed access to the views of the dialog_save_drawing layout: a button, an edit text, an
 * image, a progress bar, a spinner and three text views. inflate builds the layout and passes its
 * root to bind. bind looks up the eight required children in order and builds the binding only
 * when each one is present. Otherwise it throws with the first missing view's resource name. After
 * construction the binding holds only final references, and getRoot returns the root for the
 * dialog.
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

public final class DialogSaveDrawingBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot and guaranteed by bind's cast to be a RelativeLayout.
   */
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
   * Private; bind calls it only after all eight lookups succeeded, so no field is ever null.
   */
  private DialogSaveDrawingBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSave,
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
    return rootView;
  }

  @NonNull
  public static DialogSaveDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left to the next lines, the inflater returns the layout's own root, which
    // bind requires. The parent only lends layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveDrawingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the labelled block with id still set to the view it was
    // seeking. For example, if the first four children exist but spinnerCategory does not, id is
    // R.id.spinnerCategory and tvDate, tvHeader and tvIcon are never searched.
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

      // Found by id like the other children, but typed as Spinner, so the layout must declare a
      // Spinner or a subclass under this id.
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

      // Requires the view passed to bind to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogSaveDrawingBinding((RelativeLayout) rootView, btnSave, edtName, imgClose,
          progressProvince, spinnerCategory, tvDate, tvHeader, tvIcon);
    }
    // Only reached through a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
