/*
 * Binds the frg_change_password layout, giving typed access to a button, three images, three
 * linear layouts, an avatar container, a mobile-number text view and the root. Both inflate
 * overloads lead to bind, which looks up each child in field order and stops at the first one
 * missing, naming its resource in a NullPointerException. The root view is cast to RelativeLayout
 * twice, once for the private root and once for relMain, so both hold one object.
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

import com.google.android.material.button.MaterialButton;

import obnetec.app.android.R;

public final class FrgChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSms;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linOtp;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RelativeLayout relAvatar;

  /**
   * Same object that getRoot returns; bind takes it from the root cast and never looks it up by
   * id.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView tvMobile;

  private FrgChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ImageView imgBack, @NonNull ImageView imgProfile,
      @NonNull ImageView imgSms, @NonNull LinearLayout linBottom, @NonNull LinearLayout linOtp,
      @NonNull LinearLayout linTop, @NonNull RelativeLayout relAvatar,
      @NonNull RelativeLayout relMain, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgBack = imgBack;
    this.imgProfile = imgProfile;
    this.imgSms = imgSms;
    this.linBottom = linBottom;
    this.linOtp = linOtp;
    this.linTop = linTop;
    this.relAvatar = relAvatar;
    this.relMain = relMain;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_change_password, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // view is added before bind runs, so if a child is missing the exception is thrown after the
    // view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgChangePasswordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Each lookup assigns id before its null test, so on a break id holds exactly the failing
      // view's id. For example, a layout without imgSms passes the first three checks and breaks
      // at the fourth, and the message names id/imgSms.
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id = R.id.btnLogin);
      if (btnLogin == null) {
        break missingId;
      }
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id = R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id = R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }
      ImageView imgSms = ViewBindings.findChildViewById(rootView, id = R.id.imgSms);
      if (imgSms == null) {
        break missingId;
      }
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id = R.id.linBottom);
      if (linBottom == null) {
        break missingId;
      }
      LinearLayout linOtp = ViewBindings.findChildViewById(rootView, id = R.id.linOtp);
      if (linOtp == null) {
        break missingId;
      }
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id = R.id.linTop);
      if (linTop == null) {
        break missingId;
      }
      RelativeLayout relAvatar = ViewBindings.findChildViewById(rootView, id = R.id.relAvatar);
      if (relAvatar == null) {
        break missingId;
      }
      // The root itself serves as relMain, so it is cast rather than searched for. A root that is
      // not a RelativeLayout throws ClassCastException here, after the first eight lookups have
      // succeeded.
      RelativeLayout relMain = (RelativeLayout) rootView;

      TextView tvMobile = ViewBindings.findChildViewById(rootView, id = R.id.tvMobile);
      if (tvMobile == null) {
        break missingId;
      }

      return new FrgChangePasswordBinding((RelativeLayout) rootView, btnLogin, imgBack, imgProfile,
          imgSms, linBottom, linOtp, linTop, relAvatar, relMain, tvMobile);
    }
    // getResourceName returns a package:type/entry string, so a missing tvMobile gives a message
    // like "Missing required view with ID: <package>:id/tvMobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
