package com.seldavik.quotationpro.data.remote;

/**
 * State of a {@link Resource}. Java, so that Kotlin callers can read both {@code isLoading()} and
 * {@code .isLoading}.
 */
public enum Status {
  SUCCESS,
  ERROR,
  LOADING;

  public boolean isLoading() {
    return this == LOADING;
  }
}
