/*
 * Dagger factory that joins the OkHttpClient and Moshi providers into a Retrofit through
 * NetworkModule.provideRetrofit. Retrofit is the type each client factory in this package takes
 * through its Provider<Retrofit>. Each get() calls both providers before the module, so building a
 * Retrofit may also build a new client and Moshi unless those providers cache.
 */
package jp.zennetor.app.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, moshi));
  }
}
