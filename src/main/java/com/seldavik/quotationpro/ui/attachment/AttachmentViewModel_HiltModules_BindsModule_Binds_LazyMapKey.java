/*
 * Holds the AttachmentViewModel class name used as the lazy key of its BindsModule map entry.
 */
package com.seldavik.quotationpro.ui.attachment;

public final class AttachmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.seldavik.quotationpro.ui.attachment.AttachmentViewModel";

  static AttachmentViewModel keepFieldType;
}
