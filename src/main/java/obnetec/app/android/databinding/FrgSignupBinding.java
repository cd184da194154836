/*
 * Gives typed access to the views of the frg_signup layout: name, email, mobile, phone, password,
 * address and postal code fields, province and city spinners with their progress bars, the avatar
 * images and the save button. Callers inflate the layout through one of the two inflate methods,
 * which both finish in bind, or pass an existing root to bind directly. bind looks up every
 * required child by id and throws naming the first one absent, so a returned instance never holds
 * a null field. The root has to be a RelativeLayout, because bind casts it and stores that same
 * object as relMain as well.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import obnetec.app.android.R;

public final class FrgSignupBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot; it refers to the same RelativeLayout as relMain, since
   * bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  /**
   * The one field this binding adds on top of the field set of the profile-change binding; bind
   * looks it up between edtName and edtPhone.
   */
  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtPostalCode;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linOtp;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final ProgressBar progressCity;

  @NonNull
  public final ProgressBar progressProvince;

  @NonNull
  public final RelativeLayout relAvatar;

  /**
   * Never found by id: bind assigns the root itself here, so relMain and getRoot() are one view.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerProvince;

  /**
   * Private, so instances come only from bind, after it has confirmed that each of these views
   * exists.
   */
  private FrgSignupBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull AppCompatEditText edtAddress, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtPassword, @NonNull AppCompatEditText edtPhone,
      @NonNull AppCompatEditText edtPostalCode, @NonNull ImageView imgEdit,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linOtp, @NonNull LinearLayout linTop, @NonNull ProgressBar progressCity,
      @NonNull ProgressBar progressProvince, @NonNull RelativeLayout relAvatar,
      @NonNull RelativeLayout relMain, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerProvince) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.edtPostalCode = edtPostalCode;
    this.imgEdit = imgEdit;
    this.imgProfile = imgProfile;
    this.linBottom = linBottom;
    this.linOtp = linOtp;
    this.linTop = linTop;
    this.progressCity = progressCity;
    this.progressProvince = progressProvince;
    this.relAvatar = relAvatar;
    this.relMain = relMain;
    this.spinnerCity = spinnerCity;
    this.spinnerProvince = spinnerProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a view tree
   * itself, and the root gets no layout params from a container during inflation.
   */
  @NonNull
  public static FrgSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's top view rather than the parent; bind
    // needs that top view, so attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.frg_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first, and a null result breaks out of this labeled block
    // with id still naming the absent view. Lookups run in field order, so the first missing view
    // is reported. Example: if every view through edtName exists but edtPassword does not, id
    // holds R.id.edtPassword at the break and the exception names it.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      AppCompatEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPostalCode;
      AppCompatEditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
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

      id = R.id.progressCity;
      ProgressBar progressCity = ViewBindings.findChildViewById(rootView, id);
      if (progressCity == null) {
        break missingId;
      }

      id = R.id.progressProvince;
      ProgressBar progressProvince = ViewBindings.findChildViewById(rootView, id);
      if (progressProvince == null) {
        break missingId;
      }

      id = R.id.relAvatar;
      RelativeLayout relAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relAvatar == null) {
        break missingId;
      }

      // relMain needs no lookup or null check because it is the root itself; the cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.spinnerCity;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinnerProvince;
      Spinner spinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvince == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views, so every field of the new
      // binding is set.
      return new FrgSignupBinding((RelativeLayout) rootView, btnSave, edtAddress, edtEmail, edtMobile,
          edtName, edtPassword, edtPhone, edtPostalCode, imgEdit, imgProfile, linBottom, linOtp,
          linTop, progressCity, progressProvince, relAvatar, relMain, spinnerCity, spinnerProvince);
    }
    // Reached only through a break; getResourceName converts the failing id into a
    // package:type/name string so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here makes a layout that lacks one of these views fail at bind time
    // instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
