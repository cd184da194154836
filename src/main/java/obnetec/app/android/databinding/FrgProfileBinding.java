/*
 * Gathers the views of the frg_profile layout into one object of typed public fields: a card with
 * a circular image, an edit icon, header and avatar containers, and a column of text views. The
 * inflate overloads build the tree and call bind, which finds 20 children by id in alphabetical
 * field order and throws for the first one missing. bind also accepts a tree inflated elsewhere.
 * The root must be a RelativeLayout, held privately for getRoot and publicly as rooView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import obnetec.app.android.R;

/**
 * Built only by bind through the private constructor, so all fields are non-null views from one
 * tree.
 */
public final class FrgProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdImage;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Declared as RelativeLayout, so bind casts whatever view carries this id to that type.
   */
  @NonNull
  public final RelativeLayout linHeader;

  @NonNull
  public final LinearLayout linUpdate;

  @NonNull
  public final RelativeLayout relAvatar;

  /**
   * The same object as the private rootView. bind sets both from the one root.
   */
  @NonNull
  public final RelativeLayout rooView;

  @NonNull
  public final TextView tvBlog;

  @NonNull
  public final TextView tvBuyAll;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChangeProfile;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvOldBuy;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersionApp;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Parameter order must follow bind's call exactly. Fourteen consecutive TextView parameters mean
   * a swap still compiles but binds the wrong view.
   */
  private FrgProfileBinding(@NonNull RelativeLayout rootView, @NonNull CardView crdImage,
      @NonNull ImageView imgEdit, @NonNull CircleImageView imgProfile,
      @NonNull RelativeLayout linHeader, @NonNull LinearLayout linUpdate,
      @NonNull RelativeLayout relAvatar, @NonNull RelativeLayout rooView, @NonNull TextView tvBlog,
      @NonNull TextView tvBuyAll, @NonNull TextView tvCall, @NonNull TextView tvChangeProfile,
      @NonNull TextView tvEmail, @NonNull TextView tvExit, @NonNull TextView tvFavorite,
      @NonNull TextView tvInstagram, @NonNull TextView tvOldBuy, @NonNull TextView tvTelegram,
      @NonNull TextView tvUpdate, @NonNull TextView tvUser, @NonNull TextView tvVersionApp,
      @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.crdImage = crdImage;
    this.imgEdit = imgEdit;
    this.imgProfile = imgProfile;
    this.linHeader = linHeader;
    this.linUpdate = linUpdate;
    this.relAvatar = relAvatar;
    this.rooView = rooView;
    this.tvBlog = tvBlog;
    this.tvBuyAll = tvBuyAll;
    this.tvCall = tvCall;
    this.tvChangeProfile = tvChangeProfile;
    this.tvEmail = tvEmail;
    this.tvExit = tvExit;
    this.tvFavorite = tvFavorite;
    this.tvInstagram = tvInstagram;
    this.tvOldBuy = tvOldBuy;
    this.tvTelegram = tvTelegram;
    this.tvUpdate = tvUpdate;
    this.tvUser = tvUser;
    this.tvVersionApp = tvVersionApp;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes give no layout params and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent, for bind to
    // wrap. The parent still supplies layout params. When attachToParent is true, addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.frg_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgProfileBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.crdImage;
      // The generic result is cast to CardView at this assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      CardView crdImage = ViewBindings.findChildViewById(rootView, id);
      if (crdImage == null) {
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

      id = R.id.linHeader;
      RelativeLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.linUpdate;
      LinearLayout linUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linUpdate == null) {
        break missingId;
      }

      id = R.id.relAvatar;
      RelativeLayout relAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relAvatar == null) {
        break missingId;
      }

      // The root is rooView itself, so it is cast, not looked up. A non-RelativeLayout root throws
      // ClassCastException here, only after the six lookups above succeeded.
      RelativeLayout rooView = (RelativeLayout) rootView;

      id = R.id.tvBlog;
      TextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      id = R.id.tvBuyAll;
      TextView tvBuyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAll == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvChangeProfile;
      TextView tvChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProfile == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tvOldBuy;
      TextView tvOldBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOldBuy == null) {
        break missingId;
      }

      id = R.id.tvTelegram;
      TextView tvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast once more for the private field, so rootView and
      // rooView refer to the same view.
      return new FrgProfileBinding((RelativeLayout) rootView, crdImage, imgEdit, imgProfile,
          linHeader, linUpdate, relAvatar, rooView, tvBlog, tvBuyAll, tvCall, tvChangeProfile,
          tvEmail, tvExit, tvFavorite, tvInstagram, tvOldBuy, tvTelegram, tvUpdate, tvUser,
          tvVersionApp, tvWhatsapp);
    }
    // Reached only through a break. For example, if tvExit is absent, the lookups for crdImage
    // through tvEmail have succeeded and the message names package:id/tvExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
