/*
 * Wraps the inflated activity_home layout so callers reach its ScrollView root and its one
 * included card menu through a typed child binding instead of findViewById. Both inflate overloads
 * end in bind, which finds the included view and builds its LayoutHomeCardMenuBinding before the
 * constructor runs.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LayoutHomeCardMenuBinding layoutHomeCardMenu;

  private ActivityHomeBinding(@NonNull ScrollView rootView,
      @NonNull LayoutHomeCardMenuBinding layoutHomeCardMenu) {
    this.rootView = rootView;
    this.layoutHomeCardMenu = layoutHomeCardMenu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters. Attaching
    // happens in the next step, only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.layoutHomeCardMenu;
      View layoutHomeCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeCardMenu == null) {
        break missingId;
      }
      LayoutHomeCardMenuBinding binding_layoutHomeCardMenu = LayoutHomeCardMenuBinding.bind(layoutHomeCardMenu);

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((ScrollView) rootView, binding_layoutHomeCardMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
