package jp.zennetor.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the type that OkHttpClientFactory takes as its interceptor. Each get() asks the module
 * again.
 */
public final class LoggingInterceptorFactory implements Factory<h.l0.a> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public h.l0.a get() {
    return provideLoggingInterceptor(module);
  }

  public static LoggingInterceptorFactory create(NetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static h.l0.a provideLoggingInterceptor(NetworkModule instance) {
    return Preconditions.e(instance.provideLoggingInterceptor());
  }
}
