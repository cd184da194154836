/*
 * Wraps the spinner_textview_no_padding layout, whose whole content is one TextView root, so there
 * are no child views to look up and getRoot is all a caller gets. The inflate methods load the
 * layout and hand its root to bind, which rejects null and casts it to TextView.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obnetec.app.android.R;

public final class SpinnerTextviewNoPaddingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTextviewNoPaddingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextviewNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextviewNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the TextView itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.spinner_textview_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextviewNoPaddingBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup exists here to report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new SpinnerTextviewNoPaddingBinding((TextView) rootView);
  }
}
