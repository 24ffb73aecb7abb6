package com.seldavik.quotationpro;

/**
 * The ids of the layouts' data-binding variables, as the data binding compiler numbers them: in
 * alphabetical order from 1, with 0 for "all". The ids the given *BindingImpl were built with are
 * kept (businessViewModel 1 to forgotPassViewModel 3, termsViewModel 14 to viewModel 16).
 */
public class BR {
  public static final int _all = 0;

  public static final int businessViewModel = 1;

  public static final int customerViewModel = 2;

  public static final int forgotPassViewModel = 3;

  public static final int productViewModel = 4;

  public static final int sessionManager = 5;

  public static final int termsViewModel = 14;

  public static final int verifyOtpViewModel = 15;

  public static final int viewModel = 16;
}
