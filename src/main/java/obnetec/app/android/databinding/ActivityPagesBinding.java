/*
 * Wraps the inflated pages screen for an activity's content view, keeping only its root. inflate
 * loads R.layout.activity_pages and adds it to parent by hand when asked. It then passes the view
 * to bind, which casts the root to RelativeLayout without looking up any child.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import obnetec.app.android.R;

/**
 * Views of R.layout.activity_pages: only the root, which holds the navigation host.
 */
public final class ActivityPagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityPagesBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagesBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull, since the annotation does not stop a Java caller passing
    // null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPagesBinding((RelativeLayout) rootView);
  }
}
