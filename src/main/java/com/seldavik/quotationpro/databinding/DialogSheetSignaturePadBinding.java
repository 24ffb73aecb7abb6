/*
 * Exposes the clear and save buttons and the SignaturePad view of the signature sheet. All three
 * entry points pass DataBindingUtil's default component and the dialog_sheet_signature_pad id to
 * ViewDataBinding, which builds the subclass for that layout.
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
 * Has no overloads that take a component, so every instance uses the default component.
 */
public abstract class DialogSheetSignaturePadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClearPad;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final com.github.gcacace.signaturepad.views.SignaturePad signaturePad;

  protected DialogSheetSignaturePadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnClearPad, android.widget.Button btnSave, com.github.gcacace.signaturepad.views.SignaturePad signaturePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearPad = btnClearPad;
    this.btnSave = btnSave;
    this.signaturePad = signaturePad;
  }

  @NonNull
  public static DialogSheetSignaturePadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the sheet is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogSheetSignaturePadBinding>inflateInternal(inflater, R.layout.dialog_sheet_signature_pad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSheetSignaturePadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static DialogSheetSignaturePadBinding bind(@NonNull View view) {
    // The view must come from dialog_sheet_signature_pad for the library to return this type.
    return (DialogSheetSignaturePadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sheet_signature_pad);
  }
}
