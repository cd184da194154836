/*
 * Holds typed references to every view in the frg_product_detail layout: an image slider, a rating
 * bar, a RecyclerView, buttons, image views, containers and many text views. Screen code reads and
 * updates them through fields. Both inflate overloads build the tree and hand it to bind, which
 * looks up 25 children by id in a fixed order and throws on the first absent one. bind also wraps
 * a tree inflated elsewhere. The root must be a RelativeLayout, stored both as the private
 * rootView that getRoot returns and as the public rooView field.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.button.MaterialButton;

import obnetec.app.android.R;

/**
 * Constructed only from bind, so a caller holding an instance can use any field without a null
 * check.
 */
public final class FrgProductDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnAddComment;

  /**
   * Bound from the layout id image_slider, so the field name differs from the XML id.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBasket;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RelativeLayout relBasket;

  /**
   * The same object as the private rootView, exposed as a field alongside getRoot, so a change
   * made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout rooView;

  @NonNull
  public final TextView tvBasketSize;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvFound;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberInside;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWvo;

  @NonNull
  public final TextView tvWvoTitle;

  /**
   * Stores the views in the order bind passes them. Many parameters share the TextView type, so a
   * swapped argument in bind's call would still compile but bind the wrong view.
   */
  private FrgProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnAddComment, @NonNull ImageSlider imageSlider,
      @NonNull ImageView imgBack, @NonNull ImageView imgBasket, @NonNull ImageView imgFav,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linTop, @NonNull RatingBar rating,
      @NonNull RecyclerView recyclerComment, @NonNull RelativeLayout relBasket,
      @NonNull RelativeLayout rooView, @NonNull TextView tvBasketSize, @NonNull TextView tvBrand,
      @NonNull TextView tvBrandTitle, @NonNull TextView tvCountry, @NonNull TextView tvDetail,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvFound, @NonNull TextView tvName,
      @NonNull TextView tvNumberInside, @NonNull TextView tvPrice, @NonNull TextView tvQuality,
      @NonNull TextView tvRate, @NonNull TextView tvWvo, @NonNull TextView tvWvoTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddComment = btnAddComment;
    this.imageSlider = imageSlider;
    this.imgBack = imgBack;
    this.imgBasket = imgBasket;
    this.imgFav = imgFav;
    this.linBottom = linBottom;
    this.linTop = linTop;
    this.rating = rating;
    this.recyclerComment = recyclerComment;
    this.relBasket = relBasket;
    this.rooView = rooView;
    this.tvBasketSize = tvBasketSize;
    this.tvBrand = tvBrand;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCountry = tvCountry;
    this.tvDetail = tvDetail;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvFound = tvFound;
    this.tvName = tvName;
    this.tvNumberInside = tvNumberInside;
    this.tvPrice = tvPrice;
    this.tvQuality = tvQuality;
    this.tvRate = tvRate;
    this.tvWvo = tvWvo;
    this.tvWvoTitle = tvWvoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that an inflate overload produced or bind received, typed as RelativeLayout
    // through a covariant override of the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static FrgProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than the parent,
    // which is the view bind must receive. The parent still supplies layout params. Attaching
    // happens with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgProductDetailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump to one shared error path with id still set
    // to the view being sought, instead of repeating the throw 25 times.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAddComment;
      MaterialButton btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.image_slider;
      // The generic return of findChildViewById is cast to the declared type at this assignment. A
      // view with this id but of another class throws ClassCastException rather than giving null.
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBasket;
      ImageView imgBasket = ViewBindings.findChildViewById(rootView, id);
      if (imgBasket == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.recyclerComment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.relBasket;
      RelativeLayout relBasket = ViewBindings.findChildViewById(rootView, id);
      if (relBasket == null) {
        break missingId;
      }

      // rooView needs no lookup because it is the root. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, which can only surface once the eleven lookups
      // before it have passed.
      RelativeLayout rooView = (RelativeLayout) rootView;

      id = R.id.tvBasketSize;
      TextView tvBasketSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketSize == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandTitle;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvFound;
      TextView tvFound = ViewBindings.findChildViewById(rootView, id);
      if (tvFound == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberInside;
      TextView tvNumberInside = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberInside == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvWvo;
      TextView tvWvo = ViewBindings.findChildViewById(rootView, id);
      if (tvWvo == null) {
        break missingId;
      }

      id = R.id.tvWvoTitle;
      TextView tvWvoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWvoTitle == null) {
        break missingId;
      }

      // All 25 lookups succeeded. The root is cast again for the private field, so rootView and
      // rooView hold the same object.
      return new FrgProductDetailBinding((RelativeLayout) rootView, btnAdd, btnAddComment,
          imageSlider, imgBack, imgBasket, imgFav, linBottom, linTop, rating, recyclerComment,
          relBasket, rooView, tvBasketSize, tvBrand, tvBrandTitle, tvCountry, tvDetail,
          tvDiscountedPrice, tvFound, tvName, tvNumberInside, tvPrice, tvQuality, tvRate, tvWvo,
          tvWvoTitle);
    }
    // Turns the failed id into its full resource name. A layout lacking both tvPrice and tvRate
    // reports only tvPrice, the earlier lookup, as package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
