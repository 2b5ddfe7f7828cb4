/*
 * Middle link of the network chain: it takes the interceptor type made by
 * LoggingInterceptorFactory, and RetrofitFactory takes an OkHttpClient through a Provider.
 * SharedPreferences is handed to NetworkModule.provideOkHttpClient together with the interceptor,
 * and what is read from it is decided in the module. The argument order, interceptor first and
 * then preferences, is the same for the constructor, create() and provideOkHttpClient. The two
 * have distinct types, so swapping them fails to compile.
 */
package jp.zennetor.app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient from the HttpLoggingInterceptor and SharedPreferences. Each get() pulls both
 * providers and calls the module anew; nothing is stored.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), preferencesProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider, preferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor, preferences));
  }
}
