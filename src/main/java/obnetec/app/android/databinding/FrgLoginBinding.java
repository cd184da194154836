/*
 * Binds the frg_login layout to typed fields: two buttons, two AppCompatEditText inputs, two
 * images, a TextInputLayout, three text views, relMain and the root. Both inflate overloads lead
 * to bind, which finds each child in field order and throws a NullPointerException naming the
 * first id it cannot find. relMain is the root view cast to RelativeLayout, so it is the same
 * object getRoot returns, and the binding's fields never change once it is built.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import obnetec.app.android.R;

public final class FrgLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Same object as the private root; bind fills it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout relMain;

  /**
   * Found by its own id, separately from edtPassword, so bind needs both ids and reaches neither
   * view through the other.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRules;

  private FrgLoginBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSignUp, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtPassword, @NonNull ImageView imgBack, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout relMain, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvAppName, @NonNull TextView tvForget, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.imgBack = imgBack;
    this.imgLogo = imgLogo;
    this.relMain = relMain;
    this.tilPassword = tilPassword;
    this.tvAppName = tvAppName;
    this.tvForget = tvForget;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_login, parent, false);
    // With attachToParent true, parent must be non-null because it is dereferenced here. The view
    // is attached before bind, so a missing child throws only after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // id is set inside each call, so a break leaves it holding the view that was not found. For
      // example, if tvForget is absent, the nine earlier lookups and the cast pass, and the error
      // names id/tvForget.
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id = R.id.btnLogin);
      if (btnLogin == null) {
        break missingId;
      }
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id = R.id.btnSignUp);
      if (btnSignUp == null) {
        break missingId;
      }
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id = R.id.edtMobile);
      if (edtMobile == null) {
        break missingId;
      }
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id = R.id.edtPassword);
      if (edtPassword == null) {
        break missingId;
      }
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id = R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id = R.id.imgLogo);
      if (imgLogo == null) {
        break missingId;
      }
      // The root itself is relMain. A root that is not a RelativeLayout throws ClassCastException
      // here, after the first six children have been found and before tilPassword is searched for.
      RelativeLayout relMain = (RelativeLayout) rootView;

      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id = R.id.tilPassword);
      if (tilPassword == null) {
        break missingId;
      }
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id = R.id.tvAppName);
      if (tvAppName == null) {
        break missingId;
      }
      TextView tvForget = ViewBindings.findChildViewById(rootView, id = R.id.tvForget);
      if (tvForget == null) {
        break missingId;
      }
      TextView tvRules = ViewBindings.findChildViewById(rootView, id = R.id.tvRules);
      if (tvRules == null) {
        break missingId;
      }

      return new FrgLoginBinding((RelativeLayout) rootView, btnLogin, btnSignUp, edtMobile,
          edtPassword, imgBack, imgLogo, relMain, tilPassword, tvAppName, tvForget, tvRules);
    }
    // getResourceName gives package:type/entry, so a missing tvRules produces "Missing required
    // view with ID: <package>:id/tvRules".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
