/*
 * Dagger module that builds the networking stack. It supplies a logging interceptor and an OkHttp
 * client that adds a bearer token. It builds a Retrofit instance on that client with Gson and
 * RxJava support, and from that Retrofit it makes the service interfaces and the error-body
 * converter. It also supplies a network manager and a CompositeSubscription. None of these methods
 * has a scope annotation, so Dagger calls them again for each dependency that needs them, building
 * a new client and Retrofit each time.
 */
package com.braretia.data.api.modules;

import android.content.Context;

import com.braretia.application.INetworkManger;
import com.braretia.application.NetworkManager;
import com.braretia.data.api.error.ApiErrorManager;
import com.braretia.data.api.error.ApiErrorResponse;
import com.braretia.data.api.scanner.ProductInfoService;
import com.braretia.data.api.scanner.ScannerService;
import com.braretia.data.api.user.UserService;
import com.braretia.data.storage.preferences.IPrefsManager;
import com.braretia.data.storage.preferences.PrefsModule;

import dagger.Module;
import dagger.Provides;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.subscriptions.CompositeSubscription;

@Module(includes = PrefsModule.class) public class ApiModule {

    /**
     * Kept for the network manager, which is given the application context instead of this one.
     */
    private Context context;

    public ApiModule(Context context) {
        this.context = context;
    }

    @Provides HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and the full bodies of requests and responses.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Provides OkHttpClient provideApiClient(HttpLoggingInterceptor loggingInterceptor,
                                            IPrefsManager prefsManager) {
        // Interceptors run in the order they are added, so the logger sees each request before the
        // Authorization header is attached.
        return new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(chain -> {
                // The token is read from preferences on every request, so a token stored later is
                // used without rebuilding the client.
                Request request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + prefsManager.getAuthenticationToken())
                    .build();
                // Proceeds with the rebuilt copy, since OkHttp requests are immutable and the
                // original from chain.request() is unchanged.
                return chain.proceed(request);
            })
            .build();
    }

    /**
     * The api.base.url system property, when set, points the app at another server.
     */
    @Provides Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit rejects a base URL that does not end in "/". The RxJava adapter lets service
        // methods return Observables.
        return new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", "https://api.service.example/api/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build();
    }

    @Provides INetworkManger provideNetworkManager() {
        // Passing the application context keeps the manager from holding whatever context the
        // module was built with.
        return new NetworkManager(context.getApplicationContext());
    }

    @Provides CompositeSubscription provideCompositeSubscription() {
        // A new instance on each call, so each consumer owns its own set of subscriptions and
        // clears it.
        return new CompositeSubscription();
    }

    //apis
    @Provides UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides ScannerService provideScanService(Retrofit retrofit) {
        return retrofit.create(ScannerService.class);
    }

    @Provides ProductInfoService provideProductInfoService(Retrofit retrofit) {
        return retrofit.create(ProductInfoService.class);
    }

    @Provides Converter<ResponseBody, ApiErrorResponse> provideApiErrorConverter(Retrofit retrofit) {
        // Reuses the Gson converter of this Retrofit instance to read error bodies. The empty
        // annotation array means no annotations affect which converter is chosen.
        return retrofit.responseBodyConverter(ApiErrorResponse.class, new Annotation[0]);
    }

    @Provides ApiErrorManager provideApiErrorManager(
        Converter<ResponseBody, ApiErrorResponse> converter) {
        return new ApiErrorManager(converter);
    }
}
