/*
 * Declares the typed view holder for the forgot-password sheet: a send button, an email text field
 * and a bindable ForgotPasswordViewModel slot. The model is written through an abstract setter
 * that a concrete subclass implements, and is read back through the getter. The static factories
 * inflate or bind dialog_sheet_forgot_password with the default binding component.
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

public abstract class DialogSheetForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSend;

  @NonNull
  public final android.widget.EditText inputEmailAddress;

  @Bindable
  protected com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel mForgotPassViewModel;

  /**
   * Stores both views as given after the base class records the root and the local field count.
   */
  protected DialogSheetForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSend, android.widget.EditText inputEmailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.inputEmailAddress = inputEmailAddress;
  }

  public abstract void setForgotPassViewModel(@Nullable com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel forgotPassViewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.auth.forgot_password.ForgotPasswordViewModel getForgotPassViewModel() {
    // Returns the field as it stands, so the result is null until a setter implementation writes a
    // model.
    return mForgotPassViewModel;
  }

  @NonNull
  public static DialogSheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true; inflateInternal returns the
    // binding for this layout id.
    return ViewDataBinding.<DialogSheetForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_sheet_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static DialogSheetForgotPasswordBinding bind(@NonNull View view) {
    return (DialogSheetForgotPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sheet_forgot_password);
  }
}
