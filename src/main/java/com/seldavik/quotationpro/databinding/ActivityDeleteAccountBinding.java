/*
 * Declares the delete-account screen's cancel and delete buttons and its bindable
 * ProfileViewModel, with setViewModel left to a subclass. Instances come either from inflate,
 * using the default binding component and activity_delete_account, or from bind on an existing
 * view.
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

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnDeleteAccount;

  @Bindable
  protected com.seldavik.quotationpro.ui.profile.ProfileViewModel mViewModel;

  /**
   * Stores the two buttons in the order the subclass reads them from its bindings array: cancel,
   * then delete.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.Button btnDeleteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
  }

  public abstract void setViewModel(@Nullable com.seldavik.quotationpro.ui.profile.ProfileViewModel viewModel);

  @Nullable
  public com.seldavik.quotationpro.ui.profile.ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not attached.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from activity_delete_account.
    return (ActivityDeleteAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_delete_account);
  }
}
