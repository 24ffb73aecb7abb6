package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavik.quotationpro.R;

/**
 * Binding of dialog_sheet_open_settings: the sheet that explains a refused permission and opens
 * the app's settings page.
 */
public abstract class DialogSheetOpenSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenSettings;

  @NonNull
  public final TextView labelPermissionMessage;

  @NonNull
  public final TextView labelPermissionTitle;

  protected DialogSheetOpenSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenSettings, TextView labelPermissionMessage, TextView labelPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenSettings = btnOpenSettings;
    this.labelPermissionMessage = labelPermissionMessage;
    this.labelPermissionTitle = labelPermissionTitle;
  }

  @NonNull
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSheetOpenSettingsBinding>inflateInternal(inflater, R.layout.dialog_sheet_open_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSheetOpenSettingsBinding>inflateInternal(inflater, R.layout.dialog_sheet_open_settings, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSheetOpenSettingsBinding bind(@NonNull View view) {
    return (DialogSheetOpenSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sheet_open_settings);
  }
}
