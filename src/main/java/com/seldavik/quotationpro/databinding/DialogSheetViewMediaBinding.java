/*
 * Data-binding base class for the dialog_sheet_view_media layout. It exposes the layout's image
 * view and progress bar as final fields, which the concrete subclass fills through the protected
 * constructor. The static inflate and bind methods go through ViewDataBinding using the default
 * binding component.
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

public abstract class DialogSheetViewMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ProgressBar pbImage;

  /**
   * The subclass passes in the views it has already located; the local field count is handed
   * unchanged to ViewDataBinding.
   */
  protected DialogSheetViewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.ProgressBar pbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pbImage = pbImage;
  }

  @NonNull
  public static DialogSheetViewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSheetViewMediaBinding>inflateInternal(inflater, R.layout.dialog_sheet_view_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSheetViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it, so the caller must add the returned root
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static DialogSheetViewMediaBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from dialog_sheet_view_media.
    return (DialogSheetViewMediaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sheet_view_media);
  }
}
