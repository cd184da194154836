/*
 * Collects the views of the frg_otp layout into one object of typed fields: a button, a back
 * image, two LinearLayouts, a PinView and three text views. Both inflate overloads build the tree
 * and pass it to bind, which resolves each child by id and throws on the first one absent. Code
 * holding an already inflated tree can call bind directly. The root must be a RelativeLayout. It
 * is held twice: privately for getRoot and publicly as relMain.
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

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import obnetec.app.android.R;

/**
 * Only bind calls the private constructor, so every instance holds views found in one tree, and
 * its fields never change afterwards.
 */
public final class FrgOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linOtp;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Bound from the layout id otp_view, so searching the XML for otpView will not find it.
   */
  @NonNull
  public final PinView otpView;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendAgain;

  private FrgOtpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull ImageView imgBack, @NonNull LinearLayout linOtp, @NonNull LinearLayout linTop,
      @NonNull PinView otpView, @NonNull RelativeLayout relMain, @NonNull TextView tvCenter,
      @NonNull TextView tvMobile, @NonNull TextView tvSendAgain) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgBack = imgBack;
    this.linOtp = linOtp;
    this.linTop = linTop;
    this.otpView = otpView;
    this.relMain = relMain;
    this.tvCenter = tvCenter;
    this.tvMobile = tvMobile;
    this.tvSendAgain = tvSendAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no layout params and the view
    // comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent, if given, still shapes the layout
    // params, and attaching by hand keeps inflate returning this layout's root rather than the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frg_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOtpBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linOtp;
      LinearLayout linOtp = ViewBindings.findChildViewById(rootView, id);
      if (linOtp == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.otp_view;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The root itself is relMain, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here, only after the five lookups above have passed.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.tvCenter;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSendAgain;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      return new FrgOtpBinding((RelativeLayout) rootView, btnLogin, imgBack, linOtp, linTop,
          otpView, relMain, tvCenter, tvMobile, tvSendAgain);
    }
    // id still holds the lookup that failed, so getResourceName gives its full name. For example,
    // if tvCenter was found but tvMobile is absent, the message ends in package:id/tvMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
