/*
 * Binds the dialog_rules layout to four typed children: an image view, a relative layout and two
 * text views. inflate builds the layout and calls bind. bind finds each child by id and returns
 * the binding only if all four exist, otherwise it throws with the missing view's name.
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

public final class DialogRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHandler;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvRules;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogRulesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHandler,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvHeader, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.imgHandler = imgHandler;
    this.relTitle = relTitle;
    this.tvHeader = tvHeader;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it naming the first absent view, for
    // example R.id.relTitle when imgHandler exists but relTitle does not.
    missingId: {
      id = R.id.imgHandler;
      ImageView imgHandler = ViewBindings.findChildViewById(rootView, id);
      if (imgHandler == null) {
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

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; another root type throws ClassCastException.
      return new DialogRulesBinding((RelativeLayout) rootView, imgHandler, relTitle, tvHeader,
          tvRules);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
