/*
 * Gives typed access to the views of the frg_search layout: a card with a logo image, a top bar, a
 * header text, a RecyclerView for items and a no-data text. The inflate methods load the layout
 * and hand its root to bind, which looks up each child by id, throws with the resource name of the
 * first one it cannot find, and otherwise builds the binding. The root must be a RelativeLayout,
 * since bind casts it and also exposes it as rooView.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

public final class FrgSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdImage;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView recyclerItems;

  /**
   * Not looked up by id: bind stores the root itself here, so rooView and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rooView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoData;

  private FrgSearchBinding(@NonNull RelativeLayout rootView, @NonNull CardView crdImage,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linTop,
      @NonNull RecyclerView recyclerItems, @NonNull RelativeLayout rooView,
      @NonNull TextView tvHeader, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.crdImage = crdImage;
    this.imgLogo = imgLogo;
    this.linTop = linTop;
    this.recyclerItems = recyclerItems;
    this.rooView = rooView;
    this.tvHeader = tvHeader;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's top view and not the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.frg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id left at the missing view; for example, if tvHeader is
    // absent, id is R.id.tvHeader when the message is built below.
    missingId: {
      id = R.id.crdImage;
      CardView crdImage = ViewBindings.findChildViewById(rootView, id);
      if (crdImage == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.recyclerItems;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      // Reuses the root without a lookup; the cast throws ClassCastException if the layout's top
      // element is not a RelativeLayout.
      RelativeLayout rooView = (RelativeLayout) rootView;

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FrgSearchBinding((RelativeLayout) rootView, crdImage, imgLogo, linTop,
          recyclerItems, rooView, tvHeader, tvNoData);
    }
    // Reached only by a break; getResourceName turns the failing id into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
