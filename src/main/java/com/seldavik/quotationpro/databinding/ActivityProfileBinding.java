/*
 * Declares the data-binding class for activity_profile: thirteen view fields, including the nested
 * country-picker binding, and two bindable variables, a session manager and a profile view model.
 * The setters are abstract and supplied by the concrete subclass, while the getters just return
 * the stored fields. The static inflate and bind methods use DataBindingUtil.getDefaultComponent()
 * and this layout's id, and leave construction to ViewDataBinding.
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

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSaveChanges;

  /**
   * A nested binding for the included picker layout, not a View; its own views are reached through
   * it.
   */
  @NonNull
  public final com.seldavik.quotationpro.databinding.LayoutCountryPickerViewBinding cppContainer;

  @NonNull
  public final android.widget.ImageView imgAddSignature;

  @NonNull
  public final android.widget.ImageView imgUpdateImage;

  @NonNull
  public final android.widget.ImageView imgUpdateSignature;

  @NonNull
  public final android.widget.ImageView imgUser;

  /**
   * The subclass keeps this field in two-way sync with the view model's email LiveData.
   */
  @NonNull
  public final android.widget.EditText inputEmailId;

  /**
   * The subclass keeps this field in two-way sync with the view model's name LiveData.
   */
  @NonNull
  public final android.widget.EditText inputName;

  @NonNull
  public final android.widget.TextView labelEmailVerification;

  @NonNull
  public final android.widget.TextView labelLogout;

  @NonNull
  public final android.widget.LinearLayout llChangePassword;

  @NonNull
  public final android.widget.LinearLayout llDeleteAccount;

  @NonNull
  public final android.widget.LinearLayout llSignatureContainer;

  /**
   * Stored by the subclass's setSessionManager alone; assigning it requests no rebind.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.session.SessionManager mSessionManager;

  /**
   * Holds the LiveData that inputName and inputEmailId are filled from and write back to.
   */
  @Bindable
  protected com.seldavik.quotationpro.ui.profile.ProfileViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one observable slot each for name and email.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSaveChanges, com.seldavik.quotationpro.databinding.LayoutCountryPickerViewBinding cppContainer, android.widget.ImageView imgAddSignature, android.widget.ImageView imgUpdateImage, android.widget.ImageView imgUpdateSignature, android.widget.ImageView imgUser, android.widget.EditText inputEmailId, android.widget.EditText inputName, android.widget.TextView labelEmailVerification, android.widget.TextView labelLogout, android.widget.LinearLayout llChangePassword, android.widget.LinearLayout llDeleteAccount, android.widget.LinearLayout llSignatureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.cppContainer = cppContainer;
    this.imgAddSignature = imgAddSignature;
    this.imgUpdateImage = imgUpdateImage;
    this.imgUpdateSignature = imgUpdateSignature;
    this.imgUser = imgUser;
    this.inputEmailId = inputEmailId;
    this.inputName = inputName;
    this.labelEmailVerification = labelEmailVerification;
    this.labelLogout = labelLogout;
    this.llChangePassword = llChangePassword;
    this.llDeleteAccount = llDeleteAccount;
    this.llSignatureContainer = llSignatureContainer;
  }

  /**
   * Each implementation decides whether setting this variable triggers a rebind.
   */
  public abstract void setSessionManager(@Nullable com.seldavik.quotationpro.ui.session.SessionManager sessionManager);

  @Nullable
  public com.seldavik.quotationpro.ui.session.SessionManager getSessionManager() {
    return mSessionManager;
  }

  /**
   * The subclass marks the view-model bit dirty here and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.profile.ProfileViewModel viewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.profile.ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root when root is given.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from activity_profile; the layout id chooses the binding
    // class.
    return (ActivityProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile);
  }
}
