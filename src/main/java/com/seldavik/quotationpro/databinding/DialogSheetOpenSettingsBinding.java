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

public abstract class DialogSheetOpenSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelPermissionTitle;

  @NonNull
  public final TextView labelPermissionMessage;

  @NonNull
  public final Button btnOpenSettings;

  protected DialogSheetOpenSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelPermissionTitle, TextView labelPermissionMessage, Button btnOpenSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelPermissionTitle = labelPermissionTitle;
    this.labelPermissionMessage = labelPermissionMessage;
    this.btnOpenSettings = btnOpenSettings;
  }

  @NonNull
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_sheet_open_settings, root, attachToRoot);
  }

  @NonNull
  public static DialogSheetOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_sheet_open_settings, null, false);
  }

  public static DialogSheetOpenSettingsBinding bind(@NonNull View view) {
    return (DialogSheetOpenSettingsBinding) bind(null, view, R.layout.dialog_sheet_open_settings);
  }
}
