/*
 * Holds the views of one comment row: an image, a rating bar, and two texts for the name and the
 * comment, under a LinearLayout root. bind searches the ids in a fixed order and stops at the
 * first one absent, throwing NullPointerException with its resource name, so a row is either fully
 * bound or not built at all. With attachToParent false, parent only lends layout params and the
 * row comes back unattached.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

/**
 * Views of R.layout.adapter_comment: one comment row.
 */
public final class AdapterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private AdapterCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProductImage,
      @NonNull RatingBar rating, @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgProductImage = imgProductImage;
    this.rating = rating;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order imgProductImage, rating, tvName, tvText; when two views are
    // absent, only the first is named.
    missingId: {
      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after all four views were found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new AdapterCommentBinding((LinearLayout) rootView, imgProductImage, rating, tvName,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
