/*
 * Builds DeliveryNoteListViewModel instances for Dagger from a DeliveryNoteRepository provider and
 * a SessionManager provider. get() resolves both providers and passes them to newInstance, which
 * invokes the constructor. create() simply wraps the two providers in a new factory.
 */
package com.seldavik.quotationpro.ui.delivery_note_list.list;

import com.seldavik.quotationpro.data.repository.delivery_note.DeliveryNoteRepository;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryNoteListViewModel_Factory implements Factory<DeliveryNoteListViewModel> {
  private final Provider<DeliveryNoteRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DeliveryNoteListViewModel_Factory(Provider<DeliveryNoteRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Constructs a new view model on every call, requesting the repository before the session
   * manager.
   */
  @Override
  public DeliveryNoteListViewModel get() {
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static DeliveryNoteListViewModel_Factory create(
      Provider<DeliveryNoteRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DeliveryNoteListViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can construct the view model without any providers.
   */
  public static DeliveryNoteListViewModel newInstance(DeliveryNoteRepository repository,
      SessionManager sessionManager) {
    return new DeliveryNoteListViewModel(repository, sessionManager);
  }
}
