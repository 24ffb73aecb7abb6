/*
 * Supplies AttachmentDao to the injection graph by passing the AppDatabase from dbProvider to
 * LocalModule.provideAttachmentDao. get and the static provideAttachmentDao share that path, and
 * create builds the factory from a module and a database provider.
 */
package com.seldavik.quotationpro.di;

import com.seldavik.quotationpro.data.local.AppDatabase;
import com.seldavik.quotationpro.data.local.dao.attachment.AttachmentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalModule_ProvideAttachmentDaoFactory implements Factory<AttachmentDao> {
  private final LocalModule module;

  private final Provider<AppDatabase> dbProvider;

  public LocalModule_ProvideAttachmentDaoFactory(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached here: each call asks dbProvider for a database and calls the module again.
   */
  @Override
  public AttachmentDao get() {
    return provideAttachmentDao(module, dbProvider.get());
  }

  public static LocalModule_ProvideAttachmentDaoFactory create(LocalModule module,
      Provider<AppDatabase> dbProvider) {
    return new LocalModule_ProvideAttachmentDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static AttachmentDao provideAttachmentDao(LocalModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentDao(db));
  }
}
