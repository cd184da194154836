/*
 * Binds the bottom bar layout: a RelativeLayout root holding six FrameLayouts in On/Off pairs and
 * two LinearLayout containers. The pairs are separate views, so any switching between the On and
 * Off member of a pair is left to callers working through these public final fields. Callers get
 * an instance by inflating the layout or by binding an existing view. bind checks all eight ids in
 * declaration order and throws for the first one that is missing.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

public final class CustomUiBottomBarBinding implements ViewBinding {
  /**
   * Kept private, with getRoot as its only accessor, and typed RelativeLayout to match the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frmBlogOff;

  @NonNull
  public final FrameLayout frmBlogOn;

  @NonNull
  public final FrameLayout frmMenuCarOff;

  @NonNull
  public final FrameLayout frmMenuCarOn;

  @NonNull
  public final FrameLayout frmMenuHomeOff;

  @NonNull
  public final FrameLayout frmMenuHomeOn;

  @NonNull
  public final LinearLayout linMenus;

  @NonNull
  public final LinearLayout linMenusOn;

  private CustomUiBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frmBlogOff, @NonNull FrameLayout frmBlogOn,
      @NonNull FrameLayout frmMenuCarOff, @NonNull FrameLayout frmMenuCarOn,
      @NonNull FrameLayout frmMenuHomeOff, @NonNull FrameLayout frmMenuHomeOn,
      @NonNull LinearLayout linMenus, @NonNull LinearLayout linMenusOn) {
    this.rootView = rootView;
    this.frmBlogOff = frmBlogOff;
    this.frmBlogOn = frmBlogOn;
    this.frmMenuCarOff = frmMenuCarOff;
    this.frmMenuCarOn = frmMenuCarOn;
    this.frmMenuHomeOff = frmMenuHomeOff;
    this.frmMenuHomeOn = frmMenuHomeOn;
    this.linMenus = linMenus;
    this.linMenusOn = linMenusOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUiBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUiBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only shapes layout params. A caller passing
    // attachToParent true must also pass a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_ui_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUiBottomBarBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id tracks the lookup in progress. If frmMenuCarOn is absent, the block exits with id equal
    // to R.id.frmMenuCarOn and the last four views are never searched.
    missingId: {
      id = R.id.frmBlogOff;
      FrameLayout frmBlogOff = ViewBindings.findChildViewById(rootView, id);
      if (frmBlogOff == null) {
        break missingId;
      }

      id = R.id.frmBlogOn;
      FrameLayout frmBlogOn = ViewBindings.findChildViewById(rootView, id);
      if (frmBlogOn == null) {
        break missingId;
      }

      id = R.id.frmMenuCarOff;
      FrameLayout frmMenuCarOff = ViewBindings.findChildViewById(rootView, id);
      if (frmMenuCarOff == null) {
        break missingId;
      }

      id = R.id.frmMenuCarOn;
      FrameLayout frmMenuCarOn = ViewBindings.findChildViewById(rootView, id);
      if (frmMenuCarOn == null) {
        break missingId;
      }

      id = R.id.frmMenuHomeOff;
      FrameLayout frmMenuHomeOff = ViewBindings.findChildViewById(rootView, id);
      if (frmMenuHomeOff == null) {
        break missingId;
      }

      id = R.id.frmMenuHomeOn;
      FrameLayout frmMenuHomeOn = ViewBindings.findChildViewById(rootView, id);
      if (frmMenuHomeOn == null) {
        break missingId;
      }

      id = R.id.linMenus;
      LinearLayout linMenus = ViewBindings.findChildViewById(rootView, id);
      if (linMenus == null) {
        break missingId;
      }

      id = R.id.linMenusOn;
      LinearLayout linMenusOn = ViewBindings.findChildViewById(rootView, id);
      if (linMenusOn == null) {
        break missingId;
      }

      // Reached only if no break fired; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CustomUiBottomBarBinding((RelativeLayout) rootView, frmBlogOff, frmBlogOn,
          frmMenuCarOff, frmMenuCarOn, frmMenuHomeOff, frmMenuHomeOn, linMenus, linMenusOn);
    }
    // getResourceName gives the package:id/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
