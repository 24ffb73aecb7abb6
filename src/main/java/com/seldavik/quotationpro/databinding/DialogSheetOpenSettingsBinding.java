/*
 * Declares the typed view holder for the open-settings sheet, keeping its button and two text
 * labels as final fields that callers reach directly. The static factories come in pairs. Each one
 * without a component argument forwards to a deprecated overload with the default binding
 * component, and those overloads call inflateInternal or bind with dialog_sheet_open_settings.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Binding of dialog_sheet_open_settings: the permission title and message and the settings button.
 */
public abstract class DialogSheetOpenSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOpenSettings;

  @NonNull
  public final android.widget.TextView labelPermissionMessage;

  @NonNull
  public final android.widget.TextView labelPermissionTitle;

  protected DialogSheetOpenSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOpenSettings,
      android.widget.TextView labelPermissionMessage,
      android.widget.TextView labelPermissionTitle) {
    // The base class records the root and the local field count, then the button and labels are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenSettings = btnOpenSettings;
    this.labelPermissionMessage = labelPermissionMessage;
    this.labelPermissionTitle = labelPermissionTitle;
  }

  @NonNull
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to root only when attachToRoot is true; the component is passed on
    // unchanged.
    return ViewDataBinding.<DialogSheetOpenSettingsBinding>inflateInternal(inflater, R.layout.dialog_sheet_open_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root keeps no parent layout params.
    return ViewDataBinding.<DialogSheetOpenSettingsBinding>inflateInternal(inflater, R.layout.dialog_sheet_open_settings, null, false, component);
  }

  public static DialogSheetOpenSettingsBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetOpenSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_sheet_open_settings.
    return (DialogSheetOpenSettingsBinding)bind(component, view, R.layout.dialog_sheet_open_settings);
  }
}
