/*
 * Binds dialog_select_from_list to its root RelativeLayout plus a handle image, a RecyclerView for
 * items, a nested title RelativeLayout and a header text. Both inflate overloads end in bind,
 * which resolves all four children by ID or throws, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obnetec.app.android.R;

public final class DialogSelectFromListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHandler;

  @NonNull
  public final RecyclerView recyclerItems;

  /**
   * A child layout found by its own ID, distinct from rootView, even though both are
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private; only bind calls it, once each lookup has succeeded.
   */
  private DialogSelectFromListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHandler, @NonNull RecyclerView recyclerItems,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.imgHandler = imgHandler;
    this.recyclerItems = recyclerItems;
    this.relTitle = relTitle;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFromListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters come from no container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFromListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout parameters be taken from it; the
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_from_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFromListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // If recyclerItems and tvHeader are both absent, the search stops at recyclerItems, which is
    // checked first, and only that ID is reported.
    missingId: {
      id = R.id.imgHandler;
      ImageView imgHandler = ViewBindings.findChildViewById(rootView, id);
      if (imgHandler == null) {
        break missingId;
      }

      id = R.id.recyclerItems;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; a different root throws
      // ClassCastException here, after all four children were found.
      return new DialogSelectFromListBinding((RelativeLayout) rootView, imgHandler, recyclerItems,
          relTitle, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
