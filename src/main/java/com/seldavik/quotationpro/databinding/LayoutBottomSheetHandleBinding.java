/*
 * Wraps the root view of layout_bottom_sheet_handle and exposes no child views, so getRoot is the
 * only view it gives access to. bind does no lookups, cannot fail on a missing ID, and accepts a
 * root of any View type.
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
 * Holds the drag handle of layout_bottom_sheet_handle.
 */
public final class LayoutBottomSheetHandleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBottomSheetHandleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. A null parent also means the root's XML
    // layout parameters are not applied.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetHandleBinding bind(@NonNull View rootView) {
    return new LayoutBottomSheetHandleBinding((View) rootView);
  }
}
