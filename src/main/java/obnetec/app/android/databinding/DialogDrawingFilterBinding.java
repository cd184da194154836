/*
 * Binds the drawing-filter dialog layout to eight child views, among them a button, an edit text,
 * a spinner, a progress bar and a tab layout. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or hand bind a root they already hold. Bind
 * finds each child in declaration order. The private constructor runs only after all eight are
 * found, so a live instance never has a null view field.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.tabs.TabLayout;

import obnetec.app.android.R;

/**
 * Final with a private constructor; instances come only from bind, which fills every public view
 * field.
 */
public final class DialogDrawingFilterBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout, the type bind casts the root to, so getRoot needs no cast at the
   * call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linShowGeometry;

  @NonNull
  public final ProgressBar progressProvince;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this, and only after all eight lookups have returned non-null.
   */
  private DialogDrawingFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull AppCompatEditText edtName,
      @NonNull ImageView imgClose, @NonNull LinearLayout linShowGeometry,
      @NonNull ProgressBar progressProvince, @NonNull Spinner spinnerType,
      @NonNull TabLayout tabLayout, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtName = edtName;
    this.imgClose = imgClose;
    this.linShowGeometry = linShowGeometry;
    this.progressProvince = progressProvince;
    this.spinnerType = spinnerType;
    this.tabLayout = tabLayout;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog's root rather than the parent, and the parent, if any,
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_drawing_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawingFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when more than one view is missing.
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      id = R.id.linShowGeometry;
      LinearLayout linShowGeometry = ViewBindings.findChildViewById(rootView, id);
      if (linShowGeometry == null) {
        break missingId;
      }

      id = R.id.progressProvince;
      ProgressBar progressProvince = ViewBindings.findChildViewById(rootView, id);
      if (progressProvince == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogDrawingFilterBinding((RelativeLayout) rootView, btnDone, edtName, imgClose,
          linShowGeometry, progressProvince, spinnerType, tabLayout, tvHeader);
    }
    // id keeps the value assigned just before the break. For example, when spinnerType is missing,
    // the message names spinnerType, and tabLayout and tvHeader are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
