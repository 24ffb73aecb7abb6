/*
 * Declares the view fields of the business info form and its bindable BusinessViewModel for a
 * data-binding layout. The form holds the logo and signature images, the address, contact, bank,
 * tax and state inputs, the input container and the update button. The class is abstract: its
 * constructor only stores the view references a subclass passes in, and setBusinessViewModel is
 * left to that subclass. The getter reads the shared protected field. Instances come from the
 * static inflate and bind methods. These call ViewDataBinding and DataBindingUtil with the default
 * binding component and the activity_business_info layout id.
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

public abstract class ActivityBusinessInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnUpdate;

  @NonNull
  public final android.widget.ImageView imgAddLogo;

  @NonNull
  public final android.widget.ImageView imgAddSignature;

  @NonNull
  public final android.widget.ImageView imgUpdateLogo;

  @NonNull
  public final android.widget.ImageView imgUpdateSignature;

  @NonNull
  public final android.widget.EditText inputAddress1;

  @NonNull
  public final android.widget.EditText inputAddress2;

  @NonNull
  public final android.widget.EditText inputAddress3;

  @NonNull
  public final android.widget.EditText inputBankAccountName;

  @NonNull
  public final android.widget.EditText inputBusinessCategory;

  @NonNull
  public final android.widget.EditText inputCompanyName;

  @NonNull
  public final android.widget.EditText inputContactName;

  @NonNull
  public final android.widget.EditText inputContactNo;

  @NonNull
  public final android.widget.EditText inputEmailAddress;

  @NonNull
  public final android.widget.EditText inputState;

  @NonNull
  public final android.widget.EditText inputTaxLabel;

  @NonNull
  public final android.widget.EditText inputTaxNumber;

  @NonNull
  public final android.widget.LinearLayout llInputContainer;

  @NonNull
  public final android.widget.RelativeLayout rlButtonUpdate;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputState;

  @Bindable
  protected com.seldavik.quotationpro.ui.business.BusinessViewModel mBusinessViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored exactly as given with no null check, so the caller must pass the views
   * found in the layout.
   */
  protected ActivityBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnUpdate, android.widget.ImageView imgAddLogo, android.widget.ImageView imgAddSignature, android.widget.ImageView imgUpdateLogo, android.widget.ImageView imgUpdateSignature, android.widget.EditText inputAddress1, android.widget.EditText inputAddress2, android.widget.EditText inputAddress3, android.widget.EditText inputBankAccountName, android.widget.EditText inputBusinessCategory, android.widget.EditText inputCompanyName, android.widget.EditText inputContactName, android.widget.EditText inputContactNo, android.widget.EditText inputEmailAddress, android.widget.EditText inputState, android.widget.EditText inputTaxLabel, android.widget.EditText inputTaxNumber, android.widget.LinearLayout llInputContainer, android.widget.RelativeLayout rlButtonUpdate, android.widget.LinearLayout rootView, com.google.android.material.textfield.TextInputLayout textInputState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.imgAddLogo = imgAddLogo;
    this.imgAddSignature = imgAddSignature;
    this.imgUpdateLogo = imgUpdateLogo;
    this.imgUpdateSignature = imgUpdateSignature;
    this.inputAddress1 = inputAddress1;
    this.inputAddress2 = inputAddress2;
    this.inputAddress3 = inputAddress3;
    this.inputBankAccountName = inputBankAccountName;
    this.inputBusinessCategory = inputBusinessCategory;
    this.inputCompanyName = inputCompanyName;
    this.inputContactName = inputContactName;
    this.inputContactNo = inputContactNo;
    this.inputEmailAddress = inputEmailAddress;
    this.inputState = inputState;
    this.inputTaxLabel = inputTaxLabel;
    this.inputTaxNumber = inputTaxNumber;
    this.llInputContainer = llInputContainer;
    this.rlButtonUpdate = rlButtonUpdate;
    this.rootView = rootView;
    this.textInputState = textInputState;
  }

  /**
   * The annotation allows null; after a null is stored, getBusinessViewModel returns null as well.
   */
  public abstract void setBusinessViewModel(@Nullable com.seldavik.quotationpro.ui.business.BusinessViewModel businessViewModel);

  /**
   * Returns whatever the subclass setter last stored, or null before any model has been set.
   */
  @Nullable
  public com.seldavik.quotationpro.ui.business.BusinessViewModel getBusinessViewModel() {
    return mBusinessViewModel;
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates activity_business_info through DataBindingUtil and casts the result
    // to this type. With attachToRoot true the view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityBusinessInfoBinding>inflateInternal(inflater, R.layout.activity_business_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityBusinessInfoBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated. The cast assumes that view came from
    // activity_business_info; a view from another layout yields a binding of another type and
    // fails here.
    return (ActivityBusinessInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_business_info);
  }
}
