/*
 * Supplies ContactService objects for injection. Each get() takes a Retrofit from the provider and
 * passes it to the module's provide method. The module and provider are fixed at construction, and
 * create() only calls the constructor. A null result throws instead of reaching the activity or
 * presenter.
 */
package com.braretia.contact.modules;

import com.braretia.data.api.contact.ContactService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provider for ContactService that delegates to ContactModule.provideContactService.
 */
public final class ContactModule_ProvideContactServiceFactory implements Factory<ContactService> {
  private final ContactModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactModule_ProvideContactServiceFactory(
      ContactModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactService get() {
    // The provider is asked again on every call, so whether each service shares a Retrofit depends
    // on how that provider is scoped.
    ContactService provided = module.provideContactService(retrofitProvider.get());
    // The provides method is not @Nullable, so a null result fails here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContactService> create(
      ContactModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactModule_ProvideContactServiceFactory(module, retrofitProvider);
  }
}
