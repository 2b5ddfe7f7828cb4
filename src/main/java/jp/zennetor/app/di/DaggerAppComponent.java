package jp.zennetor.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import jp.zennetor.app.App;
import jp.zennetor.app.infra.api.client.AuthClient;
import jp.zennetor.app.infra.api.client.BlockUserClient;
import jp.zennetor.app.infra.api.client.FollowClient;
import jp.zennetor.app.infra.api.client.JournalClient;
import jp.zennetor.app.infra.api.client.JournalCommentClient;
import jp.zennetor.app.infra.api.client.JournalCommentReplyClient;
import jp.zennetor.app.infra.api.client.MagazineClient;
import jp.zennetor.app.infra.api.client.NotificationClient;
import jp.zennetor.app.infra.api.client.SettingsClient;
import jp.zennetor.app.infra.api.client.UserClient;
import jp.zennetor.app.infra.database.ZennetorDatabase;
import jp.zennetor.app.infra.database.tag.TagHistoryDao;
import jp.zennetor.app.util.AnalyticsTracker;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

/**
 * AppComponent in the shape of Dagger's generated code, written by hand (no annotation processor
 * runs). Singletons (@Singleton in the modules) are held through DoubleCheck: OkHttpClient,
 * Retrofit, Moshi, the database, EventBus and the repositories.
 *
 * <p>Activities and fragments are injected through dagger-android: each activity subcomponent of
 * this package is bound in {@link #mapOfClassOfAndProviderOfAndroidInjectorFactoryOf()}, and each
 * fragment subcomponent of ui/ in the map of the activity subcomponent that hosts it. A screen is
 * added there when its class is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final NetworkModule networkModule;

  private final DatabaseModule databaseModule;

  Provider<App> seedInstanceProvider;

  Provider<Context> contextProvider;

  Provider<SharedPreferences> sharedPreferencesProvider;

  Provider<Resources> resourcesProvider;

  Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  Provider<AppsFlyerLib> appsFlyerLibProvider;

  Provider<AnalyticsTracker> analyticsTrackerProvider;

  Provider<FirebaseCrashlytics> crashlyticsProvider;

  Provider<EventBus> eventBusProvider;

  Provider<Moshi> moshiProvider;

  Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  Provider<OkHttpClient> okHttpClientProvider;

  Provider<Retrofit> retrofitProvider;

  Provider<AuthClient> authClientProvider;

  Provider<BlockUserClient> blockUserClientProvider;

  Provider<FollowClient> followClientProvider;

  Provider<JournalClient> journalClientProvider;

  Provider<JournalCommentClient> journalCommentClientProvider;

  Provider<JournalCommentReplyClient> journalCommentReplyClientProvider;

  Provider<MagazineClient> magazineClientProvider;

  Provider<NotificationClient> notificationClientProvider;

  Provider<SettingsClient> settingsClientProvider;

  Provider<UserClient> userClientProvider;

  Provider<ZennetorDatabase> databaseProvider;

  Provider<TagHistoryDao> tagHistoryDaoProvider;

  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      DatabaseModule databaseModuleParam, App seedInstanceParam) {
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    initialize(seedInstanceParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final App seedInstanceParam) {
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    this.contextProvider = ContextFactory.create(appModule, seedInstanceProvider);
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(appModule, seedInstanceProvider);
    this.resourcesProvider = ResourcesFactory.create(appModule, contextProvider);
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(appModule, contextProvider);
    this.appsFlyerLibProvider = AppsFlyerLibFactory.create(appModule);
    this.analyticsTrackerProvider = AppAnalyticsFactory.create(appModule, firebaseAnalyticsProvider, appsFlyerLibProvider);
    this.crashlyticsProvider = CrashlyticsFactory.create(appModule);
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(appModule));
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(networkModule));
    this.loggingInterceptorProvider = LoggingInterceptorFactory.create(networkModule);
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, loggingInterceptorProvider, sharedPreferencesProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okHttpClientProvider, moshiProvider));
    this.authClientProvider = AuthClientFactory.create(networkModule, retrofitProvider);
    this.blockUserClientProvider = BlockUserClientFactory.create(networkModule, retrofitProvider);
    this.followClientProvider = FollowClientFactory.create(networkModule, retrofitProvider);
    this.journalClientProvider = JournalClientFactory.create(networkModule, retrofitProvider);
    this.journalCommentClientProvider = JournalCommentClientFactory.create(networkModule, retrofitProvider);
    this.journalCommentReplyClientProvider = JournalCommentReplyClientFactory.create(networkModule, retrofitProvider);
    this.magazineClientProvider = MagazineClientFactory.create(networkModule, retrofitProvider);
    this.notificationClientProvider = NotificationClientFactory.create(networkModule, retrofitProvider);
    this.settingsClientProvider = SettingsClientFactory.create(networkModule, retrofitProvider);
    this.userClientProvider = UserClientFactory.create(networkModule, retrofitProvider);
    this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModule, contextProvider));
    this.tagHistoryDaoProvider = DaoFactory.create(databaseModule, databaseProvider);
  }

  /**
   * The activity subcomponents, keyed by activity class. Add each activity here when it is built:
   * {@code .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)}.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(0).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The view models, keyed by class, each created through its factory. Add each view model here
   * when it is built: {@code .put(SplashViewModel.class, (Provider) splashViewModelProvider)}.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(0).build();
  }

  ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @Override
  public void inject(App arg0) {
    injectApp(arg0);
  }

  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  private static final class Builder extends AppComponent.Builder {
    private App seedInstance;

    @Override
    public void seedInstance(App arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new DatabaseModule(), seedInstance);
    }
  }
}
