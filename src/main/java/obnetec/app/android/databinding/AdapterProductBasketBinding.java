/*
 * Gives typed access to the eleven child views of the basket product card layout, so callers avoid
 * repeated lookups. Callers either inflate the layout, which then calls bind, or pass an already
 * inflated view straight to bind. Both paths end in the private constructor, so every field is set
 * once and is never null afterwards. bind checks the ids in a fixed order and stops at the first
 * one that is missing, naming it in a NullPointerException. The root must be a CardView, since
 * bind casts it after all lookups succeed.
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

public final class AdapterProductBasketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final RelativeLayout linData;

  @NonNull
  public final RelativeLayout linQuantity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  private AdapterProductBasketBinding(@NonNull CardView rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgMinus, @NonNull ImageView imgPlus,
      @NonNull ImageView imgProductImage, @NonNull RelativeLayout linData,
      @NonNull RelativeLayout linQuantity, @NonNull TextView tvCount, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgProductImage = imgProductImage;
    this.linData = linData;
    this.linQuantity = linQuantity;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type while leaving the adding to the next step. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_product_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductBasketBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // that failed. For example, if imgDelete through tvDetail exist but tvName does not, id equals
    // R.id.tvName at the break and tvPrice and tvQuantity are never searched.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = R.id.linData;
      RelativeLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.linQuantity;
      RelativeLayout linQuantity = ViewBindings.findChildViewById(rootView, id);
      if (linQuantity == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast happens only after all eleven views were found, so a root that is not a CardView
      // throws ClassCastException here rather than the missing-view error.
      return new AdapterProductBasketBinding((CardView) rootView, imgDelete, imgMinus, imgPlus,
          imgProductImage, linData, linQuantity, tvCount, tvDetail, tvName, tvPrice, tvQuantity);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry form, so
    // the message reads like Missing required view with ID: followed by the package, id/ and the
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
