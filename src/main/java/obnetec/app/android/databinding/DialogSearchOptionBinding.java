/*
 * Binds dialog_search_option to its root RelativeLayout and four children: a close image, two
 * LinearLayout rows and a header text. Each inflate overload ends in bind, which must find every
 * child by ID before the private constructor builds the binding; otherwise it throws naming the
 * first absent view.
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

public final class DialogSearchOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linRoute;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final TextView tvHeader;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private DialogSearchOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linRoute, @NonNull LinearLayout linSave, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linRoute = linRoute;
    this.linSave = linSave;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root against it without attaching; the
    // root is added only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_search_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Lookup order is imgClose, linRoute, linSave, tvHeader, and id keeps the last one tried, so
    // the exception below names exactly the view that failed.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linRoute;
      LinearLayout linRoute = ViewBindings.findChildViewById(rootView, id);
      if (linRoute == null) {
        break missingId;
      }

      id = R.id.linSave;
      LinearLayout linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here rather
      // than the missing-view error.
      return new DialogSearchOptionBinding((RelativeLayout) rootView, imgClose, linRoute, linSave,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
