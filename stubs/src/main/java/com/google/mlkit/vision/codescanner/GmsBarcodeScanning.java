package com.google.mlkit.vision.codescanner;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * STAND-IN for ML Kit's GmsBarcodeScanning (play-services-code-scanner). The real client needs
 * Google Play services and ML Kit's start-up provider, which do not run under Robolectric
 * (getClient fails with "MlKitContext has not been initialized"). This one hands out a scanner
 * whose scan ends at once with UNAVAILABLE, as on a device without the scanner module, so the
 * add-product screen around it runs. The real GmsBarcodeScanner and Barcode types are kept.
 */
public final class GmsBarcodeScanning {

  private GmsBarcodeScanning() {
  }

  public static GmsBarcodeScanner getClient(Context context) {
    return getClient(context, null);
  }

  public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
    return new GmsBarcodeScanner() {
      @Override
      public Task<Barcode> startScan() {
        return Tasks.forException(new MlKitException("The code scanner is not available on this device", MlKitException.UNAVAILABLE));
      }

      @Override
      public Feature[] getOptionalFeatures() {
        return new Feature[0];
      }
    };
  }
}
