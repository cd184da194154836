/*
 * Inflates or wraps the frg_blog layout and keeps typed references to its root RelativeLayout and
 * its WebView. Both inflate overloads end in bind, which finds the WebView by id and throws a
 * NullPointerException naming that id if it is absent. A binding is only built once every view is
 * found, and its fields never change afterwards.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

public final class FrgBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rooView;

  @NonNull
  public final WebView webview;

  private FrgBlogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rooView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.rooView = rooView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view, and attaching is done by hand below. This way bind always receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.frg_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBlogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      RelativeLayout rooView = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FrgBlogBinding((RelativeLayout) rootView, rooView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
