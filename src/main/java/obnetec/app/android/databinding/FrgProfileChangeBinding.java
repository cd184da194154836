/*
 * Gives typed access to the views of the frg_profile_change layout, so callers can reach its text
 * fields, province and city spinners, their progress bars, the avatar images and the save button
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id and throws if any one is absent, so every public field
 * of a returned instance is non-null. The root must be a RelativeLayout, because bind casts it and
 * also stores that same object as relMain.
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

public final class FrgProfileChangeBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot; it holds the same RelativeLayout object as relMain,
   * because bind passes the root for both.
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
   * Never looked up by id: bind assigns the root view itself here, so working through relMain or
   * through getRoot() touches one and the same view.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerProvince;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * missing view before it calls this.
   */
  private FrgProfileChangeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull AppCompatEditText edtAddress, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatEditText edtPostalCode,
      @NonNull ImageView imgEdit, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linOtp, @NonNull LinearLayout linTop,
      @NonNull ProgressBar progressCity, @NonNull ProgressBar progressProvince,
      @NonNull RelativeLayout relAvatar, @NonNull RelativeLayout relMain,
      @NonNull Spinner spinnerCity, @NonNull Spinner spinnerProvince) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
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
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * tree itself, and the root gets no layout params from a container during inflation.
   */
  @NonNull
  public static FrgProfileChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgProfileChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because LayoutInflater returns the parent instead of the
    // layout's own top view when asked to attach; attaching by hand below keeps root pointing at
    // the layout's top view for bind.
    View root = inflater.inflate(R.layout.frg_profile_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgProfileChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // labeled block with id still naming the absent view. Lookups run in field order, so the first
    // absent view is the one reported. Example: if btnSave and edtAddress are found but edtEmail
    // is not, id is R.id.edtEmail at the break and the message names that entry.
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

      // relMain gets no lookup and no null check because the root is reused; the cast throws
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

      // Reached only when all seventeen lookups succeeded, so every field of the new binding is
      // set to a found view.
      return new FrgProfileChangeBinding((RelativeLayout) rootView, btnSave, edtAddress, edtEmail,
          edtMobile, edtName, edtPhone, edtPostalCode, imgEdit, imgProfile, linBottom, linOtp,
          linTop, progressCity, progressProvince, relAvatar, relMain, spinnerCity, spinnerProvince);
    }
    // Reached only through a break, with id still holding the view that was not found;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an unchecked exception here means a layout that lacks one of these views fails
    // at bind time, not later when code reads a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
