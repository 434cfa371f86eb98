/*
 * Wires the object graph for the contact screen. The Builder collects three modules, initialize
 * turns each module method into a provider, and inject passes a ContactActivity to a members
 * injector fed by the presenter provider. Providers are chained: asking for the presenter pulls in
 * the interactor, which pulls in the network manager and the contact service. The service pulls in
 * Retrofit, the HTTP client, the logging interceptor, the prefs manager and shared preferences.
 * All providers are created once in the constructor and reused by every inject call.
 */
package com.braretia.contact.components;

import android.content.SharedPreferences;

import com.braretia.application.INetworkManger;
import com.braretia.contact.interactors.IContactInteractor;
import com.braretia.contact.modules.ContactModule;
import com.braretia.contact.modules.ContactModule_ProvideContactInteractorFactory;
import com.braretia.contact.modules.ContactModule_ProvideContactPresenterFactory;
import com.braretia.contact.modules.ContactModule_ProvideContactServiceFactory;
import com.braretia.contact.presenters.IContactPresenter;
import com.braretia.contact.views.ContactActivity;
import com.braretia.contact.views.ContactActivity_MembersInjector;
import com.braretia.data.api.contact.ContactService;
import com.braretia.data.api.modules.ApiModule;
import com.braretia.data.api.modules.ApiModule_ProvideApiClientFactory;
import com.braretia.data.api.modules.ApiModule_ProvideLoggingInterceptorFactory;
import com.braretia.data.api.modules.ApiModule_ProvideNetworkManagerFactory;
import com.braretia.data.api.modules.ApiModule_ProvideRetrofitFactory;
import com.braretia.data.storage.preferences.IPrefsManager;
import com.braretia.data.storage.preferences.PrefsModule;
import com.braretia.data.storage.preferences.PrefsModule_ProvidePrefsManagerFactory;
import com.braretia.data.storage.preferences.PrefsModule_ProvideSharedPreferencesFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerContactComponent implements ContactComponent {
  /**
   * This is assigned last in initialize, because it needs the presenter provider; inject depends
   * on it being set.
   */
  private MembersInjector<ContactActivity> contactActivityMembersInjector;

  private Provider<INetworkManger> provideNetworkManagerProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<IPrefsManager> providePrefsManagerProvider;

  private Provider<OkHttpClient> provideApiClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ContactService> provideContactServiceProvider;

  private Provider<IContactInteractor> provideContactInteractorProvider;

  private Provider<IContactPresenter> provideContactPresenterProvider;

  private DaggerContactComponent(Builder builder) {
    // The assertion only runs when Java assertions are enabled; build already rejects a builder
    // that lacks any module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call takes the provider fields assigned above it, so moving a line
   * above its dependency would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.provideNetworkManagerProvider =
        ApiModule_ProvideNetworkManagerFactory.create(builder.apiModule);

    this.provideLoggingInterceptorProvider =
        ApiModule_ProvideLoggingInterceptorFactory.create(builder.apiModule);

    this.provideSharedPreferencesProvider =
        PrefsModule_ProvideSharedPreferencesFactory.create(builder.prefsModule);

    // Example chain: the prefs manager provider wraps the shared-preferences provider made just
    // above, and the API client provider below takes both it and the logging interceptor provider.
    this.providePrefsManagerProvider =
        PrefsModule_ProvidePrefsManagerFactory.create(
            builder.prefsModule, provideSharedPreferencesProvider);

    this.provideApiClientProvider =
        ApiModule_ProvideApiClientFactory.create(
            builder.apiModule, provideLoggingInterceptorProvider, providePrefsManagerProvider);

    this.provideRetrofitProvider =
        ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideApiClientProvider);

    this.provideContactServiceProvider =
        ContactModule_ProvideContactServiceFactory.create(
            builder.contactModule, provideRetrofitProvider);

    // The interactor gets the network manager from ApiModule as well as the service, so its
    // connectivity checks use that INetworkManger.
    this.provideContactInteractorProvider =
        ContactModule_ProvideContactInteractorFactory.create(
            builder.contactModule, provideNetworkManagerProvider, provideContactServiceProvider);

    this.provideContactPresenterProvider =
        ContactModule_ProvideContactPresenterFactory.create(
            builder.contactModule, provideContactInteractorProvider);

    // MembersInjectors.noOp stands for ContactActivity's supertypes, so nothing is injected into
    // BaseActivity's fields; the injector gets only the presenter provider.
    this.contactActivityMembersInjector =
        ContactActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideContactPresenterProvider);
  }

  @Override
  public void inject(ContactActivity activity) {
    contactActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Modules may be set in any order, and setting one twice keeps the last value.
   */
  public static final class Builder {
    private ContactModule contactModule;

    private ApiModule apiModule;

    private PrefsModule prefsModule;

    private Builder() {}

    /**
     * The checks run in contact, api, prefs order, so a builder missing both api and prefs reports
     * api first.
     */
    public ContactComponent build() {
      if (contactModule == null) {
        throw new IllegalStateException("contactModule must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException("apiModule must be set");
      }
      if (prefsModule == null) {
        throw new IllegalStateException("prefsModule must be set");
      }
      return new DaggerContactComponent(this);
    }

    public Builder contactModule(ContactModule contactModule) {
      // A null argument is rejected at once, so build's checks only catch modules that were never
      // set.
      if (contactModule == null) {
        throw new NullPointerException("contactModule");
      }
      this.contactModule = contactModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }

    public Builder prefsModule(PrefsModule prefsModule) {
      if (prefsModule == null) {
        throw new NullPointerException("prefsModule");
      }
      this.prefsModule = prefsModule;
      return this;
    }
  }
}
