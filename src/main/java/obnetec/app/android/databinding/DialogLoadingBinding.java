/*
 * Binds the loading dialog layout to its Lottie animation view and a text view, both under a
 * RelativeLayout root. The inflate methods inflate without attaching, attach only if asked, and
 * then call bind. Bind builds the object only after both views are found, and otherwise throws
 * with the missing id.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import obnetec.app.android.R;

/**
 * This class holds a binding reference to the root view and
 * straight references to all child views defined with an {@code android:id} in the XML layout.
 */
public final class DialogLoadingBinding implements ViewBinding {
  /**
   * Private, and typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView imgLoading;

  @NonNull
  public final TextView tvLoadingTxt;

  /**
   * Reached only through bind, once both lookups have succeeded.
   */
  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView imgLoading, @NonNull TextView tvLoadingTxt) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.tvLoadingTxt = tvLoadingTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgLoading;
      LottieAnimationView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingTxt;
      TextView tvLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTxt == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogLoadingBinding((RelativeLayout) rootView, imgLoading, tvLoadingTxt);
    }
    // When imgLoading is missing, tvLoadingTxt is skipped, and the message names imgLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
