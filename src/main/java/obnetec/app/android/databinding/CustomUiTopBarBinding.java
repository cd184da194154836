/*
 * Wraps the top-bar layout so callers reach its card, image, text and nested relative-layout views
 * through fields instead of repeated id lookups. Both inflate methods end in bind, and bind also
 * accepts a root that is already inflated. Bind resolves every child in a fixed order and only
 * then calls the private constructor, so any instance holds all eight views.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

/**
 * Final, and its constructor is private, so bind is the only way to obtain an instance.
 */
public final class CustomUiTopBarBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, the type that bind casts the root to and getRoot
   * returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdImage;

  @NonNull
  public final ImageView imgBasket;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout relBasket;

  @NonNull
  public final TextView tvBasketSize;

  @NonNull
  public final TextView tvPageName;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private CustomUiTopBarBinding(@NonNull RelativeLayout rootView, @NonNull CardView crdImage,
      @NonNull ImageView imgBasket, @NonNull ImageView imgLogo, @NonNull ImageView imgMenu,
      @NonNull ImageView imgSearch, @NonNull RelativeLayout relBasket,
      @NonNull TextView tvBasketSize, @NonNull TextView tvPageName) {
    this.rootView = rootView;
    this.crdImage = crdImage;
    this.imgBasket = imgBasket;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.imgSearch = imgSearch;
    this.relBasket = relBasket;
    this.tvBasketSize = tvBasketSize;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUiTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUiTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // while the parent still supplies layout params; attaching by hand afterwards keeps that root
    // as the view passed to bind.
    View root = inflater.inflate(R.layout.custom_ui_top_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUiTopBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.crdImage;
      CardView crdImage = ViewBindings.findChildViewById(rootView, id);
      if (crdImage == null) {
        break missingId;
      }

      id = R.id.imgBasket;
      ImageView imgBasket = ViewBindings.findChildViewById(rootView, id);
      if (imgBasket == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.relBasket;
      RelativeLayout relBasket = ViewBindings.findChildViewById(rootView, id);
      if (relBasket == null) {
        break missingId;
      }

      id = R.id.tvBasketSize;
      TextView tvBasketSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketSize == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new CustomUiTopBarBinding((RelativeLayout) rootView, crdImage, imgBasket, imgLogo,
          imgMenu, imgSearch, relBasket, tvBasketSize, tvPageName);
    }
    // Reached only through a break, so id names the first view that was missing in lookup order.
    // For example, if crdImage is found but imgBasket is not, the message carries imgBasket's full
    // resource name and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
