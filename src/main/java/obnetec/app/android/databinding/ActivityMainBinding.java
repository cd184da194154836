/*
 * Binds the main screen: inflate loads R.layout.activity_main, and bind looks up the bottom bar,
 * the top bar and the page pager under the given root. Each included bar goes through its own
 * binding's bind, so these fields expose the bars' inner views rather than bare roots. The object
 * is built only once all three are found.
 */
package obnetec.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import obnetec.app.android.R;

/**
 * Views of R.layout.activity_main: the page pager and the included top and bottom bars, bound
 * through their own binding classes.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomUiBottomBarBinding bottomBar;

  @NonNull
  public final CustomUiTopBarBinding topBar;

  @NonNull
  public final ViewPager2 viewPagerMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomUiBottomBarBinding bottomBar, @NonNull CustomUiTopBarBinding topBar,
      @NonNull ViewPager2 viewPagerMain) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves that id behind. The message
    // after the block then names the first absent view, in the order bottomBar, topBar,
    // viewPagerMain.
    missingId: {
      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Binding the included bar can itself throw for a view absent inside the bar, before the
      // later ids are checked.
      CustomUiBottomBarBinding binding_bottomBar = CustomUiBottomBarBinding.bind(bottomBar);

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      CustomUiTopBarBinding binding_topBar = CustomUiTopBarBinding.bind(topBar);

      id = R.id.viewPagerMain;
      ViewPager2 viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, binding_bottomBar, binding_topBar,
          viewPagerMain);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
