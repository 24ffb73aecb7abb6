/*
 * Binds the item_home_card layout, a CardView root holding an icon and two text labels, to typed
 * fields. Either inflate overload creates the tree and passes it to bind. bind resolves the three
 * children in a fixed order and throws on the first one that is missing, so a binding it returns
 * holds only non-null views.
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
 * One card of the inventory home grid.
 */
public final class ItemHomeCardBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final android.widget.ImageView imgCardIcon;

  @NonNull
  public final android.widget.TextView labelTitle;

  @NonNull
  public final android.widget.TextView labelSubTitle;

  private ItemHomeCardBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.ImageView imgCardIcon, @NonNull android.widget.TextView labelTitle, @NonNull android.widget.TextView labelSubTitle) {
    this.rootView = rootView;
    this.imgCardIcon = imgCardIcon;
    this.labelTitle = labelTitle;
    this.labelSubTitle = labelSubTitle;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout params from a container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, title, then subtitle, and id always holds the one just tried; a layout
      // lacking both labels therefore reports labelTitle.
      id = R.id.imgCardIcon;
      android.widget.ImageView imgCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCardIcon == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      android.widget.TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelSubTitle;
      android.widget.TextView labelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelSubTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemHomeCardBinding((androidx.cardview.widget.CardView) rootView, imgCardIcon, labelTitle, labelSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
