/*
 * Declares the typed view holder for the image picker sheet, keeping its five LinearLayout rows as
 * final fields for callers to reach directly. Each factory without a component argument forwards
 * to its deprecated overload with the default binding component. Every inflation ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the binding built for an
 * existing view.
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
 * Binding of dialog_sheet_image_picker: camera, gallery, view, signature pad and remove rows.
 */
public abstract class DialogSheetImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCamera;

  @NonNull
  public final android.widget.LinearLayout llPhotosVideo;

  @NonNull
  public final android.widget.LinearLayout llRemoveImage;

  @NonNull
  public final android.widget.LinearLayout llSignaturePad;

  @NonNull
  public final android.widget.LinearLayout llViewImage;

  protected DialogSheetImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCamera,
      android.widget.LinearLayout llPhotosVideo,
      android.widget.LinearLayout llRemoveImage,
      android.widget.LinearLayout llSignaturePad,
      android.widget.LinearLayout llViewImage) {
    // The base class records the root and the local field count before the five rows are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCamera = llCamera;
    this.llPhotosVideo = llPhotosVideo;
    this.llRemoveImage = llRemoveImage;
    this.llSignaturePad = llSignaturePad;
    this.llViewImage = llViewImage;
  }

  @NonNull
  public static DialogSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through unchanged; the root is attached to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogSheetImagePickerBinding>inflateInternal(inflater, R.layout.dialog_sheet_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<DialogSheetImagePickerBinding>inflateInternal(inflater, R.layout.dialog_sheet_image_picker, null, false, component);
  }

  public static DialogSheetImagePickerBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_sheet_image_picker.
    return (DialogSheetImagePickerBinding)bind(component, view, R.layout.dialog_sheet_image_picker);
  }
}
