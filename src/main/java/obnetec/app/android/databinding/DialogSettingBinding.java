/*
 * Binds dialog_setting to its root RelativeLayout and fourteen children: two FlexibleSwitch
 * toggles, a TabLayout, five LinearLayout rows, two images and four text views. Callers get an
 * instance through inflate, which builds the tree and hands it to bind, or through bind on an
 * existing tree. bind checks each child in turn and builds the binding only when all of them are
 * present, so code holding a DialogSettingBinding may use every field without a null check. A
 * layout that drops or renames any of these IDs makes bind throw at runtime, naming the first
 * absent ID in check order.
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

import com.codersroute.flexiblewidgets.FlexibleSwitch;
import com.google.android.material.tabs.TabLayout;

import obnetec.app.android.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStatusActivity;

  /**
   * A FlexibleSwitch found by ID; like lineShowInTracking, it is a switch and not a layout row.
   */
  @NonNull
  public final FlexibleSwitch kmShowOption;

  @NonNull
  public final LinearLayout linActivity;

  @NonNull
  public final LinearLayout linGpsAccuracy;

  @NonNull
  public final LinearLayout linMapBase;

  @NonNull
  public final LinearLayout linShowGeometry;

  @NonNull
  public final LinearLayout linUpdate;

  /**
   * Despite its prefix, this is a FlexibleSwitch, not one of the LinearLayout rows.
   */
  @NonNull
  public final FlexibleSwitch lineShowInTracking;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStatusActivity;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * Private, so the fifteen references arrive only from bind, each already null-checked.
   */
  private DialogSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgStatusActivity, @NonNull FlexibleSwitch kmShowOption,
      @NonNull LinearLayout linActivity, @NonNull LinearLayout linGpsAccuracy,
      @NonNull LinearLayout linMapBase, @NonNull LinearLayout linShowGeometry,
      @NonNull LinearLayout linUpdate, @NonNull FlexibleSwitch lineShowInTracking,
      @NonNull TabLayout tabLayout, @NonNull TextView tvHeader, @NonNull TextView tvStatusActivity,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgStatusActivity = imgStatusActivity;
    this.kmShowOption = kmShowOption;
    this.linActivity = linActivity;
    this.linGpsAccuracy = linGpsAccuracy;
    this.linMapBase = linMapBase;
    this.linShowGeometry = linShowGeometry;
    this.linUpdate = linUpdate;
    this.lineShowInTracking = lineShowInTracking;
    this.tabLayout = tabLayout;
    this.tvHeader = tvHeader;
    this.tvStatusActivity = tvStatusActivity;
    this.tvUpdate = tvUpdate;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater derive layout parameters from it while
    // attaching stays manual; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already be attached when bind runs, so a missing child throws even after the
    // view was added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Children are checked in field order from imgClose to tvVersionApp; if the layout lacks both
    // linMapBase and tvUpdate, the message names only linMapBase, since it is checked first and
    // the block ends there.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgStatusActivity;
      ImageView imgStatusActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusActivity == null) {
        break missingId;
      }

      id = R.id.kmShowOption;
      FlexibleSwitch kmShowOption = ViewBindings.findChildViewById(rootView, id);
      if (kmShowOption == null) {
        break missingId;
      }

      id = R.id.linActivity;
      LinearLayout linActivity = ViewBindings.findChildViewById(rootView, id);
      if (linActivity == null) {
        break missingId;
      }

      id = R.id.linGpsAccuracy;
      LinearLayout linGpsAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (linGpsAccuracy == null) {
        break missingId;
      }

      id = R.id.linMapBase;
      LinearLayout linMapBase = ViewBindings.findChildViewById(rootView, id);
      if (linMapBase == null) {
        break missingId;
      }

      id = R.id.linShowGeometry;
      LinearLayout linShowGeometry = ViewBindings.findChildViewById(rootView, id);
      if (linShowGeometry == null) {
        break missingId;
      }

      id = R.id.linUpdate;
      LinearLayout linUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linUpdate == null) {
        break missingId;
      }

      id = R.id.lineShowInTracking;
      FlexibleSwitch lineShowInTracking = ViewBindings.findChildViewById(rootView, id);
      if (lineShowInTracking == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvStatusActivity;
      TextView tvStatusActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusActivity == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups pass; a root that is not a RelativeLayout
      // then throws ClassCastException instead of the missing-view error.
      return new DialogSettingBinding((RelativeLayout) rootView, imgClose, imgStatusActivity,
          kmShowOption, linActivity, linGpsAccuracy, linMapBase, linShowGeometry, linUpdate,
          lineShowInTracking, tabLayout, tvHeader, tvStatusActivity, tvUpdate, tvVersionApp);
    }
    // Example message: "Missing required view with ID: obnetec.app.android:id/tabLayout" when
    // tabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
