/*
 * Supplies ILocaleService instances through the held LocaleModule, turning a null result into a
 * NullPointerException so get() returns only a real service.
 */
package com.braretia.data.locale;

import dagger.internal.Factory;

/**
 * Calls LocaleModule.provideLocaleService on every get(), so each caller gets a new service.
 */
public final class LocaleModule_ProvideLocaleServiceFactory implements Factory<ILocaleService> {
  private final LocaleModule module;

  public LocaleModule_ProvideLocaleServiceFactory(LocaleModule module) {
    // A null module is caught here only when assertions are enabled; otherwise get() fails on the
    // module call.
    assert module != null;
    this.module = module;
  }

  @Override
  public ILocaleService get() {
    ILocaleService provided = module.provideLocaleService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILocaleService> create(LocaleModule module) {
    return new LocaleModule_ProvideLocaleServiceFactory(module);
  }
}
