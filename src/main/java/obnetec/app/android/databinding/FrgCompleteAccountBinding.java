/*
 * Binds the frg_complete_account layout to sixteen typed view fields plus its root: two buttons,
 * five AppCompatEditText fields, a birthday TextView, two images, four linear layouts and two
 * relative layouts. Both inflate overloads lead to bind, which searches for the children in field
 * order and aborts at the first one missing with a NullPointerException naming its id. relMain and
 * the private root are the same root view, cast only after every child lookup has passed, and the
 * finished binding never changes.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import obnetec.app.android.R;

public final class FrgCompleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatEditText edtBio;

  /**
   * Typed as TextView, unlike the other edt fields, which are AppCompatEditText. Callers get only
   * TextView methods on it unless they cast it.
   */
  @NonNull
  public final TextView edtBirthday;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtUser;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Typed as CircleImageView rather than ImageView. The lookup result is cast on assignment, so a
   * different widget type under this id makes bind fail with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linBirthday;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linOtp;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RelativeLayout relAvatar;

  @NonNull
  public final RelativeLayout relMain;

  private FrgCompleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull AppCompatEditText edtBio, @NonNull TextView edtBirthday,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtUser,
      @NonNull ImageView imgEdit, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout linBirthday, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linOtp, @NonNull LinearLayout linTop, @NonNull RelativeLayout relAvatar,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtBio = edtBio;
    this.edtBirthday = edtBirthday;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtUser = edtUser;
    this.imgEdit = imgEdit;
    this.imgProfile = imgProfile;
    this.linBirthday = linBirthday;
    this.linBottom = linBottom;
    this.linOtp = linOtp;
    this.linTop = linTop;
    this.relAvatar = relAvatar;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCompleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCompleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_complete_account, parent, false);
    // attachToParent true requires a non-null parent, because it is dereferenced here. The view is
    // added before bind, so a missing child is reported only after the view has already been
    // placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCompleteAccountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // id is assigned inside each call, so a break leaves it equal to the view that failed. For
      // example, if edtUser is absent, the first seven lookups pass, the eighth breaks, and id is
      // R.id.edtUser.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id = R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id = R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }
      AppCompatEditText edtBio = ViewBindings.findChildViewById(rootView, id = R.id.edtBio);
      if (edtBio == null) {
        break missingId;
      }
      TextView edtBirthday = ViewBindings.findChildViewById(rootView, id = R.id.edtBirthday);
      if (edtBirthday == null) {
        break missingId;
      }
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id = R.id.edtEmail);
      if (edtEmail == null) {
        break missingId;
      }
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id = R.id.edtMobile);
      if (edtMobile == null) {
        break missingId;
      }
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id = R.id.edtName);
      if (edtName == null) {
        break missingId;
      }
      AppCompatEditText edtUser = ViewBindings.findChildViewById(rootView, id = R.id.edtUser);
      if (edtUser == null) {
        break missingId;
      }
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id = R.id.imgEdit);
      if (imgEdit == null) {
        break missingId;
      }
      // The generic lookup infers CircleImageView from the variable's type, so a plain ImageView
      // carrying this id fails here with ClassCastException, not with a null result.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id = R.id.imgProfile);
      if (imgProfile == null) {
        break missingId;
      }
      LinearLayout linBirthday = ViewBindings.findChildViewById(rootView, id = R.id.linBirthday);
      if (linBirthday == null) {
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
      // The root cast comes after all fifteen searches, so a missing child is reported before a
      // root that is not a RelativeLayout would be noticed.
      RelativeLayout relMain = (RelativeLayout) rootView;

      return new FrgCompleteAccountBinding((RelativeLayout) rootView, btnCancel, btnSave, edtBio,
          edtBirthday, edtEmail, edtMobile, edtName, edtUser, imgEdit, imgProfile, linBirthday,
          linBottom, linOtp, linTop, relAvatar, relMain);
    }
    // The name comes from resources as package:type/entry, turning a missing linOtp into "Missing
    // required view with ID: <package>:id/linOtp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
