/*
 * Binds the setting options layout, whose LinearLayout root holds one required child, llLogout.
 * inflate builds the view and passes it to bind. bind finds llLogout by id and returns the holder,
 * or throws with that id's name when it is missing.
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
 * The settings menu of an inventory manager.
 */
public final class ActivitySettingOptionsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout llLogout;

  private ActivitySettingOptionsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout llLogout) {
    this.rootView = rootView;
    this.llLogout = llLogout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOptionsBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the block either reaches the constructor or falls through with
    // id set to R.id.llLogout for the message.
    missingId: {
      id = R.id.llLogout;
      android.widget.LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySettingOptionsBinding((android.widget.LinearLayout) rootView, llLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
