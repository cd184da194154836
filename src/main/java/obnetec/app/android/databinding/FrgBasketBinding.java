/*
 * Binds the frg_basket layout to its root RelativeLayout and fourteen children looked up by ID: a
 * pay button, three CardViews, a logo image, a top LinearLayout, a RecyclerView and seven text
 * views. The inflate overloads build the view tree and pass it to bind, and bind also accepts a
 * tree inflated elsewhere. bind resolves the children in field order, takes the root itself as the
 * extra rooView field, and builds the binding only when nothing is missing.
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

import com.google.android.material.button.MaterialButton;

import obnetec.app.android.R;

public final class FrgBasketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final CardView crdImage;

  @NonNull
  public final CardView crdPrices;

  @NonNull
  public final CardView crdSendWay;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView recyclerItems;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so rooView and rootView are
   * always the same object.
   */
  @NonNull
  public final RelativeLayout rooView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNameWay;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceFinal;

  @NonNull
  public final TextView tvSendPrice;

  @NonNull
  public final TextView tvWay;

  /**
   * Private; bind passes the same RelativeLayout for both rootView and rooView, with every other
   * view already null-checked.
   */
  private FrgBasketBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnPay,
      @NonNull CardView crdImage, @NonNull CardView crdPrices, @NonNull CardView crdSendWay,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linTop,
      @NonNull RecyclerView recyclerItems, @NonNull RelativeLayout rooView, @NonNull TextView tvAll,
      @NonNull TextView tvHeader, @NonNull TextView tvNameWay, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvPriceFinal, @NonNull TextView tvSendPrice, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.crdImage = crdImage;
    this.crdPrices = crdPrices;
    this.crdSendWay = crdSendWay;
    this.imgLogo = imgLogo;
    this.linTop = linTop;
    this.recyclerItems = recyclerItems;
    this.rooView = rooView;
    this.tvAll = tvAll;
    this.tvHeader = tvHeader;
    this.tvNameWay = tvNameWay;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceFinal = tvPriceFinal;
    this.tvSendPrice = tvSendPrice;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, which is also what rooView holds.
    return rootView;
  }

  @NonNull
  public static FrgBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters without attaching; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.frg_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBasketBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Checks run btnPay, crdImage and so on through tvWay; if both crdPrices and tvSendPrice are
    // absent, only crdPrices is reported, since the block ends at the first missing view.
    missingId: {
      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.crdImage;
      CardView crdImage = ViewBindings.findChildViewById(rootView, id);
      if (crdImage == null) {
        break missingId;
      }

      id = R.id.crdPrices;
      CardView crdPrices = ViewBindings.findChildViewById(rootView, id);
      if (crdPrices == null) {
        break missingId;
      }

      id = R.id.crdSendWay;
      CardView crdSendWay = ViewBindings.findChildViewById(rootView, id);
      if (crdSendWay == null) {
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

      // The root is cast here, between the recyclerItems and tvAll lookups, so a root that is not
      // a RelativeLayout throws ClassCastException only if the first seven children were found,
      // and before the last seven are tried.
      RelativeLayout rooView = (RelativeLayout) rootView;

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNameWay;
      TextView tvNameWay = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWay == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceFinal;
      TextView tvPriceFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFinal == null) {
        break missingId;
      }

      id = R.id.tvSendPrice;
      TextView tvSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPrice == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // rooView appears twice, once as the root behind getRoot and once as the public rooView
      // field.
      return new FrgBasketBinding(rooView, btnPay, crdImage, crdPrices, crdSendWay, imgLogo, linTop,
          recyclerItems, rooView, tvAll, tvHeader, tvNameWay, tvPriceDiscount, tvPriceFinal,
          tvSendPrice, tvWay);
    }
    // Example message: "Missing required view with ID: obnetec.app.android:id/btnPay" when
    // btnPay is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
