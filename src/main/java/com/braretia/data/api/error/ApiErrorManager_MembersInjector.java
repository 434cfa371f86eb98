/*
 * Fills the converter field of an ApiErrorManager that already exists, fetching a fresh value from
 * the provider on each injectMembers call.
 */
package com.braretia.data.api.error;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ApiErrorManager_MembersInjector implements MembersInjector<ApiErrorManager> {

  private final Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider;

  public ApiErrorManager_MembersInjector(
      Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider) {
    // This assert runs only when JVM assertions are enabled, so otherwise a null provider shows up
    // later as a NullPointerException during injection.
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public void injectMembers(ApiErrorManager instance) {
    // A null instance fails at once with a clear message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.converter = converterProvider.get();
  }

  public static MembersInjector<ApiErrorManager> create(
      Provider<Converter<ResponseBody, ApiErrorResponse>> converterProvider) {
    return new ApiErrorManager_MembersInjector(converterProvider);
  }
}
