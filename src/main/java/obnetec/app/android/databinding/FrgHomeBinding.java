/*
 * Binds the frg_home layout: a search button, a slider image, three progress bars, a RecyclerView,
 * three SmartMaterialSpinner widgets, two text views and the root. Both inflate overloads lead to
 * bind, which resolves the children in field order and throws a NullPointerException naming the
 * first id it cannot find. rooView is not searched for but cast from the root, so it and the
 * private root are one object; that cast sits in the middle of the sequence, after the first six
 * lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.button.MaterialButton;

import obnetec.app.android.R;

public final class FrgHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final ProgressBar progressBrand;

  @NonNull
  public final ProgressBar progressCar;

  @NonNull
  public final ProgressBar progressCompany;

  @NonNull
  public final RecyclerView recyclerItems;

  /**
   * Same instance that getRoot returns, filled by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final RelativeLayout rooView;

  /**
   * Typed as the library spinner class, so its own API is reachable without a cast. Any other
   * widget under this id makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SmartMaterialSpinner spinnerBrand;

  @NonNull
  public final SmartMaterialSpinner spinnerCar;

  @NonNull
  public final SmartMaterialSpinner spinnerCompany;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSlang;

  private FrgHomeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSearch,
      @NonNull ImageView imgSlider, @NonNull ProgressBar progressBrand,
      @NonNull ProgressBar progressCar, @NonNull ProgressBar progressCompany,
      @NonNull RecyclerView recyclerItems, @NonNull RelativeLayout rooView,
      @NonNull SmartMaterialSpinner spinnerBrand, @NonNull SmartMaterialSpinner spinnerCar,
      @NonNull SmartMaterialSpinner spinnerCompany, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvSlang) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imgSlider = imgSlider;
    this.progressBrand = progressBrand;
    this.progressCar = progressCar;
    this.progressCompany = progressCompany;
    this.recyclerItems = recyclerItems;
    this.rooView = rooView;
    this.spinnerBrand = spinnerBrand;
    this.spinnerCar = spinnerCar;
    this.spinnerCompany = spinnerCompany;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSlang = tvSlang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    // Adding happens before bind, so a failed bind leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHomeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Each call stores its id before the null test, so a break leaves id naming the failing
      // view. For example, if spinnerCar is missing, the six earlier lookups pass, the root cast
      // passes, spinnerBrand passes, and id is R.id.spinnerCar.
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id = R.id.btnSearch);
      if (btnSearch == null) {
        break missingId;
      }
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id = R.id.imgSlider);
      if (imgSlider == null) {
        break missingId;
      }
      ProgressBar progressBrand = ViewBindings.findChildViewById(rootView, id = R.id.progressBrand);
      if (progressBrand == null) {
        break missingId;
      }
      ProgressBar progressCar = ViewBindings.findChildViewById(rootView, id = R.id.progressCar);
      if (progressCar == null) {
        break missingId;
      }
      ProgressBar progressCompany = ViewBindings.findChildViewById(rootView, id = R.id.progressCompany);
      if (progressCompany == null) {
        break missingId;
      }
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id = R.id.recyclerItems);
      if (recyclerItems == null) {
        break missingId;
      }
      // The root doubles as rooView. If the root is not a RelativeLayout, this throws
      // ClassCastException only after the first six children have been found.
      RelativeLayout rooView = (RelativeLayout) rootView;

      SmartMaterialSpinner spinnerBrand = ViewBindings.findChildViewById(rootView, id = R.id.spinnerBrand);
      if (spinnerBrand == null) {
        break missingId;
      }
      SmartMaterialSpinner spinnerCar = ViewBindings.findChildViewById(rootView, id = R.id.spinnerCar);
      if (spinnerCar == null) {
        break missingId;
      }
      SmartMaterialSpinner spinnerCompany = ViewBindings.findChildViewById(rootView, id = R.id.spinnerCompany);
      if (spinnerCompany == null) {
        break missingId;
      }
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id = R.id.tvSearchTitle);
      if (tvSearchTitle == null) {
        break missingId;
      }
      TextView tvSlang = ViewBindings.findChildViewById(rootView, id = R.id.tvSlang);
      if (tvSlang == null) {
        break missingId;
      }

      return new FrgHomeBinding((RelativeLayout) rootView, btnSearch, imgSlider, progressBrand,
          progressCar, progressCompany, recyclerItems, rooView, spinnerBrand, spinnerCar,
          spinnerCompany, tvSearchTitle, tvSlang);
    }
    // Resource names read package:type/entry, so a missing tvSlang yields "Missing required view
    // with ID: <package>:id/tvSlang".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
