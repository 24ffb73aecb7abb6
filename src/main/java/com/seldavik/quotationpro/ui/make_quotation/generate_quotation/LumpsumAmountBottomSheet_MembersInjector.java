/*
 * Fills the sessionManager field of a LumpsumAmountBottomSheet that already exists. injectMembers
 * fetches a SessionManager from the stored Provider and passes it to injectSessionManager, which
 * assigns the field.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation;

import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LumpsumAmountBottomSheet_MembersInjector implements MembersInjector<LumpsumAmountBottomSheet> {
  private final Provider<SessionManager> sessionManagerProvider;

  public LumpsumAmountBottomSheet_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LumpsumAmountBottomSheet> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new LumpsumAmountBottomSheet_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(LumpsumAmountBottomSheet instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(LumpsumAmountBottomSheet instance,
      SessionManager sessionManager) {
    // Direct assignment needs the field to be visible from this package. It overwrites any earlier
    // value, and a null argument is stored unchanged.
    instance.sessionManager = sessionManager;
  }
}
