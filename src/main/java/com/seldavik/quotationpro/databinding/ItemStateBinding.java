/*
 * Binds item_state, a LinearLayout row holding a single text label for a state name. inflate
 * creates the row and passes it to bind, which looks up the label by id and returns an instance
 * only if it exists. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Holds the state name label of item_state.
 */
public final class ItemStateBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView labelStateName;

  private ItemStateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView labelStateName) {
    this.rootView = rootView;
    this.labelStateName = labelStateName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the row itself is returned. It is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      id = R.id.labelStateName;
      android.widget.TextView labelStateName = ViewBindings.findChildViewById(rootView, id);
      if (labelStateName == null) {
        break missingId;
      }

      // The label was found. The cast requires the root to be a LinearLayout.
      return new ItemStateBinding((android.widget.LinearLayout) rootView, labelStateName);
    }
    // getResourceName gives the full name of labelStateName, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
