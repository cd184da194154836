/*
 * Wraps the select-from-list row layout, whose root is a CardView holding the two text views
 * tvDetail and tvPrice. Callers inflate it or bind an existing view. bind checks tvDetail, then
 * tvPrice, and throws on the first that is absent.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

public final class AdapterSelectFromListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPrice;

  private AdapterSelectFromListBinding(@NonNull CardView rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectFromListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_from_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectFromListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // If tvDetail is missing, the block exits with id still set to R.id.tvDetail, so tvPrice is
    // never looked up.
    missingId: {
      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The CardView cast runs last, so a wrong root type surfaces as ClassCastException only when
      // both text views exist.
      return new AdapterSelectFromListBinding((CardView) rootView, tvDetail, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
