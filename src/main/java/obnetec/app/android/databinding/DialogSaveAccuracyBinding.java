/*
 * Wraps the dialog_save_accuracy layout in typed fields: a save button, an edit text, a close
 * image, a progress bar and a header text view. The inflate overloads inflate that layout and
 * delegate to bind. bind resolves all five children by id and returns a binding only when none is
 * missing. Nothing but these final view references is stored.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import obnetec.app.android.R;

public final class DialogSaveAccuracyBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts it to RelativeLayout before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatEditText edtAccuracy;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressProvince;

  @NonNull
  public final TextView tvHeader;

  /**
   * Reached only from bind, so all five view arguments are non-null by the time this runs.
   */
  private DialogSaveAccuracyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull AppCompatEditText edtAccuracy,
      @NonNull ImageView imgClose, @NonNull ProgressBar progressProvince,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAccuracy = edtAccuracy;
    this.imgClose = imgClose;
    this.progressProvince = progressProvince;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveAccuracyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveAccuracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its result is the layout root that bind inspects. Attaching
    // is done separately, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_save_accuracy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveAccuracyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so the break carries the id of the first view not found.
    // With btnSave and edtAccuracy present but imgClose absent, id ends as R.id.imgClose.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAccuracy;
      AppCompatEditText edtAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (edtAccuracy == null) {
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

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogSaveAccuracyBinding((RelativeLayout) rootView, btnSave, edtAccuracy,
          imgClose, progressProvince, tvHeader);
    }
    // Turns the failing id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
