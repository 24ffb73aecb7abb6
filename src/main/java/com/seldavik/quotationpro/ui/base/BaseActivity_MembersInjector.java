/*
 * Fills the two injected fields of a BaseActivity from a pair of providers. BaseActivity.onCreate
 * builds one with providers that read App.instance and calls injectMembers before super.onCreate,
 * so both fields are set before any subclass code in onCreate runs.
 */
package com.seldavik.quotationpro.ui.base;

import com.seldavik.quotationpro.data.repository.SavedStateProvider;
import com.seldavik.quotationpro.ui.session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets BaseActivity's injected fields. Written in the style of the given *_MembersInjector
 * classes, which call its static inject methods.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity<?>> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SavedStateProvider> savedStateProvider;

  public BaseActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateProvider> savedStateProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateProvider = savedStateProvider;
  }

  /**
   * Calls get on each provider at every injection, setting the session manager first and the
   * saved-state provider second.
   */
  @Override
  public void injectMembers(BaseActivity<?> instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSavedStateProvider(instance, savedStateProvider.get());
  }

  public static void injectSessionManager(BaseActivity<?> instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSavedStateProvider(BaseActivity<?> instance,
      SavedStateProvider savedStateProvider) {
    instance.savedStateProvider = savedStateProvider;
  }
}
