/*
 * Dagger factory for LocaleService. Each get builds a new instance with a Context taken from the
 * provider, then passes it to the members injector so its @Inject fields are filled after
 * construction.
 */
package com.braretia.data.locale;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleService_Factory implements Factory<LocaleService> {
  private final MembersInjector<LocaleService> membersInjector;
  private final Provider<Context> contextProvider;

  public LocaleService_Factory(
      MembersInjector<LocaleService> membersInjector, Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later,
    // when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleService get() {
    LocaleService instance = new LocaleService(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that does the same as calling the constructor.
   */
  public static Factory<LocaleService> create(
      MembersInjector<LocaleService> membersInjector, Provider<Context> contextProvider) {
    return new LocaleService_Factory(membersInjector, contextProvider);
  }
}
