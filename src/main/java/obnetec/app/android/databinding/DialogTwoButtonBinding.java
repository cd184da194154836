/*
 * Binds the dialog_two_button layout to its RelativeLayout root and five children: yes and no
 * TextViews, an image, a description and a title. Both inflate overloads pass the inflated tree to
 * bind, which finds every child by ID and throws if one is absent, so a returned binding always
 * has all five fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

public final class DialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscore from the layout IDs: baseDialog_btnNo becomes baseDialogBtnNo,
   * and likewise for the other four.
   */
  @NonNull
  public final TextView baseDialogBtnNo;

  @NonNull
  public final TextView baseDialogBtnYes;

  @NonNull
  public final ImageView baseDialogImgDialog;

  @NonNull
  public final TextView baseDialogTvDescription;

  @NonNull
  public final TextView baseDialogTvTitle;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private DialogTwoButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseDialogBtnNo, @NonNull TextView baseDialogBtnYes,
      @NonNull ImageView baseDialogImgDialog, @NonNull TextView baseDialogTvDescription,
      @NonNull TextView baseDialogTvTitle) {
    this.rootView = rootView;
    this.baseDialogBtnNo = baseDialogBtnNo;
    this.baseDialogBtnYes = baseDialogBtnYes;
    this.baseDialogImgDialog = baseDialogImgDialog;
    this.baseDialogTvDescription = baseDialogTvDescription;
    this.baseDialogTvTitle = baseDialogTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater take layout parameters from it; the view
    // is added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Order is btnNo, btnYes, imgDialog, tvDescription, tvTitle; when both btnYes and tvTitle are
    // missing, the message names btnYes, for example "Missing required view with ID:
    // obnetec.app.android:id/baseDialog_btnYes".
    missingId: {
      id = R.id.baseDialog_btnNo;
      TextView baseDialogBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBtnNo == null) {
        break missingId;
      }

      id = R.id.baseDialog_btnYes;
      TextView baseDialogBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBtnYes == null) {
        break missingId;
      }

      id = R.id.baseDialog_imgDialog;
      ImageView baseDialogImgDialog = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogImgDialog == null) {
        break missingId;
      }

      id = R.id.baseDialog_tvDescription;
      TextView baseDialogTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvDescription == null) {
        break missingId;
      }

      id = R.id.baseDialog_tvTitle;
      TextView baseDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException, and only once all five children were found.
      return new DialogTwoButtonBinding((RelativeLayout) rootView, baseDialogBtnNo,
          baseDialogBtnYes, baseDialogImgDialog, baseDialogTvDescription, baseDialogTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
