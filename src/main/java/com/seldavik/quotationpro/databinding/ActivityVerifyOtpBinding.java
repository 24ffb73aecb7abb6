/*
 * Declares the views of activity_verify_otp that carry ids, including a code entry field of the
 * app's own OtpTextView type. It also declares a @Bindable VerifyOtpViewModel slot, set through an
 * abstract setter that a subclass implements. Creation goes through
 * ViewDataBinding.inflateInternal or bind with the default DataBindingComponent, and the result is
 * cast to this type.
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

public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnVerifyOtp;

  @NonNull
  public final com.seldavik.quotationpro.utils.otptextview.OtpTextView inputOtpCode;

  @NonNull
  public final android.widget.TextView labelResendCode;

  @NonNull
  public final android.widget.TextView labelTimer;

  @Bindable
  protected com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel mVerifyOtpViewModel;

  /**
   * Only stores the views. A subclass passes them in this order, so a reorder must be mirrored
   * there.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnVerifyOtp, com.seldavik.quotationpro.utils.otptextview.OtpTextView inputOtpCode, android.widget.TextView labelResendCode, android.widget.TextView labelTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.inputOtpCode = inputOtpCode;
    this.labelResendCode = labelResendCode;
    this.labelTimer = labelTimer;
  }

  public abstract void setVerifyOtpViewModel(@Nullable com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel verifyOtpViewModel);

  /**
   * Null until setVerifyOtpViewModel is called, or after it is called with null.
   */
  @Nullable
  public com.seldavik.quotationpro.ui.auth.verify_otp.VerifyOtpViewModel getVerifyOtpViewModel() {
    return mVerifyOtpViewModel;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; this class has no overload that accepts one.
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_verify_otp and casts the result to this type.
    return (ActivityVerifyOtpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_verify_otp);
  }
}
