/*
 * Wraps activity_product_qr_code's LinearLayout root together with its product-name label, sticker
 * image and share and print buttons. The inflate overloads inflate the layout unattached, add it
 * to the parent on request, and finish in bind. bind resolves each child by id and either returns
 * a fully populated instance or throws, naming the first view it could not find.
 */
package com.seldavik.quotationpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldavik.quotationpro.R;

/**
 * Holds the product name, the sticker image and the share and print buttons of activity_product_qr_code.
 */
public final class ActivityProductQrCodeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView labelProductName;

  @NonNull
  public final android.widget.ImageView imgSticker;

  @NonNull
  public final android.widget.Button btnShare;

  @NonNull
  public final android.widget.Button btnPrint;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private ActivityProductQrCodeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView labelProductName, @NonNull android.widget.ImageView imgSticker, @NonNull android.widget.Button btnShare, @NonNull android.widget.Button btnPrint) {
    this.rootView = rootView;
    this.labelProductName = labelProductName;
    this.imgSticker = imgSticker;
    this.btnShare = btnShare;
    this.btnPrint = btnPrint;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the returned root is the inflated
    // LinearLayout; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the exception names the first missing view.
    missingId: {
      id = R.id.labelProductName;
      // findChildViewById returns null when no child of the root has the id, and the check below
      // turns that into a break.
      android.widget.TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.imgSticker;
      android.widget.ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.btnShare;
      android.widget.Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      android.widget.Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProductQrCodeBinding((android.widget.LinearLayout) rootView, labelProductName, imgSticker, btnShare, btnPrint);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.seldavik.quotationpro:id/btnPrint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
