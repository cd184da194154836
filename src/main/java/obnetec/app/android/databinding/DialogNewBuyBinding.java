/*
 * Gives typed access to the views of the dialog_new_buy layout: one button, four edit texts, an
 * image, two layouts and three text views. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up all eleven required children by id and builds the binding only
 * when each one is found. The instance holds nothing but these final references, and getRoot
 * returns the inflated root to show in a dialog.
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

import obnetec.app.android.R;

public final class DialogNewBuyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; the cast in bind fixes its type as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnInsert;

  @NonNull
  public final AppCompatEditText edtDetail;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final ImageView imgHandler;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHintUser;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null once an
   * instance exists.
   */
  private DialogNewBuyBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnInsert,
      @NonNull AppCompatEditText edtDetail, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtPhone,
      @NonNull ImageView imgHandler, @NonNull LinearLayout linData,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvAddress, @NonNull TextView tvHeader,
      @NonNull TextView tvHintUser) {
    this.rootView = rootView;
    this.btnInsert = btnInsert;
    this.edtDetail = edtDetail;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.imgHandler = imgHandler;
    this.linData = linData;
    this.relTitle = relTitle;
    this.tvAddress = tvAddress;
    this.tvHeader = tvHeader;
    this.tvHintUser = tvHintUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout's own root rather than the
    // parent, which only supplies layout parameters. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if btnInsert exists but edtDetail does not, the block exits with id
    // equal to R.id.edtDetail and the later lookups never run.
    missingId: {
      id = R.id.btnInsert;
      MaterialButton btnInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnInsert == null) {
        break missingId;
      }

      id = R.id.edtDetail;
      AppCompatEditText edtDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtDetail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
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

      id = R.id.imgHandler;
      ImageView imgHandler = ViewBindings.findChildViewById(rootView, id);
      if (imgHandler == null) {
        break missingId;
      }

      id = R.id.linData;
      LinearLayout linData = ViewBindings.findChildViewById(rootView, id);
      if (linData == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHintUser;
      TextView tvHintUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHintUser == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new DialogNewBuyBinding((RelativeLayout) rootView, btnInsert, edtDetail, edtEmail,
          edtName, edtPhone, imgHandler, linData, relTitle, tvAddress, tvHeader, tvHintUser);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
