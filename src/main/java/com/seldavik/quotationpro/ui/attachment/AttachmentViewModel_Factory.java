/*
 * Builds an AttachmentViewModel from an AttachmentRepository that is taken from a provider on each
 * get call.
 */
package com.seldavik.quotationpro.ui.attachment;

import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentViewModel_Factory implements Factory<AttachmentViewModel> {
  private final Provider<AttachmentRepository> repositoryProvider;

  public AttachmentViewModel_Factory(Provider<AttachmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttachmentViewModel get() {
    // The repository is requested only here, so constructing the factory creates no repository.
    return newInstance(repositoryProvider.get());
  }

  public static AttachmentViewModel_Factory create(
      Provider<AttachmentRepository> repositoryProvider) {
    return new AttachmentViewModel_Factory(repositoryProvider);
  }

  /**
   * There is no null check here because a constructor call cannot yield null.
   */
  public static AttachmentViewModel newInstance(AttachmentRepository repository) {
    return new AttachmentViewModel(repository);
  }
}
