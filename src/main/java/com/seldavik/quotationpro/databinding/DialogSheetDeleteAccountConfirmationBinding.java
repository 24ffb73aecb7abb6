/*
 * Declares the typed view holder for the delete-account confirmation sheet. It is a data-binding
 * base class with two final button fields and static factories that inflate or bind that layout.
 * The concrete class DialogSheetDeleteAccountConfirmationBindingImpl fills the buttons from the
 * mapped views, so callers use them directly after inflate or bind returns.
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

public abstract class DialogSheetDeleteAccountConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnDeleteAccount;

  /**
   * The base class records the root and the local field count, then each button is stored as
   * given.
   */
  protected DialogSheetDeleteAccountConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnDeleteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
  }

  @NonNull
  public static DialogSheetDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the app's default binding component; inflateInternal returns the binding class
    // that matches this layout id.
    return ViewDataBinding.<DialogSheetDeleteAccountConfirmationBinding>inflateInternal(inflater, R.layout.dialog_sheet_delete_account_confirmation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSheetDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogSheetDeleteAccountConfirmationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the cast holds only for
    // a view from dialog_sheet_delete_account_confirmation.
    return (DialogSheetDeleteAccountConfirmationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sheet_delete_account_confirmation);
  }
}
