/*
 * Assembles the object graph for App and hands it to Android screens through dagger-android.
 * Builder takes the App, build() creates the three modules, and initialize() wires every provider
 * field in dependency order, caching the network stack, database, bus and repositories with
 * DoubleCheck. inject(App) stores a DispatchingAndroidInjector built from the class-keyed map of
 * injector factories, and activities and fragments are later injected by looking up their own
 * class in that map. Each screen's subcomponent then sets the screen's own dispatching injector
 * and, for many screens, a tracker or a ViewModelFactory whose class-keyed providers build view
 * models on demand. Both maps are rebuilt on every call that needs them.
 */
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
import jp.zennetor.app.factory.ClientDataFactory;
import jp.zennetor.app.factory.ClientHolderFactory;
import jp.zennetor.app.factory.ClientWrapperFactory;
import jp.zennetor.app.factory.CompositeRepositoryFactory;
import jp.zennetor.app.factory.DatabaseDaoFactory;
import jp.zennetor.app.factory.PrefsHelperFactory;
import jp.zennetor.app.factory.PrefsHolderFactory;
import jp.zennetor.app.factory.PrefsStoreFactory;
import jp.zennetor.app.factory.ProfileRepositoryFactory;
import jp.zennetor.app.factory.SessionRepositoryFactory;
import jp.zennetor.app.domain.usecase.app.CreateAppUseCaseFactory;
import jp.zennetor.app.domain.usecase.app.GetAppUseCaseFactory;
import jp.zennetor.app.domain.usecase.app.GetValidAppUseCaseFactory;
import jp.zennetor.app.domain.usecase.app.ResetAppUseCaseFactory;
import jp.zennetor.app.domain.usecase.auth.CheckLoggedInUseCaseFactory;
import jp.zennetor.app.domain.usecase.auth.GetCurrentAuthUseCaseFactory;
import jp.zennetor.app.domain.usecase.auth.RegisterByEmailUseCaseFactory;
import jp.zennetor.app.domain.usecase.auth.RegisterBySnsUseCaseFactory;
import jp.zennetor.app.domain.usecase.auth.SignInByProviderUseCaseFactory;
import jp.zennetor.app.domain.usecase.auth.SignInUseCaseFactory;
import jp.zennetor.app.domain.usecase.auth.SignOutUseCaseFactory;
import jp.zennetor.app.domain.usecase.campaign.CampaignServiceFactory;
import jp.zennetor.app.domain.usecase.campaign.CampaignUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.AddJournalUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.CheckJournalStateFactory;
import jp.zennetor.app.domain.usecase.journal.DeleteJournalCommentReplyUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.DeleteJournalCommentUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.DeleteJournalUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.FetchJournalCollectionUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.FetchJournalNiceRunUserCollectionUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.GetJournalBannerUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.HandleLikeToCommentReplyUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.HandleLikeToCommentUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.JournalAvailabilityCheckerFactory;
import jp.zennetor.app.domain.usecase.journal.RecommendedTagsUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.StoreJournalCommentReplyUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.StoreJournalCommentUseCaseFactory;
import jp.zennetor.app.domain.usecase.journal.TagHistoryUseCaseFactory;
import jp.zennetor.app.journal.comment.usecase.AddJournalUseCase;
import jp.zennetor.app.journal.comment.usecase.CheckJournalState;
import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentReplyUseCase;
import jp.zennetor.app.journal.comment.usecase.DeleteJournalCommentUseCase;
import jp.zennetor.app.journal.comment.usecase.DeleteJournalUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournalNiceRunUserCollectionUseCase;
import jp.zennetor.app.journal.comment.usecase.GetJournalBannerUseCase;
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentReplyUseCase;
import jp.zennetor.app.journal.comment.usecase.HandleLikeToCommentUseCase;
import jp.zennetor.app.journal.comment.usecase.JournalAvailabilityChecker;
import jp.zennetor.app.journal.comment.usecase.RecommendedTagsUseCase;
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentReplyUseCase;
import jp.zennetor.app.journal.comment.usecase.StoreJournalCommentUseCase;
import jp.zennetor.app.journal.comment.usecase.TagHistoryUseCase;
import jp.zennetor.app.timeline.cache.CheckLoggedInUseCase;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.timeline.cache.RegisterByEmailUseCase;
import jp.zennetor.app.timeline.cache.RegisterBySnsUseCase;
import jp.zennetor.app.timeline.cache.SignInByProviderUseCase;
import jp.zennetor.app.timeline.cache.SignInUseCase;
import jp.zennetor.app.timeline.cache.SignOutUseCase;
import jp.zennetor.app.timeline.factory.CreateAppUseCase;
import jp.zennetor.app.timeline.factory.GetAppUseCase;
import jp.zennetor.app.timeline.factory.GetValidAppUseCase;
import jp.zennetor.app.timeline.factory.ResetAppUseCase;
import jp.zennetor.app.timeline.holder.CampaignService;
import jp.zennetor.app.timeline.holder.CampaignUseCase;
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
import jp.zennetor.app.repository.AppRepository;
import jp.zennetor.app.repository.AuthRepository;
import jp.zennetor.app.repository.DateStore;
import jp.zennetor.app.repository.EmptyContract;
import jp.zennetor.app.repository.JournalRepository;
import jp.zennetor.app.repository.ListingRepository;
import jp.zennetor.app.repository.NotificationRepository;
import jp.zennetor.app.repository.ProfileRepository;
import jp.zennetor.app.repository.ReviewRepository;
import jp.zennetor.app.repository.TagRepository;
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
 * this package and each fragment subcomponent of ui/ is bound in
 * {@link #mapOfClassOfAndProviderOfAndroidInjectorFactoryOf()}, in the slot of its screen, when its
 * class is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept so that initialize() can pass it to each AppModule factory. Builder.build() creates it
   * with its no-argument constructor, so each component has its own module instance.
   */
  private final AppModule appModule;

  /**
   * Passed to the Moshi, logging, OkHttp, Retrofit and API client factories in initialize(). It is
   * never replaced after construction.
   */
  private final NetworkModule networkModule;

  /**
   * Used only for the database provider and the tag history DAO provider.
   */
  private final DatabaseModule databaseModule;

  /**
   * Wraps the App given to Builder.seedInstance(). Its get() returns that same object every time,
   * and the context and preferences providers read from it.
   */
  Provider<App> seedInstanceProvider;

  /**
   * AppModule resolves this to app.applicationContext. The database and every view model that
   * takes a context therefore get the application context, not an activity.
   */
  Provider<Context> contextProvider;

  /**
   * Holds the default SharedPreferences of App. The OkHttp client, the auth and journal
   * repositories, and the DateStore, EmptyContract and AppRepository bindings all read from it.
   */
  Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Taken from the application context. Only the block-users view model and the email register
   * view model receive it.
   */
  Provider<Resources> resourcesProvider;

  /**
   * Resolved with FirebaseAnalytics.getInstance on the application context. Only the analytics
   * tracker provider consumes it.
   */
  Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Consumed only by the analytics tracker provider, next to Firebase Analytics.
   */
  Provider<AppsFlyerLib> appsFlyerLibProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each get() asks its factory again.
   * AppModule.provideAnalyticsTracker itself builds a new AnalyticsTracker on each call, so every
   * injected screen and view model can hold a different tracker object.
   */
  Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Handed only to the auth repository, together with the auth client, preferences and Moshi.
   */
  Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * Cached by DoubleCheck, so every view model that takes eventBusProvider posts to and registers
   * on one bus. Events sent from one screen's view model can therefore reach subscribers in
   * another.
   */
  Provider<EventBus> eventBusProvider;

  /**
   * Cached, so Retrofit and the auth and journal repositories share the one Moshi instance.
   */
  Provider<Moshi> moshiProvider;

  /**
   * Not cached. Its only reader is the OkHttp client factory, and because that client is cached,
   * the interceptor is requested only when the client is first built.
   */
  Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Cached, and built from the logging interceptor and the default preferences.
   */
  Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Cached. Every API client provider below calls into NetworkModule with this one Retrofit, which
   * is built on the cached OkHttp client and Moshi.
   */
  Provider<Retrofit> retrofitProvider;

  /**
   * The API client providers are not cached themselves. Each one is read only by repository
   * providers, and those are cached.
   */
  Provider<AuthClient> authClientProvider;

  /**
   * Read by the review repository provider, together with the user and follow clients.
   */
  Provider<BlockUserClient> blockUserClientProvider;

  /**
   * Read by the review repository provider only.
   */
  Provider<FollowClient> followClientProvider;

  /**
   * Read by the journal repository provider, together with the comment and reply clients.
   */
  Provider<JournalClient> journalClientProvider;

  /**
   * Read only by the journal repository provider.
   */
  Provider<JournalCommentClient> journalCommentClientProvider;

  /**
   * Read only by the journal repository provider.
   */
  Provider<JournalCommentReplyClient> journalCommentReplyClientProvider;

  /**
   * Read only by the listing repository provider.
   */
  Provider<MagazineClient> magazineClientProvider;

  /**
   * Read only by the notification repository provider.
   */
  Provider<NotificationClient> notificationClientProvider;

  /**
   * Read only by the profile repository provider.
   */
  Provider<SettingsClient> settingsClientProvider;

  /**
   * Read by the review repository provider, as the first of its three clients.
   */
  Provider<UserClient> userClientProvider;

  /**
   * Cached, so the component holds one database, built from the application context.
   */
  Provider<ZennetorDatabase> databaseProvider;

  /**
   * Not cached. Its only reader is the cached tag repository.
   */
  Provider<TagHistoryDao> tagHistoryDaoProvider;

  // Repositories, each bound to its repository/ interface.

  Provider<AuthRepository> authRepositoryProvider;

  /**
   * Cached. ProfileRepositoryFactory builds it from the journal, comment and reply clients, the
   * preferences and Moshi. The journal use cases and the local journal detail and edit providers
   * in the view model map all read it.
   */
  Provider<JournalRepository> journalRepositoryProvider;

  /**
   * Cached. CompositeRepositoryFactory builds it from the user, follow and block-user clients. The
   * relation use cases built in the view model map and in the area setting fragment read it.
   */
  Provider<ReviewRepository> reviewRepositoryProvider;

  /**
   * Cached, and built over the magazine client. The magazine collection use case is its only
   * reader.
   */
  Provider<ListingRepository> listingRepositoryProvider;

  /**
   * Cached, and built over the notification client. The notification count, clear and collection
   * use cases read it.
   */
  Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Cached, and built over the settings client. The push token use case and the four subscription
   * use cases read it.
   */
  Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Cached over the tag history DAO. The add and update journal use cases and the tag history use
   * case read it.
   */
  Provider<TagRepository> tagRepositoryProvider;

  /**
   * Cached over the preferences. The stamp presenter's two use case factories read it.
   */
  Provider<DateStore> dateStoreProvider;

  /**
   * Cached over the preferences. The campaign service and the campaign use case read it.
   */
  Provider<EmptyContract> emptyContractProvider;

  /**
   * Cached over the preferences. The four app use case providers read it.
   */
  Provider<AppRepository> appRepositoryProvider;

  // Use cases, through their factories in domain/usecase.

  Provider<CreateAppUseCase> createAppUseCaseProvider;

  /**
   * Read by the main view model and by the journal presenter.
   */
  Provider<GetAppUseCase> getAppUseCaseProvider;

  /**
   * Read only by the main view model.
   */
  Provider<GetValidAppUseCase> getValidAppUseCaseProvider;

  /**
   * Read only by the journal presenter.
   */
  Provider<ResetAppUseCase> resetAppUseCaseProvider;

  /**
   * Read only by the splash view model.
   */
  Provider<CheckLoggedInUseCase> checkLoggedInUseCaseProvider;

  /**
   * The splash, follow, journal detail, feed, navigation, my page, notification and nice-run
   * entries of the view model map all take this one provider.
   */
  Provider<GetCurrentAuthUseCase> getCurrentAuthUseCaseProvider;

  /**
   * Read only by the email register view model.
   */
  Provider<RegisterByEmailUseCase> registerByEmailUseCaseProvider;

  /**
   * Read only by the SNS register view model.
   */
  Provider<RegisterBySnsUseCase> registerBySnsUseCaseProvider;

  /**
   * Read only by the login presenter.
   */
  Provider<SignInByProviderUseCase> signInByProviderUseCaseProvider;

  /**
   * Read only by the login presenter.
   */
  Provider<SignInUseCase> signInUseCaseProvider;

  /**
   * Read only by the navigation view model.
   */
  Provider<SignOutUseCase> signOutUseCaseProvider;

  /**
   * Set to a lambda instead of a factory. Each get() builds a new RegisterPushTokenUseCase over
   * the cached profile and auth repositories. The splash, login and SNS register view models
   * receive it.
   */
  Provider<jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase> registerPushTokenUseCaseProvider;

  /**
   * Both campaign providers read the EmptyContract binding, and both go only to the journal
   * presenter.
   */
  Provider<CampaignService> campaignServiceProvider;

  Provider<CampaignUseCase> campaignUseCaseProvider;

  /**
   * Combines the journal, auth and tag repositories. Only the journaledit view model factory takes
   * it.
   */
  Provider<AddJournalUseCase> addJournalUseCaseProvider;

  /**
   * Read only by the view model in journaledit.text.
   */
  Provider<CheckJournalState> checkJournalStateProvider;

  Provider<DeleteJournalCommentReplyUseCase> deleteJournalCommentReplyUseCaseProvider;

  Provider<DeleteJournalCommentUseCase> deleteJournalCommentUseCaseProvider;

  Provider<DeleteJournalUseCase> deleteJournalUseCaseProvider;

  /**
   * Reads the journal and review repositories. The tag feed presenter and the my page view model
   * take it.
   */
  Provider<FetchJournalCollectionUseCase> fetchJournalCollectionUseCaseProvider;

  /**
   * Read only by the nice-run list view model.
   */
  Provider<FetchJournalNiceRunUserCollectionUseCase> fetchJournalNiceRunUserCollectionUseCaseProvider;

  Provider<GetJournalBannerUseCase> getJournalBannerUseCaseProvider;

  Provider<HandleLikeToCommentReplyUseCase> handleLikeToCommentReplyUseCaseProvider;

  Provider<HandleLikeToCommentUseCase> handleLikeToCommentUseCaseProvider;

  /**
   * Read only by the journal edit presenter.
   */
  Provider<JournalAvailabilityChecker> journalAvailabilityCheckerProvider;

  Provider<RecommendedTagsUseCase> recommendedTagsUseCaseProvider;

  Provider<StoreJournalCommentReplyUseCase> storeJournalCommentReplyUseCaseProvider;

  Provider<StoreJournalCommentUseCase> storeJournalCommentUseCaseProvider;

  /**
   * Read only by the hashtag view model.
   */
  Provider<TagHistoryUseCase> tagHistoryUseCaseProvider;

  /**
   * Only Builder.build() can call this private constructor.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      DatabaseModule databaseModuleParam, App seedInstanceParam) {
    // The modules are stored before initialize() runs, because the factories created there take
    // these fields as arguments.
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    // Runs last, so every provider field is assigned before the constructor returns.
    initialize(seedInstanceParam);
  }

  /**
   * Callers use builder().create(app). AndroidInjector.Builder.create calls seedInstance and then
   * build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wires every provider field in dependency order. Each factory receives the provider objects
   * themselves, so a field passed before its own assignment would reach the factory as null.
   * Lambdas such as registerPushTokenUseCaseProvider read fields only when get() runs, so their
   * position does not matter. The raw casts let a provider of a concrete repository fill a field
   * typed with its interface.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final App seedInstanceParam) {
    // InstanceFactory rejects a null instance. Builder.build() has already checked it before
    // calling the constructor.
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    // Needs seedInstanceProvider from the line above to be set.
    this.contextProvider = ContextFactory.create(appModule, seedInstanceProvider);
    // Reads the App directly, not the context provider.
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(appModule, seedInstanceProvider);
    // Must come after contextProvider, because the factory captures that field's current value.
    this.resourcesProvider = ResourcesFactory.create(appModule, contextProvider);
    // Also depends on contextProvider being set first.
    this.firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(appModule, contextProvider);
    // AppsFlyerLib.getInstance takes no input, so this factory needs only the module.
    this.appsFlyerLibProvider = AppsFlyerLibFactory.create(appModule);
    // Wired after both of its inputs. The result itself is not cached.
    this.analyticsTrackerProvider = AppAnalyticsFactory.create(appModule, firebaseAnalyticsProvider, appsFlyerLibProvider);
    // FirebaseCrashlytics.getInstance takes no input, so only the module is passed.
    this.crashlyticsProvider = CrashlyticsFactory.create(appModule);
    // DoubleCheck makes the factory a lazy singleton. The bus and its index are built on the first
    // get(), and later calls return that same bus.
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(appModule));
    // Cached like the bus, because Retrofit and two repositories need the same instance.
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(networkModule));
    // Not cached. Its one consumer is the OkHttp client on the next line.
    this.loggingInterceptorProvider = LoggingInterceptorFactory.create(networkModule);
    // Depends on the interceptor and preferences providers assigned above. It is cached, so the
    // one Retrofit is backed by one client.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, loggingInterceptorProvider, sharedPreferencesProvider));
    // Cached, and built from two cached inputs. Every API client below is created from it.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okHttpClientProvider, moshiProvider));
    // Each client provider calls NetworkModule with the cached Retrofit when its get() runs. None
    // of the client providers is cached here.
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
    // Cached, so there is one database per component. The DAO provider on the next line depends on
    // this field being set.
    this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModule, contextProvider));
    // Not cached, but the tag repository that reads it is.
    this.tagHistoryDaoProvider = DaoFactory.create(databaseModule, databaseProvider);
    // The repositories start here. Each is cached with DoubleCheck and raw-cast into its
    // interface-typed field. The auth repository takes the auth client, preferences, Moshi and
    // Crashlytics.
    this.authRepositoryProvider = (Provider) DoubleCheck.provider(SessionRepositoryFactory.create(authClientProvider, sharedPreferencesProvider, moshiProvider, crashlyticsProvider));
    // Takes the three journal-related clients plus preferences and Moshi, all of them assigned
    // above.
    this.journalRepositoryProvider = (Provider) DoubleCheck.provider(ProfileRepositoryFactory.create(journalClientProvider, journalCommentClientProvider, journalCommentReplyClientProvider, sharedPreferencesProvider, moshiProvider));
    // Takes the user, follow and block-user clients.
    this.reviewRepositoryProvider = (Provider) DoubleCheck.provider(CompositeRepositoryFactory.create(userClientProvider, followClientProvider, blockUserClientProvider));
    // Wraps only the magazine client.
    this.listingRepositoryProvider = (Provider) DoubleCheck.provider(ClientWrapperFactory.create(magazineClientProvider));
    // Wraps only the notification client.
    this.notificationRepositoryProvider = (Provider) DoubleCheck.provider(ClientHolderFactory.create(notificationClientProvider));
    // Wraps only the settings client.
    this.profileRepositoryProvider = (Provider) DoubleCheck.provider(ClientDataFactory.create(settingsClientProvider));
    // Wraps the tag history DAO, so the DAO is requested once, when this repository is first
    // built.
    this.tagRepositoryProvider = (Provider) DoubleCheck.provider(DatabaseDaoFactory.create(tagHistoryDaoProvider));
    // This line and the next two each build a separate cached object over the same
    // SharedPreferences.
    this.dateStoreProvider = (Provider) DoubleCheck.provider(PrefsHelperFactory.create(sharedPreferencesProvider));
    this.emptyContractProvider = (Provider) DoubleCheck.provider(PrefsHolderFactory.create(sharedPreferencesProvider));
    this.appRepositoryProvider = (Provider) DoubleCheck.provider(PrefsStoreFactory.create(sharedPreferencesProvider));
    // The use case providers are not wrapped in DoubleCheck, so whether an instance is reused is
    // up to each factory. Each of them is placed below the repositories it takes.
    this.createAppUseCaseProvider = CreateAppUseCaseFactory.create(appRepositoryProvider);
    this.getAppUseCaseProvider = GetAppUseCaseFactory.create(appRepositoryProvider);
    this.getValidAppUseCaseProvider = GetValidAppUseCaseFactory.create(appRepositoryProvider);
    this.resetAppUseCaseProvider = ResetAppUseCaseFactory.create(appRepositoryProvider);
    // The seven auth use cases all take the same cached auth repository.
    this.checkLoggedInUseCaseProvider = CheckLoggedInUseCaseFactory.create(authRepositoryProvider);
    this.getCurrentAuthUseCaseProvider = GetCurrentAuthUseCaseFactory.create(authRepositoryProvider);
    this.registerByEmailUseCaseProvider = RegisterByEmailUseCaseFactory.create(authRepositoryProvider);
    this.registerBySnsUseCaseProvider = RegisterBySnsUseCaseFactory.create(authRepositoryProvider);
    this.signInByProviderUseCaseProvider = SignInByProviderUseCaseFactory.create(authRepositoryProvider);
    this.signInUseCaseProvider = SignInUseCaseFactory.create(authRepositoryProvider);
    this.signOutUseCaseProvider = SignOutUseCaseFactory.create(authRepositoryProvider);
    // Reads both repository fields at get() time. Each call returns a new RegisterPushTokenUseCase
    // that shares the cached repositories.
    this.registerPushTokenUseCaseProvider = () -> new jp.zennetor.app.subscription.usecase.RegisterPushTokenUseCase(profileRepositoryProvider.get(), authRepositoryProvider.get());
    // Both campaign providers take the EmptyContract binding, which is built over the preferences.
    this.campaignServiceProvider = CampaignServiceFactory.create(emptyContractProvider);
    this.campaignUseCaseProvider = CampaignUseCaseFactory.create(emptyContractProvider);
    // Takes three repositories, and all three are assigned above.
    this.addJournalUseCaseProvider = AddJournalUseCaseFactory.create(journalRepositoryProvider, authRepositoryProvider, tagRepositoryProvider);
    this.checkJournalStateProvider = CheckJournalStateFactory.create(journalRepositoryProvider);
    // The three delete use cases take the auth repository first and the journal repository second.
    this.deleteJournalCommentReplyUseCaseProvider = DeleteJournalCommentReplyUseCaseFactory.create(authRepositoryProvider, journalRepositoryProvider);
    this.deleteJournalCommentUseCaseProvider = DeleteJournalCommentUseCaseFactory.create(authRepositoryProvider, journalRepositoryProvider);
    this.deleteJournalUseCaseProvider = DeleteJournalUseCaseFactory.create(authRepositoryProvider, journalRepositoryProvider);
    // The only journal use case here that also takes the review repository.
    this.fetchJournalCollectionUseCaseProvider = FetchJournalCollectionUseCaseFactory.create(journalRepositoryProvider, reviewRepositoryProvider);
    this.fetchJournalNiceRunUserCollectionUseCaseProvider = FetchJournalNiceRunUserCollectionUseCaseFactory.create(journalRepositoryProvider);
    this.getJournalBannerUseCaseProvider = GetJournalBannerUseCaseFactory.create(journalRepositoryProvider);
    this.handleLikeToCommentReplyUseCaseProvider = HandleLikeToCommentReplyUseCaseFactory.create(authRepositoryProvider, journalRepositoryProvider);
    // Takes the journal repository first and the auth repository second, in the reverse order of
    // the reply variant on the line above.
    this.handleLikeToCommentUseCaseProvider = HandleLikeToCommentUseCaseFactory.create(journalRepositoryProvider, authRepositoryProvider);
    this.journalAvailabilityCheckerProvider = JournalAvailabilityCheckerFactory.create(journalRepositoryProvider);
    this.recommendedTagsUseCaseProvider = RecommendedTagsUseCaseFactory.create(journalRepositoryProvider);
    this.storeJournalCommentReplyUseCaseProvider = StoreJournalCommentReplyUseCaseFactory.create(authRepositoryProvider, journalRepositoryProvider);
    this.storeJournalCommentUseCaseProvider = StoreJournalCommentUseCaseFactory.create(authRepositoryProvider, journalRepositoryProvider);
    // The last assignment. The tag repository it needs is set above.
    this.tagHistoryUseCaseProvider = TagHistoryUseCaseFactory.create(tagRepositoryProvider);
  }

  /**
   * The injector factories of the activities and fragments, keyed by class (@IntoMap @ClassKey).
   * Each screen puts its line in its own slot below (the slots keep merges apart), e.g.
   * {@code map.put(SplashActivity.class, (Provider) (Provider<SplashActivitySubcomponent.Builder>) SplashActivitySubcomponentFactory::new);}
   * with its subcomponent classes in its slot at the end of this file. The fragments are bound here
   * too, so every activity's injector (the one below) finds the fragments it hosts.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The argument sizes the backing map. It is not a limit, and the puts below decide the
    // contents.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> map = MapBuilder.newMapBuilder(52);
    // Activities (di/*ActivitySubcomponent)

    // [AreaSettingActivity]
    map.put(jp.zennetor.app.ui.areasetting.AreaSettingActivity.class, (Provider) (Provider<AreaSettingActivitySubcomponent.Builder>) AreaSettingActivitySubcomponentFactory::new);

    // [BlockUsersActivity]
    map.put(jp.zennetor.app.ui.block.BlockUsersActivity.class, (Provider) (Provider<BlockUsersActivitySubcomponent.Builder>) BlockUsersActivitySubcomponentFactory::new);

    // [FollowActivity]
    map.put(jp.zennetor.app.ui.follow.FollowActivity.class, (Provider) (Provider<FollowActivitySubcomponent.Builder>) FollowActivitySubcomponentFactory::new);

    // [JournalDetailActivity]
    map.put(jp.zennetor.app.ui.journaldetail.JournalDetailActivity.class, (Provider) (Provider<JournalDetailActivitySubcomponent.Builder>) JournalDetailActivitySubcomponentFactory::new);

    // [JournalEditCompleteActivity]
    map.put(jp.zennetor.app.ui.journaledit.JournalEditCompleteActivity.class, (Provider) (Provider<JournalEditCompleteActivitySubcomponent.Builder>) JournalEditCompleteActivitySubcomponentFactory::new);

    // [JournalEditImageActivity]
    map.put(jp.zennetor.app.ui.journaledit.JournalEditImageActivity.class, (Provider) (Provider<JournalEditImageActivitySubcomponent.Builder>) JournalEditImageActivitySubcomponentFactory::new);

    // [JournalEditTagActivity]
    map.put(jp.zennetor.app.ui.journaledit.hashtag.JournalEditTagActivity.class, (Provider) (Provider<JournalEditTagActivitySubcomponent.Builder>) JournalEditTagActivitySubcomponentFactory::new);

    // [JournalEditTextActivity]
    map.put(jp.zennetor.app.ui.journaledit.JournalEditTextActivity.class, (Provider) (Provider<JournalEditTextActivitySubcomponent.Builder>) JournalEditTextActivitySubcomponentFactory::new);

    // [JournalNiceRunsActivity]
    map.put(jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity.class, (Provider) (Provider<JournalNiceRunsActivitySubcomponent.Builder>) JournalNiceRunsActivitySubcomponentFactory::new);

    // [JournalTagActivity]
    map.put(jp.zennetor.app.ui.journaltag.JournalTagActivity.class, (Provider) (Provider<JournalTagActivitySubcomponent.Builder>) JournalTagActivitySubcomponentFactory::new);

    // [LoginActivity]
    map.put(jp.zennetor.app.ui.login.LoginActivity.class, (Provider) (Provider<LoginActivitySubcomponent.Builder>) LoginActivitySubcomponentFactory::new);

    // [MagazineActivity]
    map.put(jp.zennetor.app.ui.magazine.MagazineActivity.class, (Provider) (Provider<MagazineActivitySubcomponent.Builder>) MagazineActivitySubcomponentFactory::new);

    // [MainActivity]
    map.put(jp.zennetor.app.ui.main.MainActivity.class, (Provider) (Provider<MainActivitySubcomponent.Builder>) MainActivitySubcomponentFactory::new);

    // [MyPageActivity]
    map.put(jp.zennetor.app.ui.mypage.MyPageActivity.class, (Provider) (Provider<MyPageActivitySubcomponent.Builder>) MyPageActivitySubcomponentFactory::new);

    // [NotificationActivity]
    map.put(jp.zennetor.app.ui.notification.NotificationActivity.class, (Provider) (Provider<NotificationActivitySubcomponent.Builder>) NotificationActivitySubcomponentFactory::new);

    // [OnboardingActivity]
    map.put(jp.zennetor.app.ui.onboarding.OnboardingActivity.class, (Provider) (Provider<OnboardingActivitySubcomponent.Builder>) OnboardingActivitySubcomponentFactory::new);

    // [RegisterActivity]
    map.put(jp.zennetor.app.ui.register.RegisterActivity.class, (Provider) (Provider<RegisterActivitySubcomponent.Builder>) RegisterActivitySubcomponentFactory::new);

    // [RegisterSelectTypeActivity]
    map.put(jp.zennetor.app.ui.register.RegisterSelectTypeActivity.class, (Provider) (Provider<RegisterSelectTypeActivitySubcomponent.Builder>) RegisterSelectTypeActivitySubcomponentFactory::new);

    // [SplashActivity]
    map.put(jp.zennetor.app.ui.splash.SplashActivity.class, (Provider) (Provider<SplashActivitySubcomponent.Builder>) SplashActivitySubcomponentFactory::new);

    // [SubscriptionMailSettingActivity]
    map.put(jp.zennetor.app.ui.subscription.SubscriptionMailSettingActivity.class, (Provider) (Provider<SubscriptionMailSettingActivitySubcomponent.Builder>) SubscriptionMailSettingActivitySubcomponentFactory::new);

    // [SubscriptionNotificationSettingActivity]
    map.put(jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingActivity.class, (Provider) (Provider<SubscriptionNotificationSettingActivitySubcomponent.Builder>) SubscriptionNotificationSettingActivitySubcomponentFactory::new);

    // Fragments (ui/**/*Subcomponent)

    // [FollowFragment]
    map.put(jp.zennetor.app.ui.follow.FollowFragment.class, (Provider) (Provider<jp.zennetor.app.ui.follow.FollowSubcomponent.Builder>) FollowFragmentSubcomponentFactory::new);

    // [JournalDetailDialogFragment]
    map.put(jp.zennetor.app.ui.journaldetail.JournalDetailDialogFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaldetail.JournalDetailDialogSubcomponent.Builder>) JournalDetailDialogSubcomponentFactory::new);

    // [JournalDetailFragment]
    map.put(jp.zennetor.app.ui.journaldetail.JournalDetailFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaldetail.JournalDetailSubcomponent.Builder>) JournalDetailSubcomponentFactory::new);

    // [JournalEditFragment]
    map.put(jp.zennetor.app.ui.journaledit.JournalEditFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.JournalEditCompleteSubcomponent.Builder>) JournalEditFragmentSubcomponentFactory::new);

    // [JournalEditCropFragment]
    map.put(jp.zennetor.app.ui.journaledit.picker.JournalEditCropFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.JournalEditCropSubcomponent.Builder>) JournalEditCropFragmentSubcomponentFactory::new);

    // [JournalEditRecordFragment]
    map.put(jp.zennetor.app.ui.journaledit.core.JournalEditRecordFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.JournalEditRecordSubcomponent.Builder>) JournalEditRecordFragmentSubcomponentFactory::new);

    // [JournalEditStampFragment]
    map.put(jp.zennetor.app.ui.journaledit.stamp.JournalEditStampFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.JournalEditStampSubcomponent.Builder>) JournalEditStampFragmentSubcomponentFactory::new);

    // [JournalEditTextFragment]
    map.put(jp.zennetor.app.ui.journaledit.text.JournalEditTextFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.JournalEditTextSubcomponent.Builder>) JournalEditTextFragmentSubcomponentFactory::new);

    // [StampFragment]
    map.put(jp.zennetor.app.ui.journaledit.core.StampFragment.class, (Provider) (Provider<AndroidInjector.Factory<jp.zennetor.app.ui.journaledit.core.StampFragment>>) () -> stampFragmentInjectorFactory);

    // [HashtagFragment]
    map.put(jp.zennetor.app.ui.journaledit.hashtag.HashtagFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.hashtag.HashtagFragmentSubcomponent.Builder>) HashtagFragmentSubcomponentFactory::new);

    // [ColorPickerFragment]
    map.put(jp.zennetor.app.ui.journaledit.picker.ColorPickerFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.picker.ColorPickerFragmentSubcomponent.Builder>) ColorPickerFragmentSubcomponentFactory::new);

    // [PaletteFragment]
    map.put(jp.zennetor.app.ui.journaledit.picker.PaletteFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.picker.PaletteFragmentSubcomponent.Builder>) PaletteFragmentSubcomponentFactory::new);

    // [PaletteSelectorFragment]
    map.put(jp.zennetor.app.ui.journaledit.picker.PaletteSelectorFragment.class, (Provider) (Provider<jp.zennetor.app.ui.journaledit.picker.PaletteSelectorFragmentSubcomponent.Builder>) PaletteSelectorFragmentSubcomponentFactory::new);

    // [MagazineFragment]
    map.put(jp.zennetor.app.ui.magazine.MagazineFragment.class, (Provider) (Provider<jp.zennetor.app.ui.magazine.MagazineSubcomponent.Builder>) MagazineFragmentSubcomponentFactory::new);

    // [FirstPostFragment]

    // [JournalFragment]

    // [FirstPostJournalFragment]
    map.put(jp.zennetor.app.ui.main.journal.FirstPostJournalFragment.class, (Provider) (Provider<jp.zennetor.app.ui.main.journal.JournalItemSubcomponent.Builder>) FirstPostJournalFragmentSubcomponentFactory::new);

    // [NewestFragment]
    map.put(jp.zennetor.app.ui.main.journal.filter.NewestFragment.class, (Provider) (Provider<jp.zennetor.app.ui.main.journal.NewestSubcomponent.Builder>) NewestFragmentSubcomponentFactory::new);

    // [PostListFragment]
    map.put(jp.zennetor.app.ui.main.journal.PostListFragment.class, (Provider) (Provider<jp.zennetor.app.ui.main.journal.PostListSubcomponent.Builder>) PostListFragmentSubcomponentFactory::new);

    // [PrefectureFragment]
    map.put(jp.zennetor.app.ui.main.journal.filter.PrefectureFragment.class, (Provider) (Provider<jp.zennetor.app.ui.main.journal.PrefectureSubcomponent.Builder>) PrefectureFragmentSubcomponentFactory::new);

    // [SortFragment]
    map.put(jp.zennetor.app.ui.main.journal.filter.SortFragment.class, (Provider) (Provider<jp.zennetor.app.ui.main.journal.SortSubcomponent.Builder>) SortFragmentSubcomponentFactory::new);

    // [JournalFragment]
    map.put(jp.zennetor.app.ui.main.journal.JournalFragment.class, (Provider) (Provider<jp.zennetor.app.ui.main.journal.TagFragmentSubcomponent.Builder>) JournalFragmentSubcomponentFactory::new);

    // [TagListFragment]
    map.put(jp.zennetor.app.ui.main.journal.filter.TagListFragment.class, (Provider) (Provider<jp.zennetor.app.ui.main.journal.TagListSubcomponent.Builder>) TagListFragmentSubcomponentFactory::new);

    // [NavigationFragment]
    map.put(jp.zennetor.app.ui.main.navigation.NavigationFragment.class, (Provider) (Provider<jp.zennetor.app.ui.main.navigation.NavigationFragmentSubcomponent.Builder>) NavigationFragmentSubcomponentFactory::new);

    // [MyPageDialogFragment]
    map.put(jp.zennetor.app.ui.mypage.MyPageDialogFragment.class, (Provider) (Provider<jp.zennetor.app.ui.mypage.MypageDetailSubcomponent.Builder>) MyPageDialogFragmentSubcomponentFactory::new);

    // [MyPageFragment]
    map.put(jp.zennetor.app.ui.mypage.MyPageFragment.class, (Provider) (Provider<jp.zennetor.app.ui.mypage.MypageFragmentSubcomponent.Builder>) MyPageFragmentSubcomponentFactory::new);

    // [NiceRunFragment]
    map.put(jp.zennetor.app.ui.nicerun.NiceRunFragment.class, (Provider) (Provider<jp.zennetor.app.ui.nicerun.NiceRunFragmentSubcomponent.Builder>) NiceRunFragmentSubcomponentFactory::new);

    // [NotificationFragment]
    map.put(jp.zennetor.app.ui.notification.NotificationFragment.class, (Provider) (Provider<jp.zennetor.app.ui.notification.NotificationFragmentSubcomponent.Builder>) NotificationFragmentSubcomponentFactory::new);

    // [RegisterFragment]
    map.put(jp.zennetor.app.ui.register.RegisterFragment.class, (Provider) (Provider<jp.zennetor.app.ui.register.RegisterFragmentSubcomponent.Builder>) RegisterFragmentSubcomponentFactory::new);

    // [SubscriptionNotificationSettingFragment]
    map.put(jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingFragment.class, (Provider) (Provider<jp.zennetor.app.ui.subscription.SubscriptionActivitySubcomponent.Builder>) SubscriptionNotificationSettingFragmentSubcomponentFactory::new);

    // [SubscriptionMailSettingFragment]
    map.put(jp.zennetor.app.ui.subscription.SubscriptionMailSettingFragment.class, (Provider) (Provider<jp.zennetor.app.ui.subscription.SubscriptionFragmentSubcomponent.Builder>) SubscriptionMailSettingFragmentSubcomponentFactory::new);

    // [BlockUsersFragment]
    map.put(jp.zennetor.app.ui.block.BlockUsersFragment.class, (Provider) (Provider<jp.zennetor.app.ui.block.BlockUsersFragmentSubcomponent.Builder>) BlockUsersFragmentSubcomponentFactory::new);

    // [RegionSettingFragment]
    map.put(jp.zennetor.app.ui.areasetting.RegionSettingFragment.class, (Provider) (Provider<jp.zennetor.app.ui.areasetting.RegionSettingFragmentSubcomponent.Builder>) RegionSettingFragmentSubcomponentFactory::new);

    // [PrefectureSettingFragment]
    map.put(jp.zennetor.app.ui.areasetting.PrefectureSettingFragment.class, (Provider) (Provider<jp.zennetor.app.ui.areasetting.PrefectureSettingFragmentSubcomponent.Builder>) PrefectureSettingFragmentSubcomponentFactory::new);

    // Rebuilt on each call, so every dispatching injector gets its own map. Most values are method
    // references that create a new subcomponent factory per lookup, while the StampFragment entry
    // returns the one stored factory.
    return map.build();
  }

  /**
   * Each call builds a new DispatchingAndroidInjector over a freshly built class-keyed map and an
   * empty string-keyed map, so lookups go by the instance's class alone. If a class is absent from
   * the map, inject throws IllegalArgumentException.
   */
  DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The empty map is typed explicitly so that it matches the constructor's string-keyed
    // parameter.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The view models, keyed by class (@IntoMap @ViewModelKey), each created through its factory in
   * the tree, e.g. {@code map.put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create(...));}
   * in the screen's slot below.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // The argument only sizes the map. Each value is a provider, so a view model is built only
    // when the factory asks for its class, and the lambdas read the repository fields at that
    // moment.
    MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> map = MapBuilder.newMapBuilder(30);
    // [AreaSetting]

    // [BlockUsers]
    map.put(jp.zennetor.app.ui.block.BlockUsersViewModel.class, (Provider) (Provider<jp.zennetor.app.ui.block.BlockUsersViewModel>) () -> new jp.zennetor.app.ui.block.BlockUsersViewModel(new jp.zennetor.app.relation.factory.FetchUserCollectionUseCase(reviewRepositoryProvider.get()), eventBusProvider.get(), resourcesProvider.get()));
    // Block and unblock share the cached review and auth repositories, but each get() builds a new
    // BlockUserUseCase around them.
    map.put(jp.zennetor.app.ui.block.BlockUserViewModel.class, (Provider) (Provider<jp.zennetor.app.ui.block.BlockUserViewModel>) () -> new jp.zennetor.app.ui.block.BlockUserViewModel(new jp.zennetor.app.relation.factory.BlockUserUseCase(reviewRepositoryProvider.get(), authRepositoryProvider.get()), eventBusProvider.get()));

    // [Follow]
    map.put(jp.zennetor.app.ui.follow.FollowListViewModel.class, (Provider) jp.zennetor.app.ui.follow.FollowPresenterFactory.create(() -> new jp.zennetor.app.relation.factory.FetchUserCollectionUseCase(reviewRepositoryProvider.get()), eventBusProvider, getCurrentAuthUseCaseProvider));
    // FollowItemFactory gets a lambda, so the follow use case is rebuilt each time that provider
    // is read.
    map.put(jp.zennetor.app.ui.follow.FollowViewModel.class, (Provider) jp.zennetor.app.ui.follow.FollowItemFactory.create(() -> new jp.zennetor.app.relation.factory.FollowUserUseCase(reviewRepositoryProvider.get(), authRepositoryProvider.get())));

    // [JournalDetail]
    // The detail's use cases that no factory in the tree builds are made here from the repositories.
    Provider<jp.zennetor.app.journal.comment.usecase.FetchJournal> journalDetailFetchJournalProvider = () -> new jp.zennetor.app.journal.comment.usecase.FetchJournal(journalRepositoryProvider.get());
    // Like the FetchJournal provider above, this is built per get() from the cached journal
    // repository. Only the JournalCommentViewModel entry below takes it.
    Provider<jp.zennetor.app.journal.comment.usecase.FetchJournalCommentCollectionUseCase> journalDetailFetchCommentsProvider = () -> new jp.zennetor.app.journal.comment.usecase.FetchJournalCommentCollectionUseCase(journalRepositoryProvider.get());
    // Read only by the JournalDetailViewModel entry below.
    Provider<jp.zennetor.app.journal.comment.usecase.FetchJournalCommentReplyCollectionUseCase> journalDetailFetchRepliesProvider = () -> new jp.zennetor.app.journal.comment.usecase.FetchJournalCommentReplyCollectionUseCase(journalRepositoryProvider.get());
    // Needs both the journal and auth repositories. Only the JournalCommentViewModel entry takes
    // it.
    Provider<jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase> journalDetailHandleNiceRunProvider = () -> new jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase(journalRepositoryProvider.get(), authRepositoryProvider.get());
    // Kept separate from deleteJournalCommentUseCaseProvider. It takes only the journal
    // repository, and only the JournalCommentViewModel entry uses it.
    Provider<jp.zennetor.app.journal.comment.usecase.DeleteJournalComment> journalDetailDeleteJournalCommentProvider = () -> new jp.zennetor.app.journal.comment.usecase.DeleteJournalComment(journalRepositoryProvider.get());
    // Takes eleven providers. The four local lambdas above build their use cases per get(), and
    // the rest are component fields shared with other entries.
    map.put(jp.zennetor.app.ui.journaldetail.JournalCommentViewModel.class, (Provider) jp.zennetor.app.ui.journaldetail.JournalDetailViewModelProviderFactory.create(contextProvider, journalDetailFetchJournalProvider, journalDetailFetchCommentsProvider, journalDetailHandleNiceRunProvider, storeJournalCommentUseCaseProvider, storeJournalCommentReplyUseCaseProvider, deleteJournalUseCaseProvider, journalDetailDeleteJournalCommentProvider, eventBusProvider, analyticsTrackerProvider, getCurrentAuthUseCaseProvider));
    // Keyed by CommentViewModel. It gets comment likes and deletions through the component's use
    // case providers, plus the context, bus and tracker.
    map.put(jp.zennetor.app.ui.journaldetail.CommentViewModel.class, (Provider) jp.zennetor.app.ui.journaldetail.JournalDetailViewModelFactory.create(contextProvider, eventBusProvider, analyticsTrackerProvider, handleLikeToCommentUseCaseProvider, deleteJournalCommentUseCaseProvider));
    // Keyed by JournalDetailViewModel. It takes the reply-fetching lambda, the bus and the
    // current-auth use case.
    map.put(jp.zennetor.app.ui.journaldetail.JournalDetailViewModel.class, (Provider) jp.zennetor.app.ui.journaldetail.JournalDetailPresenterProvider.create(eventBusProvider, journalDetailFetchRepliesProvider, getCurrentAuthUseCaseProvider));
    // Mirrors the CommentViewModel entry, but with the reply like and delete use cases.
    map.put(jp.zennetor.app.ui.journaldetail.ReplyViewModel.class, (Provider) jp.zennetor.app.ui.journaldetail.JournalDetailPresenterFactory.create(contextProvider, eventBusProvider, analyticsTrackerProvider, handleLikeToCommentReplyUseCaseProvider, deleteJournalCommentReplyUseCaseProvider));

    // [JournalEditComplete]

    // [JournalEditImage]
    map.put(jp.zennetor.app.ui.journaledit.JournalEditPresenter.class, (Provider) jp.zennetor.app.ui.journaledit.JournalEditPresenterFactory.create(journalAvailabilityCheckerProvider,
        () -> new jp.zennetor.app.journal.comment.usecase.EnableJournalOption(journalRepositoryProvider.get())));
    // Keyed by journaledit.text.JournalEditViewModel. That class differs from
    // journaledit.JournalEditViewModel in the JournalEditText slot, so the two keys stay separate.
    map.put(jp.zennetor.app.ui.journaledit.text.JournalEditViewModel.class, (Provider) jp.zennetor.app.ui.journaledit.text.JournalEditViewModel_Factory.create(checkJournalStateProvider,
        () -> new jp.zennetor.app.journal.comment.usecase.EnableJournalFlag(journalRepositoryProvider.get())));
    // The two use case factories passed here both read the one cached DateStore, so they work on
    // the same instance.
    map.put(jp.zennetor.app.ui.journaledit.core.StampPresenter.class, (Provider) jp.zennetor.app.ui.journaledit.core.StampPresenter_Factory.create(
        jp.zennetor.app.domain.usecase.journal.NewStampCheckerFactory.create(dateStoreProvider),
        jp.zennetor.app.domain.usecase.journal.LatestStampDateUpdaterFactory.create(dateStoreProvider)));

    // [JournalEditTag]
    map.put(jp.zennetor.app.ui.journaledit.hashtag.HashtagViewModel.class, (Provider) jp.zennetor.app.ui.journaledit.hashtag.HashtagPresenter_Factory.create(tagHistoryUseCaseProvider));

    // [JournalEditText]
    map.put(jp.zennetor.app.ui.journaledit.JournalEditViewModel.class, (Provider) jp.zennetor.app.ui.journaledit.JournalEditViewModelFactory.create(contextProvider, addJournalUseCaseProvider,
        () -> new jp.zennetor.app.journal.comment.usecase.UpdateJournalUseCase(journalRepositoryProvider.get(), authRepositoryProvider.get(), tagRepositoryProvider.get()),
        () -> new jp.zennetor.app.journal.comment.usecase.FetchJournal(journalRepositoryProvider.get())));

    // [JournalNiceRuns]
    map.put(jp.zennetor.app.ui.nicerun.NiceRunViewModel.class, (Provider) jp.zennetor.app.ui.nicerun.NiceRunServiceFactory.create(fetchJournalNiceRunUserCollectionUseCaseProvider, eventBusProvider, getCurrentAuthUseCaseProvider));
    // Keyed by UserFollowViewModel. Each get() builds a new FollowUserUseCase over the cached
    // repositories.
    map.put(jp.zennetor.app.ui.nicerun.UserFollowViewModel.class, (Provider) jp.zennetor.app.ui.nicerun.NiceRunViewModelFactory.create(() -> new jp.zennetor.app.relation.factory.FollowUserUseCase(reviewRepositoryProvider.get(), authRepositoryProvider.get())));

    // [JournalTag]
    // The journal feeds: a tag's journals and the main screen's tabs.
    map.put(jp.zennetor.app.ui.main.journal.JournalViewModel2.class, (Provider) jp.zennetor.app.ui.main.journal.PrefecturePresenterFactory.create(fetchJournalCollectionUseCaseProvider, eventBusProvider, getCurrentAuthUseCaseProvider, getJournalBannerUseCaseProvider, recommendedTagsUseCaseProvider, analyticsTrackerProvider));
    // Keyed by JournalViewModel, a different class from JournalViewModel2 above. Its nice-run use
    // case is built per get().
    map.put(jp.zennetor.app.ui.main.journal.JournalViewModel.class, (Provider) jp.zennetor.app.ui.main.journal.TagPresenterFactory.create(contextProvider, () -> new jp.zennetor.app.journal.comment.usecase.HandleNiceRunToJournalUseCase(journalRepositoryProvider.get(), authRepositoryProvider.get()), eventBusProvider));
    // The two lambdas here build a prefecture update and a user fetch per get(), over the cached
    // repositories.
    map.put(jp.zennetor.app.ui.main.journal.injection.PostPresenter.class, (Provider) jp.zennetor.app.ui.main.journal.injection.PostPresenterFactory.create(contextProvider, eventBusProvider, () -> new jp.zennetor.app.relation.factory.UpdatePrefectureUseCase(authRepositoryProvider.get(), reviewRepositoryProvider.get()), getCurrentAuthUseCaseProvider, () -> new jp.zennetor.app.relation.factory.FetchUserUseCase(reviewRepositoryProvider.get())));
    // FetchRegionsUseCase::new takes no arguments, so this provider needs no repository.
    map.put(jp.zennetor.app.ui.main.journal.injection.PrefecturePresenter.class, (Provider) jp.zennetor.app.ui.main.journal.injection.TagPresenterFactoryImpl.create(jp.zennetor.app.relation.factory.FetchRegionsUseCase::new, getCurrentAuthUseCaseProvider));

    // [Login]
    map.put(jp.zennetor.app.ui.login.LoginViewModel.class, (Provider) jp.zennetor.app.ui.login.LoginPresenter_Factory.create(signInUseCaseProvider, signInByProviderUseCaseProvider, registerPushTokenUseCaseProvider, eventBusProvider));

    // [Magazine]
    Provider<jp.zennetor.app.magazine.usecase.FetchMagazineCollectionUseCase> fetchMagazineCollectionUseCaseProvider = () -> new jp.zennetor.app.magazine.usecase.FetchMagazineCollectionUseCase(listingRepositoryProvider.get());
    // The magazine list view model gets the local provider above, which builds over the cached
    // listing repository.
    map.put(jp.zennetor.app.ui.magazine.MagazineViewModel.class, (Provider) jp.zennetor.app.ui.magazine.MagazineInteractor_Factory.create(fetchMagazineCollectionUseCaseProvider));
    // Takes only the context provider.
    map.put(jp.zennetor.app.ui.magazine.MagazineItemViewModel.class, (Provider) jp.zennetor.app.ui.magazine.MagazinePresenter_Factory.create(contextProvider));

    // [Main]
    map.put(jp.zennetor.app.ui.main.MainViewModel.class, (Provider) jp.zennetor.app.ui.main.MainViewModel_Factory.create(contextProvider, getAppUseCaseProvider, getValidAppUseCaseProvider));
    // Local to this map, and rebuilt per get() over the cached auth and notification repositories.
    Provider<jp.zennetor.app.notification.usecase.FetchNotificationCountUseCase> fetchNotificationCountUseCaseProvider = () -> new jp.zennetor.app.notification.usecase.FetchNotificationCountUseCase(authRepositoryProvider.get(), notificationRepositoryProvider.get());
    // Same inputs as the count provider above, in the same order.
    Provider<jp.zennetor.app.notification.usecase.ClearNotificationsUseCase> clearNotificationsUseCaseProvider = () -> new jp.zennetor.app.notification.usecase.ClearNotificationsUseCase(authRepositoryProvider.get(), notificationRepositoryProvider.get());
    // Takes ten providers. The two notification lambdas above are local to this map and are read
    // only here.
    map.put(jp.zennetor.app.ui.main.journal.JournalPresenter.class, (Provider) jp.zennetor.app.ui.main.journal.JournalPresenterFactory.create(contextProvider, fetchNotificationCountUseCaseProvider, campaignServiceProvider, campaignUseCaseProvider, getCurrentAuthUseCaseProvider, getAppUseCaseProvider, resetAppUseCaseProvider, clearNotificationsUseCaseProvider, eventBusProvider, analyticsTrackerProvider));
    // The sign-out use case reaches a view model only through this entry.
    map.put(jp.zennetor.app.ui.main.navigation.NavigationViewModel.class, (Provider) jp.zennetor.app.ui.main.navigation.NavigationViewModelFactory.create(getCurrentAuthUseCaseProvider, contextProvider, eventBusProvider, signOutUseCaseProvider));

    // [MyPage]
    map.put(jp.zennetor.app.ui.mypage.MypageViewModel.class, (Provider) jp.zennetor.app.ui.mypage.MypageViewModelFactory.create(contextProvider, () -> new jp.zennetor.app.relation.factory.FetchUserUseCase(reviewRepositoryProvider.get()), () -> new jp.zennetor.app.relation.factory.BlockUserUseCase(reviewRepositoryProvider.get(), authRepositoryProvider.get()), () -> new jp.zennetor.app.relation.factory.FollowUserUseCase(reviewRepositoryProvider.get(), authRepositoryProvider.get()), fetchJournalCollectionUseCaseProvider, eventBusProvider, getCurrentAuthUseCaseProvider));
    // Keyed by MyPageViewModel. This class is distinct from MypageViewModel above, so both are
    // separate keys, and this one needs only the context.
    map.put(jp.zennetor.app.ui.mypage.MyPageViewModel.class, (Provider) jp.zennetor.app.ui.mypage.MypageServiceFactory.create(contextProvider));
    // Unlike the other entries, this provider comes from getInstance() and not from create() with
    // inputs.
    map.put(jp.zennetor.app.ui.mypage.JournalImageViewModel.class, (Provider) jp.zennetor.app.ui.mypage.MypageDependencyFactory.getInstance());

    // [Notification]
    Provider<jp.zennetor.app.notification.usecase.FetchNotificationCollectionUseCase> fetchNotificationCollectionUseCaseProvider = () -> new jp.zennetor.app.notification.usecase.FetchNotificationCollectionUseCase(notificationRepositoryProvider.get(), authRepositoryProvider.get());
    // Built the same way as the block-users fetch use case, but it is a separate local provider
    // used only by the notification list.
    Provider<jp.zennetor.app.relation.factory.FetchUserCollectionUseCase> notificationFetchUserCollectionUseCaseProvider = () -> new jp.zennetor.app.relation.factory.FetchUserCollectionUseCase(reviewRepositoryProvider.get());
    // A local follow provider, read only by the NotificationFollowViewModel entry.
    Provider<jp.zennetor.app.relation.factory.FollowUserUseCase> notificationFollowUserUseCaseProvider = () -> new jp.zennetor.app.relation.factory.FollowUserUseCase(reviewRepositoryProvider.get(), authRepositoryProvider.get());
    // Takes the notification and user collection lambdas above, plus the shared bus and the
    // current-auth provider.
    map.put(jp.zennetor.app.ui.notification.NotificationListViewModel.class, (Provider) jp.zennetor.app.ui.notification.NotificationControllerFactory.create(fetchNotificationCollectionUseCaseProvider, notificationFetchUserCollectionUseCaseProvider, eventBusProvider, getCurrentAuthUseCaseProvider));
    // Takes only the context provider.
    map.put(jp.zennetor.app.ui.notification.NotificationViewModel.class, (Provider) jp.zennetor.app.ui.notification.NotificationPresenterFactory.create(contextProvider));
    // Follow actions from notifications go through the local follow provider above.
    map.put(jp.zennetor.app.ui.notification.NotificationFollowViewModel.class, (Provider) jp.zennetor.app.ui.notification.NotificationViewModelFactory.create(contextProvider, notificationFollowUserUseCaseProvider));

    // [Onboarding]
    map.put(jp.zennetor.app.ui.onboarding.OnboardingViewModel.class, (Provider) jp.zennetor.app.ui.onboarding.OnboardingViewModel_Factory.create(createAppUseCaseProvider));

    // [Register]
    map.put(jp.zennetor.app.ui.register.RegisterViewModel.class, (Provider) jp.zennetor.app.ui.register.RegisterViewModel_Factory.create(eventBusProvider, registerByEmailUseCaseProvider, resourcesProvider));
    // The SNS variant also receives the push token provider, which the email variant on the line
    // above does not.
    map.put(jp.zennetor.app.ui.register.RegisterViewModel3.class, (Provider) jp.zennetor.app.ui.register.SelectTypePresenter_Factory.create(eventBusProvider, registerBySnsUseCaseProvider, registerPushTokenUseCaseProvider));

    // [RegisterSelectType]
    map.put(jp.zennetor.app.ui.register.SelectTypeViewModel.class, (Provider) jp.zennetor.app.ui.register.SelectTypeViewModel_Factory.create());

    // [Splash]
    map.put(jp.zennetor.app.ui.splash.SplashViewModel.class, (Provider) jp.zennetor.app.ui.splash.SplashViewModel_Factory.create(registerPushTokenUseCaseProvider, checkLoggedInUseCaseProvider, getCurrentAuthUseCaseProvider));

    // [SubscriptionMailSetting]
    Provider<jp.zennetor.app.subscription.usecase.FetchSubscriptionPreferenceUseCase> fetchSubscriptionPreferenceUseCaseProvider = () -> new jp.zennetor.app.subscription.usecase.FetchSubscriptionPreferenceUseCase(profileRepositoryProvider.get(), authRepositoryProvider.get());
    // Both subscription preference providers pair the cached profile repository with the auth
    // repository.
    Provider<jp.zennetor.app.subscription.usecase.UpdateSubscriptionPreferenceUseCase> updateSubscriptionPreferenceUseCaseProvider = () -> new jp.zennetor.app.subscription.usecase.UpdateSubscriptionPreferenceUseCase(profileRepositoryProvider.get(), authRepositoryProvider.get());
    // The mail setting view model takes the context plus the fetch and update lambdas above.
    map.put(jp.zennetor.app.ui.subscription.SubscriptionMailSettingViewModel.class, (Provider) jp.zennetor.app.ui.subscription.SubscriptionManager_Factory.create(contextProvider, fetchSubscriptionPreferenceUseCaseProvider, updateSubscriptionPreferenceUseCaseProvider));

    // [SubscriptionNotificationSetting]
    Provider<jp.zennetor.app.subscription.usecase.FetchSubscriptionStatusUseCase> fetchSubscriptionStatusUseCaseProvider = () -> new jp.zennetor.app.subscription.usecase.FetchSubscriptionStatusUseCase(profileRepositoryProvider.get(), authRepositoryProvider.get());
    // Uses the same repository pair as the preference providers above, for the notification
    // setting screen.
    Provider<jp.zennetor.app.subscription.usecase.UpdateSubscriptionSettingUseCase> updateSubscriptionSettingUseCaseProvider = () -> new jp.zennetor.app.subscription.usecase.UpdateSubscriptionSettingUseCase(profileRepositoryProvider.get(), authRepositoryProvider.get());
    // Keyed by PushNotificationSettingViewModel, with the status fetch and setting update lambdas
    // above.
    map.put(jp.zennetor.app.ui.subscription.PushNotificationSettingViewModel.class, (Provider) jp.zennetor.app.ui.subscription.SubscriptionService_Factory.create(contextProvider, fetchSubscriptionStatusUseCaseProvider, updateSubscriptionSettingUseCaseProvider));

    // Built fresh on each call, because viewModelFactory() calls this method every time.
    return map.build();
  }

  /**
   * Returns a new ViewModelFactory over a new map on every call. Each injected screen therefore
   * holds its own factory object, while the view models it creates share the cached singletons.
   */
  ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Entry point for injecting App. It only sets App's Android injector.
   */
  @Override
  public void inject(App arg0) {
    injectApp(arg0);
  }

  /**
   * Writes a dispatching injector into the injector field App inherits from DaggerApplication.
   * AndroidInjection later fetches that injector from the application to inject each activity.
   */
  private App injectApp(App instance) {
    // App never receives the view model factory. Only the subcomponents below hand one out.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Subcomponents: one slot per screen. The shape of one (Dagger's generated code for a
  // @ContributesAndroidInjector activity; a fragment's is the same with DaggerFragment_MembersInjector):
  //
  //   private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Builder {
  //     @Override
  //     public SplashActivitySubcomponent create(SplashActivity arg0) {
  //       Preconditions.checkNotNull(arg0);
  //       return new SplashActivitySubcomponentImpl(arg0);
  //     }
  //   }
  //
  //   private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
  //     private SplashActivitySubcomponentImpl(SplashActivity arg0) {
  //     }
  //
  //     @Override
  //     public void inject(SplashActivity arg0) {
  //       DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
  //       SplashActivityInjector.injectChildInjector(arg0, viewModelFactory());
  //     }
  //   }

  // [AreaSettingActivity]

  private final class AreaSettingActivitySubcomponentFactory implements AreaSettingActivitySubcomponent.Builder {
    /**
     * The dispatching injector calls this with the activity being injected. checkNotNull throws
     * NullPointerException on null before any subcomponent is made.
     */
    @Override
    public AreaSettingActivitySubcomponent create(jp.zennetor.app.ui.areasetting.AreaSettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AreaSettingActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state. Everything it injects comes from the enclosing component's fields.
   */
  private final class AreaSettingActivitySubcomponentImpl implements AreaSettingActivitySubcomponent {
    /**
     * The activity argument is dropped, and inject() receives it again.
     */
    private AreaSettingActivitySubcomponentImpl(jp.zennetor.app.ui.areasetting.AreaSettingActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.areasetting.AreaSettingActivity arg0) {
      // Sets only the activity's own dispatching injector, which the fragments it hosts use to
      // inject themselves. No view model factory is given here.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [BlockUsersActivity]

  private final class BlockUsersActivitySubcomponentFactory implements BlockUsersActivitySubcomponent.Builder {
    /**
     * Invoked once per activity instance that dagger-android injects.
     */
    @Override
    public BlockUsersActivitySubcomponent create(jp.zennetor.app.ui.block.BlockUsersActivity arg0) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new BlockUsersActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * As with the other activity subcomponents, a new instance is made per injection and then
   * discarded.
   */
  private final class BlockUsersActivitySubcomponentImpl implements BlockUsersActivitySubcomponent {
    private BlockUsersActivitySubcomponentImpl(jp.zennetor.app.ui.block.BlockUsersActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.block.BlockUsersActivity arg0) {
      // Only the dispatching injector is set. BlockUsersFragment receives its view model factory
      // through its own subcomponent below.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [FollowActivity]

  private final class FollowActivitySubcomponentFactory implements FollowActivitySubcomponent.Builder {
    /**
     * Looked up by FollowActivity's class in the injector map.
     */
    @Override
    public FollowActivitySubcomponent create(jp.zennetor.app.ui.follow.FollowActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new FollowActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps no reference to the activity after construction.
   */
  private final class FollowActivitySubcomponentImpl implements FollowActivitySubcomponent {
    private FollowActivitySubcomponentImpl(jp.zennetor.app.ui.follow.FollowActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.follow.FollowActivity arg0) {
      // Only the dispatching injector is set. FollowFragment's subcomponent supplies the view
      // model factory.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [JournalDetailActivity]

  private final class JournalDetailActivitySubcomponentFactory implements JournalDetailActivitySubcomponent.Builder {
    /**
     * Looked up by JournalDetailActivity's class.
     */
    @Override
    public JournalDetailActivitySubcomponent create(jp.zennetor.app.ui.journaldetail.JournalDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalDetailActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless, like the other activity subcomponents.
   */
  private final class JournalDetailActivitySubcomponentImpl implements JournalDetailActivitySubcomponent {
    private JournalDetailActivitySubcomponentImpl(jp.zennetor.app.ui.journaldetail.JournalDetailActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaldetail.JournalDetailActivity arg0) {
      // Only the dispatching injector is set. JournalDetailFragment and
      // JournalDetailDialogFragment are injected through it with their own tracker and factory.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [JournalEditCompleteActivity]

  private final class JournalEditCompleteActivitySubcomponentFactory implements JournalEditCompleteActivitySubcomponent.Builder {
    /**
     * Looked up by JournalEditCompleteActivity's class.
     */
    @Override
    public JournalEditCompleteActivitySubcomponent create(jp.zennetor.app.ui.journaledit.JournalEditCompleteActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalEditCompleteActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Injects three members, more than most activity subcomponents.
   */
  private final class JournalEditCompleteActivitySubcomponentImpl implements JournalEditCompleteActivitySubcomponent {
    private JournalEditCompleteActivitySubcomponentImpl(jp.zennetor.app.ui.journaledit.JournalEditCompleteActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaledit.JournalEditCompleteActivity arg0) {
      // The dispatching injector carries the full class map, so fragments attached to this
      // activity resolve their own factories.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // A fresh get() from the uncached analytics provider.
      jp.zennetor.app.ui.journaledit.JournalEditCompleteInjector.injectStore(arg0, analyticsTrackerProvider.get());
      // A new ViewModelFactory per injection.
      jp.zennetor.app.ui.journaledit.JournalEditCompleteInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [JournalEditImageActivity]

  private final class JournalEditImageActivitySubcomponentFactory implements JournalEditImageActivitySubcomponent.Builder {
    /**
     * Looked up by JournalEditImageActivity's class.
     */
    @Override
    public JournalEditImageActivitySubcomponent create(jp.zennetor.app.ui.journaledit.JournalEditImageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalEditImageActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless, so each injection makes its own instance.
   */
  private final class JournalEditImageActivitySubcomponentImpl implements JournalEditImageActivitySubcomponent {
    private JournalEditImageActivitySubcomponentImpl(jp.zennetor.app.ui.journaledit.JournalEditImageActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaledit.JournalEditImageActivity arg0) {
      // Sets the injector used by the fragments this activity hosts.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Only the tracker is added. This activity receives no view model factory here.
      jp.zennetor.app.ui.journaledit.JournalEditImageInjector.injectStore(arg0, analyticsTrackerProvider.get());
    }
  }

  // [JournalEditTagActivity]

  private final class JournalEditTagActivitySubcomponentFactory implements JournalEditTagActivitySubcomponent.Builder {
    /**
     * Looked up by JournalEditTagActivity's class.
     */
    @Override
    public JournalEditTagActivitySubcomponent create(jp.zennetor.app.ui.journaledit.hashtag.JournalEditTagActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalEditTagActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class JournalEditTagActivitySubcomponentImpl implements JournalEditTagActivitySubcomponent {
    private JournalEditTagActivitySubcomponentImpl(jp.zennetor.app.ui.journaledit.hashtag.JournalEditTagActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaledit.hashtag.JournalEditTagActivity arg0) {
      // The dispatching injector comes first, as in every subcomponent here.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Hands the activity a new view model factory, whose map contains the hashtag view model
      // entry.
      jp.zennetor.app.ui.journaledit.hashtag.JournalEditTagActivityInjector.injectAndroidInjector(arg0, viewModelFactory());
    }
  }

  // [JournalEditTextActivity]

  private final class JournalEditTextActivitySubcomponentFactory implements JournalEditTextActivitySubcomponent.Builder {
    /**
     * Looked up by JournalEditTextActivity's class.
     */
    @Override
    public JournalEditTextActivitySubcomponent create(jp.zennetor.app.ui.journaledit.JournalEditTextActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalEditTextActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class JournalEditTextActivitySubcomponentImpl implements JournalEditTextActivitySubcomponent {
    private JournalEditTextActivitySubcomponentImpl(jp.zennetor.app.ui.journaledit.JournalEditTextActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaledit.JournalEditTextActivity arg0) {
      // Sets the injector its fragments use.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The tracker comes from a new get() on the uncached provider.
      jp.zennetor.app.ui.journaledit.JournalEditTextInjector.injectStore(arg0, analyticsTrackerProvider.get());
      // A new view model factory for this activity.
      jp.zennetor.app.ui.journaledit.JournalEditTextInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [JournalNiceRunsActivity]

  private final class JournalNiceRunsActivitySubcomponentFactory implements JournalNiceRunsActivitySubcomponent.Builder {
    /**
     * Looked up by JournalNiceRunsActivity's class.
     */
    @Override
    public JournalNiceRunsActivitySubcomponent create(jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalNiceRunsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class JournalNiceRunsActivitySubcomponentImpl implements JournalNiceRunsActivitySubcomponent {
    private JournalNiceRunsActivitySubcomponentImpl(jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.nicerun.JournalNiceRunsActivity arg0) {
      // Only the dispatching injector is set. NiceRunFragment gets the factory and the tracker.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [JournalTagActivity]

  private final class JournalTagActivitySubcomponentFactory implements JournalTagActivitySubcomponent.Builder {
    /**
     * Looked up by JournalTagActivity's class.
     */
    @Override
    public JournalTagActivitySubcomponent create(jp.zennetor.app.ui.journaltag.JournalTagActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalTagActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class JournalTagActivitySubcomponentImpl implements JournalTagActivitySubcomponent {
    private JournalTagActivitySubcomponentImpl(jp.zennetor.app.ui.journaltag.JournalTagActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaltag.JournalTagActivity arg0) {
      // Sets the injector its fragments use.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // injectNavigator receives the analytics tracker here.
      jp.zennetor.app.ui.journaltag.JournalTagActivityInjector.injectNavigator(arg0, analyticsTrackerProvider.get());
      // A new view model factory for this activity.
      jp.zennetor.app.ui.journaltag.JournalTagActivityInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [LoginActivity]

  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Builder {
    /**
     * Looked up by LoginActivity's class.
     */
    @Override
    public LoginActivitySubcomponent create(jp.zennetor.app.ui.login.LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(jp.zennetor.app.ui.login.LoginActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.login.LoginActivity arg0) {
      // Sets the injector its fragments use.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The login presenter this factory can build takes the sign-in, provider sign-in, push token
      // and bus providers.
      jp.zennetor.app.ui.login.LoginActivityInjector.injectAndroidInjector(arg0, viewModelFactory());
    }
  }

  // [MagazineActivity]

  private final class MagazineActivitySubcomponentFactory implements MagazineActivitySubcomponent.Builder {
    /**
     * Looked up by MagazineActivity's class.
     */
    @Override
    public MagazineActivitySubcomponent create(jp.zennetor.app.ui.magazine.MagazineActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MagazineActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class MagazineActivitySubcomponentImpl implements MagazineActivitySubcomponent {
    private MagazineActivitySubcomponentImpl(jp.zennetor.app.ui.magazine.MagazineActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.magazine.MagazineActivity arg0) {
      // Only the dispatching injector is set. MagazineFragment receives the view model factory.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [MainActivity]

  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Builder {
    /**
     * Looked up by MainActivity's class.
     */
    @Override
    public MainActivitySubcomponent create(jp.zennetor.app.ui.main.MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(jp.zennetor.app.ui.main.MainActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.MainActivity arg0) {
      // The main activity's injector serves the navigation and journal feed fragments registered
      // in the map.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The main view model entry reached through this factory reads the context and two app use
      // cases.
      jp.zennetor.app.ui.main.MainActivityInjector.injectAndroidInjector(arg0, viewModelFactory());
    }
  }

  // [MyPageActivity]

  private final class MyPageActivitySubcomponentFactory implements MyPageActivitySubcomponent.Builder {
    /**
     * Looked up by MyPageActivity's class.
     */
    @Override
    public MyPageActivitySubcomponent create(jp.zennetor.app.ui.mypage.MyPageActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyPageActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class MyPageActivitySubcomponentImpl implements MyPageActivitySubcomponent {
    private MyPageActivitySubcomponentImpl(jp.zennetor.app.ui.mypage.MyPageActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.mypage.MyPageActivity arg0) {
      // Only the dispatching injector is set. The my page fragments receive their factories
      // through their own subcomponents.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [NotificationActivity]

  private final class NotificationActivitySubcomponentFactory implements NotificationActivitySubcomponent.Builder {
    /**
     * Looked up by NotificationActivity's class.
     */
    @Override
    public NotificationActivitySubcomponent create(jp.zennetor.app.ui.notification.NotificationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class NotificationActivitySubcomponentImpl implements NotificationActivitySubcomponent {
    private NotificationActivitySubcomponentImpl(jp.zennetor.app.ui.notification.NotificationActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.notification.NotificationActivity arg0) {
      // Only the dispatching injector is set. NotificationFragment receives the factory and the
      // tracker.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [OnboardingActivity]

  private final class OnboardingActivitySubcomponentFactory implements OnboardingActivitySubcomponent.Builder {
    /**
     * Looked up by OnboardingActivity's class.
     */
    @Override
    public OnboardingActivitySubcomponent create(jp.zennetor.app.ui.onboarding.OnboardingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new OnboardingActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
    private OnboardingActivitySubcomponentImpl(jp.zennetor.app.ui.onboarding.OnboardingActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.onboarding.OnboardingActivity arg0) {
      // Sets the injector its fragments use.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The tracker is passed through injectViewModelFactory.
      jp.zennetor.app.ui.onboarding.OnboardingActivityInjector.injectViewModelFactory(arg0, analyticsTrackerProvider.get());
      // The view model factory is passed through injectAndroidInjector. The onboarding entry in it
      // needs only the create-app use case.
      jp.zennetor.app.ui.onboarding.OnboardingActivityInjector.injectAndroidInjector(arg0, viewModelFactory());
    }
  }

  // [RegisterActivity]

  private final class RegisterActivitySubcomponentFactory implements RegisterActivitySubcomponent.Builder {
    /**
     * Looked up by RegisterActivity's class.
     */
    @Override
    public RegisterActivitySubcomponent create(jp.zennetor.app.ui.register.RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class RegisterActivitySubcomponentImpl implements RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(jp.zennetor.app.ui.register.RegisterActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.register.RegisterActivity arg0) {
      // Sets the injector that RegisterFragment uses.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // A new view model factory, which holds both register view model entries.
      jp.zennetor.app.ui.register.RegisterInjector.injectChildInjector(arg0, viewModelFactory());
    }
  }

  // [RegisterSelectTypeActivity]

  private final class RegisterSelectTypeActivitySubcomponentFactory implements RegisterSelectTypeActivitySubcomponent.Builder {
    /**
     * Looked up by RegisterSelectTypeActivity's class.
     */
    @Override
    public RegisterSelectTypeActivitySubcomponent create(jp.zennetor.app.ui.register.RegisterSelectTypeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterSelectTypeActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class RegisterSelectTypeActivitySubcomponentImpl implements RegisterSelectTypeActivitySubcomponent {
    private RegisterSelectTypeActivitySubcomponentImpl(jp.zennetor.app.ui.register.RegisterSelectTypeActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.register.RegisterSelectTypeActivity arg0) {
      // Sets the injector its fragments use.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The select-type view model entry in this factory takes no inputs.
      jp.zennetor.app.ui.register.RegisterSelectTypeInjector.injectChildInjector(arg0, viewModelFactory());
    }
  }

  // [SplashActivity]

  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Builder {
    /**
     * Looked up by SplashActivity's class.
     */
    @Override
    public SplashActivitySubcomponent create(jp.zennetor.app.ui.splash.SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(jp.zennetor.app.ui.splash.SplashActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.splash.SplashActivity arg0) {
      // Sets the injector its fragments use.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The splash view model entry reads the push token, logged-in check and current-auth
      // providers.
      jp.zennetor.app.ui.splash.SplashActivityInjector.injectChildInjector(arg0, viewModelFactory());
    }
  }

  // [SubscriptionMailSettingActivity]

  private final class SubscriptionMailSettingActivitySubcomponentFactory implements SubscriptionMailSettingActivitySubcomponent.Builder {
    /**
     * Looked up by SubscriptionMailSettingActivity's class.
     */
    @Override
    public SubscriptionMailSettingActivitySubcomponent create(jp.zennetor.app.ui.subscription.SubscriptionMailSettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SubscriptionMailSettingActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class SubscriptionMailSettingActivitySubcomponentImpl implements SubscriptionMailSettingActivitySubcomponent {
    private SubscriptionMailSettingActivitySubcomponentImpl(jp.zennetor.app.ui.subscription.SubscriptionMailSettingActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.subscription.SubscriptionMailSettingActivity arg0) {
      // Only the dispatching injector is set. SubscriptionMailSettingFragment gets the factory.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [SubscriptionNotificationSettingActivity]

  private final class SubscriptionNotificationSettingActivitySubcomponentFactory implements SubscriptionNotificationSettingActivitySubcomponent.Builder {
    /**
     * Looked up by SubscriptionNotificationSettingActivity's class.
     */
    @Override
    public SubscriptionNotificationSettingActivitySubcomponent create(jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SubscriptionNotificationSettingActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class SubscriptionNotificationSettingActivitySubcomponentImpl implements SubscriptionNotificationSettingActivitySubcomponent {
    private SubscriptionNotificationSettingActivitySubcomponentImpl(jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingActivity arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingActivity arg0) {
      // Only the dispatching injector is set. SubscriptionNotificationSettingFragment gets the
      // factory.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [FollowFragment]

  private final class FollowFragmentSubcomponentFactory implements jp.zennetor.app.ui.follow.FollowSubcomponent.Builder {
    /**
     * Reached when FollowFragment is injected through its host activity's dispatching injector.
     */
    @Override
    public jp.zennetor.app.ui.follow.FollowSubcomponent create(jp.zennetor.app.ui.follow.FollowFragment arg0) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new FollowFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless, like the activity subcomponents.
   */
  private final class FollowFragmentSubcomponentImpl implements jp.zennetor.app.ui.follow.FollowSubcomponent {
    private FollowFragmentSubcomponentImpl(jp.zennetor.app.ui.follow.FollowFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.follow.FollowFragment arg0) {
      // DaggerFragment_MembersInjector sets the fragment's own dispatching injector, so child
      // fragments can be injected through it too.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Supplies the factory that holds the follow list and follow item view models.
      jp.zennetor.app.ui.follow.FollowFragmentInjector.inject(arg0, viewModelFactory());
    }
  }

  // [JournalDetailDialogFragment]

  private final class JournalDetailDialogSubcomponentFactory implements jp.zennetor.app.ui.journaldetail.JournalDetailDialogSubcomponent.Builder {
    /**
     * Reached for JournalDetailDialogFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaldetail.JournalDetailDialogSubcomponent create(jp.zennetor.app.ui.journaldetail.JournalDetailDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalDetailDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class JournalDetailDialogSubcomponentImpl implements jp.zennetor.app.ui.journaldetail.JournalDetailDialogSubcomponent {
    private JournalDetailDialogSubcomponentImpl(jp.zennetor.app.ui.journaldetail.JournalDetailDialogFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaldetail.JournalDetailDialogFragment arg0) {
      // Uses DaggerDialogFragment_MembersInjector because this fragment injects through the
      // dialog-fragment base. The injector map it receives is the same.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // injectStore receives the analytics tracker.
      jp.zennetor.app.ui.journaldetail.JournalDetailDialogInjector.injectStore(arg0, analyticsTrackerProvider.get());
      // injectDispatcher receives the view model factory.
      jp.zennetor.app.ui.journaldetail.JournalDetailDialogInjector.injectDispatcher(arg0, viewModelFactory());
    }
  }

  // [JournalDetailFragment]

  private final class JournalDetailSubcomponentFactory implements jp.zennetor.app.ui.journaldetail.JournalDetailSubcomponent.Builder {
    /**
     * Reached for JournalDetailFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaldetail.JournalDetailSubcomponent create(jp.zennetor.app.ui.journaldetail.JournalDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new JournalDetailSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class JournalDetailSubcomponentImpl implements jp.zennetor.app.ui.journaldetail.JournalDetailSubcomponent {
    private JournalDetailSubcomponentImpl(jp.zennetor.app.ui.journaldetail.JournalDetailFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaldetail.JournalDetailFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The tracker comes from a new get() on the uncached provider.
      jp.zennetor.app.ui.journaldetail.JournalDetailFragmentInjector.injectStore(arg0, analyticsTrackerProvider.get());
      // Supplies the factory holding the four journal detail view model entries.
      jp.zennetor.app.ui.journaldetail.JournalDetailFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [JournalEditFragment]

  private final class JournalEditFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.JournalEditCompleteSubcomponent.Builder {
    /**
     * Reached for JournalEditFragment through a builder typed
     * JournalEditCompleteSubcomponent.Builder.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.JournalEditCompleteSubcomponent create(jp.zennetor.app.ui.journaledit.JournalEditFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The subcomponent takes no constructor argument, so the fragment is dropped after the null
      // check.
      return new JournalEditFragmentSubcomponentImpl();
    }
  }

  /**
   * Has no constructor of its own, only inject().
   */
  private final class JournalEditFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.JournalEditCompleteSubcomponent {
    @Override
    public void inject(jp.zennetor.app.ui.journaledit.JournalEditFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Writes the view model factory straight into the fragment's field, with no members-injector
      // call.
      arg0.viewModelFactory = viewModelFactory();
    }
  }

  // [JournalEditCropFragment]

  private final class JournalEditCropFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.JournalEditCropSubcomponent.Builder {
    /**
     * Reached for JournalEditCropFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.JournalEditCropSubcomponent create(jp.zennetor.app.ui.journaledit.picker.JournalEditCropFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is dropped after the null check.
      return new JournalEditCropFragmentSubcomponentImpl();
    }
  }

  private final class JournalEditCropFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.JournalEditCropSubcomponent {
    @Override
    public void inject(jp.zennetor.app.ui.journaledit.picker.JournalEditCropFragment arg0) {
      // Only the fragment's dispatching injector is set, and no view model factory is given.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [JournalEditRecordFragment]

  private final class JournalEditRecordFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.JournalEditRecordSubcomponent.Builder {
    /**
     * Reached for JournalEditRecordFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.JournalEditRecordSubcomponent create(jp.zennetor.app.ui.journaledit.core.JournalEditRecordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is dropped after the null check.
      return new JournalEditRecordFragmentSubcomponentImpl();
    }
  }

  private final class JournalEditRecordFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.JournalEditRecordSubcomponent {
    @Override
    public void inject(jp.zennetor.app.ui.journaledit.core.JournalEditRecordFragment arg0) {
      // Only the dispatching injector is set.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [JournalEditStampFragment]

  private final class JournalEditStampFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.JournalEditStampSubcomponent.Builder {
    /**
     * Reached for JournalEditStampFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.JournalEditStampSubcomponent create(jp.zennetor.app.ui.journaledit.stamp.JournalEditStampFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is dropped after the null check.
      return new JournalEditStampFragmentSubcomponentImpl();
    }
  }

  private final class JournalEditStampFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.JournalEditStampSubcomponent {
    @Override
    public void inject(jp.zennetor.app.ui.journaledit.stamp.JournalEditStampFragment arg0) {
      // Only the dispatching injector is set.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [JournalEditTextFragment]

  private final class JournalEditTextFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.JournalEditTextSubcomponent.Builder {
    /**
     * Reached for JournalEditTextFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.JournalEditTextSubcomponent create(jp.zennetor.app.ui.journaledit.text.JournalEditTextFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is dropped after the null check.
      return new JournalEditTextFragmentSubcomponentImpl();
    }
  }

  private final class JournalEditTextFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.JournalEditTextSubcomponent {
    @Override
    public void inject(jp.zennetor.app.ui.journaledit.text.JournalEditTextFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The factory it receives holds the journaledit.text view model entry.
      jp.zennetor.app.ui.journaledit.text.JournalEditTextFragmentInjector.injectAndroidInjector(arg0, viewModelFactory());
    }
  }

  // [StampFragment]: no subcomponent names it; its injector sets the view model factory.

  private final AndroidInjector.Factory<jp.zennetor.app.ui.journaledit.core.StampFragment> stampFragmentInjectorFactory = fragment -> arg0 -> {
    // The outer lambda ignores the fragment given to create() and returns an injector whose
    // inject() runs these two lines. The field is set while the component is being constructed,
    // before any map can ask for it, and the same factory serves every lookup.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    // Hands the fragment a new view model factory.
    jp.zennetor.app.ui.journaledit.core.StampFragmentInjector.injectAndroidInjector(arg0, viewModelFactory());
  };

  // [HashtagFragment]

  private final class HashtagFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.hashtag.HashtagFragmentSubcomponent.Builder {
    /**
     * Reached for HashtagFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.hashtag.HashtagFragmentSubcomponent create(jp.zennetor.app.ui.journaledit.hashtag.HashtagFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new HashtagFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class HashtagFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.hashtag.HashtagFragmentSubcomponent {
    private HashtagFragmentSubcomponentImpl(jp.zennetor.app.ui.journaledit.hashtag.HashtagFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.journaledit.hashtag.HashtagFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The factory it receives holds the hashtag view model, which is built over the tag history
      // use case.
      jp.zennetor.app.ui.journaledit.hashtag.HashtagFragmentInjector.injectAndroidInjector(arg0, viewModelFactory());
    }
  }

  // [ColorPickerFragment]

  private final class ColorPickerFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.picker.ColorPickerFragmentSubcomponent.Builder {
    /**
     * Reached for ColorPickerFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.picker.ColorPickerFragmentSubcomponent create(jp.zennetor.app.ui.journaledit.picker.ColorPickerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is dropped after the null check.
      return new ColorPickerFragmentSubcomponentImpl();
    }
  }

  /**
   * Has no constructor of its own.
   */
  private final class ColorPickerFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.picker.ColorPickerFragmentSubcomponent {
    @Override
    public void inject(jp.zennetor.app.ui.journaledit.picker.ColorPickerFragment arg0) {
      // Only the dispatching injector is set.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [PaletteFragment]

  private final class PaletteFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.picker.PaletteFragmentSubcomponent.Builder {
    /**
     * Reached for PaletteFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.picker.PaletteFragmentSubcomponent create(jp.zennetor.app.ui.journaledit.picker.PaletteFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Returns a subcomponent whose inject() does nothing.
      return new PaletteFragmentSubcomponentImpl();
    }
  }

  private final class PaletteFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.picker.PaletteFragmentSubcomponent {
    @Override
    public void inject(jp.zennetor.app.ui.journaledit.picker.PaletteFragment arg0) {
      // PaletteFragment is a plain Fragment with nothing to inject.
    }
  }

  // [PaletteSelectorFragment]

  private final class PaletteSelectorFragmentSubcomponentFactory implements jp.zennetor.app.ui.journaledit.picker.PaletteSelectorFragmentSubcomponent.Builder {
    /**
     * Reached for PaletteSelectorFragment.
     */
    @Override
    public jp.zennetor.app.ui.journaledit.picker.PaletteSelectorFragmentSubcomponent create(jp.zennetor.app.ui.journaledit.picker.PaletteSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // The fragment is dropped after the null check.
      return new PaletteSelectorFragmentSubcomponentImpl();
    }
  }

  private final class PaletteSelectorFragmentSubcomponentImpl implements jp.zennetor.app.ui.journaledit.picker.PaletteSelectorFragmentSubcomponent {
    @Override
    public void inject(jp.zennetor.app.ui.journaledit.picker.PaletteSelectorFragment arg0) {
      // Only the dispatching injector is set.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
    }
  }

  // [MagazineFragment]

  private final class MagazineFragmentSubcomponentFactory implements jp.zennetor.app.ui.magazine.MagazineSubcomponent.Builder {
    /**
     * Reached for MagazineFragment.
     */
    @Override
    public jp.zennetor.app.ui.magazine.MagazineSubcomponent create(jp.zennetor.app.ui.magazine.MagazineFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new MagazineFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class MagazineFragmentSubcomponentImpl implements jp.zennetor.app.ui.magazine.MagazineSubcomponent {
    private MagazineFragmentSubcomponentImpl(jp.zennetor.app.ui.magazine.MagazineFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.magazine.MagazineFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The factory it receives builds the magazine list view model over the listing repository,
      // and the item view model over the context.
      jp.zennetor.app.ui.magazine.MagazineFragmentInjector.injectAndroidInjector(arg0, viewModelFactory());
    }
  }

  // [FirstPostFragment]

  // [JournalFragment]

  // [FirstPostJournalFragment]

  private final class FirstPostJournalFragmentSubcomponentFactory implements jp.zennetor.app.ui.main.journal.JournalItemSubcomponent.Builder {
    /**
     * Reached for FirstPostJournalFragment.
     */
    @Override
    public jp.zennetor.app.ui.main.journal.JournalItemSubcomponent create(jp.zennetor.app.ui.main.journal.FirstPostJournalFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new FirstPostJournalFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class FirstPostJournalFragmentSubcomponentImpl implements jp.zennetor.app.ui.main.journal.JournalItemSubcomponent {
    private FirstPostJournalFragmentSubcomponentImpl(jp.zennetor.app.ui.main.journal.FirstPostJournalFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.journal.FirstPostJournalFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The tracker comes from a new get() on the uncached provider.
      jp.zennetor.app.ui.main.journal.JournalViewModelInjector.injectTracker(arg0, analyticsTrackerProvider.get());
      // A new view model factory.
      jp.zennetor.app.ui.main.journal.JournalViewModelInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [NewestFragment]

  private final class NewestFragmentSubcomponentFactory implements jp.zennetor.app.ui.main.journal.NewestSubcomponent.Builder {
    /**
     * Reached for NewestFragment.
     */
    @Override
    public jp.zennetor.app.ui.main.journal.NewestSubcomponent create(jp.zennetor.app.ui.main.journal.filter.NewestFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new NewestFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class NewestFragmentSubcomponentImpl implements jp.zennetor.app.ui.main.journal.NewestSubcomponent {
    private NewestFragmentSubcomponentImpl(jp.zennetor.app.ui.main.journal.filter.NewestFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.journal.filter.NewestFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The tracker is injected before the factory, as in the other feed fragments.
      jp.zennetor.app.ui.main.journal.injection.NewestFragmentInjector.injectTracker(arg0, analyticsTrackerProvider.get());
      // A new view model factory.
      jp.zennetor.app.ui.main.journal.injection.NewestFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [PostListFragment]

  private final class PostListFragmentSubcomponentFactory implements jp.zennetor.app.ui.main.journal.PostListSubcomponent.Builder {
    /**
     * Reached for PostListFragment.
     */
    @Override
    public jp.zennetor.app.ui.main.journal.PostListSubcomponent create(jp.zennetor.app.ui.main.journal.PostListFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new PostListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class PostListFragmentSubcomponentImpl implements jp.zennetor.app.ui.main.journal.PostListSubcomponent {
    private PostListFragmentSubcomponentImpl(jp.zennetor.app.ui.main.journal.PostListFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.journal.PostListFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Tracker first.
      jp.zennetor.app.ui.main.journal.PostListFragmentInjector.injectTracker(arg0, analyticsTrackerProvider.get());
      // Factory second.
      jp.zennetor.app.ui.main.journal.PostListFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [PrefectureFragment]

  private final class PrefectureFragmentSubcomponentFactory implements jp.zennetor.app.ui.main.journal.PrefectureSubcomponent.Builder {
    /**
     * Reached for PrefectureFragment.
     */
    @Override
    public jp.zennetor.app.ui.main.journal.PrefectureSubcomponent create(jp.zennetor.app.ui.main.journal.filter.PrefectureFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new PrefectureFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class PrefectureFragmentSubcomponentImpl implements jp.zennetor.app.ui.main.journal.PrefectureSubcomponent {
    private PrefectureFragmentSubcomponentImpl(jp.zennetor.app.ui.main.journal.filter.PrefectureFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.journal.filter.PrefectureFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The tracker comes from a new get() on the uncached provider.
      jp.zennetor.app.ui.main.journal.injection.PrefectureFragmentInjector.injectTracker(arg0, analyticsTrackerProvider.get());
      // A new view model factory.
      jp.zennetor.app.ui.main.journal.injection.PrefectureFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [SortFragment]

  private final class SortFragmentSubcomponentFactory implements jp.zennetor.app.ui.main.journal.SortSubcomponent.Builder {
    /**
     * Reached for SortFragment.
     */
    @Override
    public jp.zennetor.app.ui.main.journal.SortSubcomponent create(jp.zennetor.app.ui.main.journal.filter.SortFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new SortFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class SortFragmentSubcomponentImpl implements jp.zennetor.app.ui.main.journal.SortSubcomponent {
    private SortFragmentSubcomponentImpl(jp.zennetor.app.ui.main.journal.filter.SortFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.journal.filter.SortFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Tracker first.
      jp.zennetor.app.ui.main.journal.injection.SortFragmentInjector.injectTracker(arg0, analyticsTrackerProvider.get());
      // Factory second.
      jp.zennetor.app.ui.main.journal.injection.SortFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [JournalFragment]

  private final class JournalFragmentSubcomponentFactory implements jp.zennetor.app.ui.main.journal.TagFragmentSubcomponent.Builder {
    /**
     * Reached for JournalFragment, although its builder type is TagFragmentSubcomponent.Builder.
     * The map key decides which fragment arrives here.
     */
    @Override
    public jp.zennetor.app.ui.main.journal.TagFragmentSubcomponent create(jp.zennetor.app.ui.main.journal.JournalFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new JournalFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class JournalFragmentSubcomponentImpl implements jp.zennetor.app.ui.main.journal.TagFragmentSubcomponent {
    private JournalFragmentSubcomponentImpl(jp.zennetor.app.ui.main.journal.JournalFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.journal.JournalFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Tracker first.
      jp.zennetor.app.ui.main.journal.TagFragmentInjector.injectTracker(arg0, analyticsTrackerProvider.get());
      // Factory second.
      jp.zennetor.app.ui.main.journal.TagFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [TagListFragment]

  private final class TagListFragmentSubcomponentFactory implements jp.zennetor.app.ui.main.journal.TagListSubcomponent.Builder {
    /**
     * Reached for TagListFragment.
     */
    @Override
    public jp.zennetor.app.ui.main.journal.TagListSubcomponent create(jp.zennetor.app.ui.main.journal.filter.TagListFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new TagListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class TagListFragmentSubcomponentImpl implements jp.zennetor.app.ui.main.journal.TagListSubcomponent {
    private TagListFragmentSubcomponentImpl(jp.zennetor.app.ui.main.journal.filter.TagListFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.journal.filter.TagListFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Injected through JournalItemInjector, with the tracker first.
      jp.zennetor.app.ui.main.journal.injection.JournalItemInjector.injectTracker(arg0, analyticsTrackerProvider.get());
      // Factory second.
      jp.zennetor.app.ui.main.journal.injection.JournalItemInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [NavigationFragment]

  private final class NavigationFragmentSubcomponentFactory implements jp.zennetor.app.ui.main.navigation.NavigationFragmentSubcomponent.Builder {
    /**
     * Reached for NavigationFragment.
     */
    @Override
    public jp.zennetor.app.ui.main.navigation.NavigationFragmentSubcomponent create(jp.zennetor.app.ui.main.navigation.NavigationFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new NavigationFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class NavigationFragmentSubcomponentImpl implements jp.zennetor.app.ui.main.navigation.NavigationFragmentSubcomponent {
    private NavigationFragmentSubcomponentImpl(jp.zennetor.app.ui.main.navigation.NavigationFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.main.navigation.NavigationFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Passes only the view model factory, whose navigation entry carries the sign-out use case.
      jp.zennetor.app.ui.main.navigation.NavigationFragmentMembersInjector.injectMembers(arg0, viewModelFactory());
    }
  }

  // [MyPageDialogFragment]

  private final class MyPageDialogFragmentSubcomponentFactory implements jp.zennetor.app.ui.mypage.MypageDetailSubcomponent.Builder {
    /**
     * Reached for MyPageDialogFragment.
     */
    @Override
    public jp.zennetor.app.ui.mypage.MypageDetailSubcomponent create(jp.zennetor.app.ui.mypage.MyPageDialogFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new MyPageDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class MyPageDialogFragmentSubcomponentImpl implements jp.zennetor.app.ui.mypage.MypageDetailSubcomponent {
    private MyPageDialogFragmentSubcomponentImpl(jp.zennetor.app.ui.mypage.MyPageDialogFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.mypage.MyPageDialogFragment arg0) {
      // Dialog-fragment members injector, as with the journal detail dialog.
      dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Passes only the view model factory.
      jp.zennetor.app.ui.mypage.MypageFragmentMembersInjector.injectMembers(arg0, viewModelFactory());
    }
  }

  // [MyPageFragment]

  private final class MyPageFragmentSubcomponentFactory implements jp.zennetor.app.ui.mypage.MypageFragmentSubcomponent.Builder {
    /**
     * Reached for MyPageFragment.
     */
    @Override
    public jp.zennetor.app.ui.mypage.MypageFragmentSubcomponent create(jp.zennetor.app.ui.mypage.MyPageFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new MyPageFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class MyPageFragmentSubcomponentImpl implements jp.zennetor.app.ui.mypage.MypageFragmentSubcomponent {
    private MyPageFragmentSubcomponentImpl(jp.zennetor.app.ui.mypage.MyPageFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.mypage.MyPageFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Passes only the view model factory.
      jp.zennetor.app.ui.mypage.MypageViewModelMembersInjector.injectMembers(arg0, viewModelFactory());
    }
  }

  // [NiceRunFragment]

  private final class NiceRunFragmentSubcomponentFactory implements jp.zennetor.app.ui.nicerun.NiceRunFragmentSubcomponent.Builder {
    /**
     * Reached for NiceRunFragment.
     */
    @Override
    public jp.zennetor.app.ui.nicerun.NiceRunFragmentSubcomponent create(jp.zennetor.app.ui.nicerun.NiceRunFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new NiceRunFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class NiceRunFragmentSubcomponentImpl implements jp.zennetor.app.ui.nicerun.NiceRunFragmentSubcomponent {
    private NiceRunFragmentSubcomponentImpl(jp.zennetor.app.ui.nicerun.NiceRunFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.nicerun.NiceRunFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Here the factory is injected before the tracker.
      jp.zennetor.app.ui.nicerun.NiceRunMembersInjector.injectViewModelFactory(arg0, viewModelFactory());
      // The tracker comes from a new get() on the uncached provider.
      jp.zennetor.app.ui.nicerun.NiceRunMembersInjector.injectTracker(arg0, analyticsTrackerProvider.get());
    }
  }

  // [NotificationFragment]

  private final class NotificationFragmentSubcomponentFactory implements jp.zennetor.app.ui.notification.NotificationFragmentSubcomponent.Builder {
    /**
     * Reached for NotificationFragment.
     */
    @Override
    public jp.zennetor.app.ui.notification.NotificationFragmentSubcomponent create(jp.zennetor.app.ui.notification.NotificationFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new NotificationFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class NotificationFragmentSubcomponentImpl implements jp.zennetor.app.ui.notification.NotificationFragmentSubcomponent {
    private NotificationFragmentSubcomponentImpl(jp.zennetor.app.ui.notification.NotificationFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.notification.NotificationFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The factory it receives holds the three notification view model entries.
      jp.zennetor.app.ui.notification.NotificationFragmentMembersInjector.injectViewModelFactory(arg0, viewModelFactory());
      // The tracker comes after the factory.
      jp.zennetor.app.ui.notification.NotificationFragmentMembersInjector.injectTracker(arg0, analyticsTrackerProvider.get());
    }
  }

  // [RegisterFragment]

  private final class RegisterFragmentSubcomponentFactory implements jp.zennetor.app.ui.register.RegisterFragmentSubcomponent.Builder {
    /**
     * Reached for RegisterFragment.
     */
    @Override
    public jp.zennetor.app.ui.register.RegisterFragmentSubcomponent create(jp.zennetor.app.ui.register.RegisterFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new RegisterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class RegisterFragmentSubcomponentImpl implements jp.zennetor.app.ui.register.RegisterFragmentSubcomponent {
    private RegisterFragmentSubcomponentImpl(jp.zennetor.app.ui.register.RegisterFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.register.RegisterFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Passes only the view model factory.
      jp.zennetor.app.ui.register.RegisterFragmentInjector.injectChildInjector(arg0, viewModelFactory());
    }
  }

  // [SubscriptionNotificationSettingFragment]

  private final class SubscriptionNotificationSettingFragmentSubcomponentFactory implements jp.zennetor.app.ui.subscription.SubscriptionActivitySubcomponent.Builder {
    /**
     * Reached for SubscriptionNotificationSettingFragment through a builder typed
     * SubscriptionActivitySubcomponent.Builder.
     */
    @Override
    public jp.zennetor.app.ui.subscription.SubscriptionActivitySubcomponent create(jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new SubscriptionNotificationSettingFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class SubscriptionNotificationSettingFragmentSubcomponentImpl implements jp.zennetor.app.ui.subscription.SubscriptionActivitySubcomponent {
    private SubscriptionNotificationSettingFragmentSubcomponentImpl(jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.subscription.SubscriptionNotificationSettingFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The factory it receives builds PushNotificationSettingViewModel from the status and
      // setting lambdas.
      jp.zennetor.app.ui.subscription.SubscriptionActivityInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [SubscriptionMailSettingFragment]

  private final class SubscriptionMailSettingFragmentSubcomponentFactory implements jp.zennetor.app.ui.subscription.SubscriptionFragmentSubcomponent.Builder {
    /**
     * Reached for SubscriptionMailSettingFragment through a builder typed
     * SubscriptionFragmentSubcomponent.Builder.
     */
    @Override
    public jp.zennetor.app.ui.subscription.SubscriptionFragmentSubcomponent create(jp.zennetor.app.ui.subscription.SubscriptionMailSettingFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new SubscriptionMailSettingFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class SubscriptionMailSettingFragmentSubcomponentImpl implements jp.zennetor.app.ui.subscription.SubscriptionFragmentSubcomponent {
    private SubscriptionMailSettingFragmentSubcomponentImpl(jp.zennetor.app.ui.subscription.SubscriptionMailSettingFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.subscription.SubscriptionMailSettingFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // The factory it receives builds SubscriptionMailSettingViewModel from the preference
      // lambdas.
      jp.zennetor.app.ui.subscription.SubscriptionFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());
    }
  }

  // [BlockUsersFragment]

  private final class BlockUsersFragmentSubcomponentFactory implements jp.zennetor.app.ui.block.BlockUsersFragmentSubcomponent.Builder {
    /**
     * Reached for BlockUsersFragment.
     */
    @Override
    public jp.zennetor.app.ui.block.BlockUsersFragmentSubcomponent create(jp.zennetor.app.ui.block.BlockUsersFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new BlockUsersFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class BlockUsersFragmentSubcomponentImpl implements jp.zennetor.app.ui.block.BlockUsersFragmentSubcomponent {
    private BlockUsersFragmentSubcomponentImpl(jp.zennetor.app.ui.block.BlockUsersFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.block.BlockUsersFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Writes the factory straight into the fragment's field. The block-users entries in it share
      // the cached review repository.
      arg0.viewModelFactory = viewModelFactory();
    }
  }

  // [RegionSettingFragment]

  private final class RegionSettingFragmentSubcomponentFactory implements jp.zennetor.app.ui.areasetting.RegionSettingFragmentSubcomponent.Builder {
    /**
     * Reached for RegionSettingFragment.
     */
    @Override
    public jp.zennetor.app.ui.areasetting.RegionSettingFragmentSubcomponent create(jp.zennetor.app.ui.areasetting.RegionSettingFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new RegionSettingFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class RegionSettingFragmentSubcomponentImpl implements jp.zennetor.app.ui.areasetting.RegionSettingFragmentSubcomponent {
    private RegionSettingFragmentSubcomponentImpl(jp.zennetor.app.ui.areasetting.RegionSettingFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.areasetting.RegionSettingFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // FetchRegionsUseCase takes no dependencies, so a new one is built per injection and no view
      // model factory is given.
      arg0.fetchRegionsUseCase = new jp.zennetor.app.relation.factory.FetchRegionsUseCase();
    }
  }

  // [PrefectureSettingFragment]

  private final class PrefectureSettingFragmentSubcomponentFactory implements jp.zennetor.app.ui.areasetting.PrefectureSettingFragmentSubcomponent.Builder {
    /**
     * Reached for PrefectureSettingFragment.
     */
    @Override
    public jp.zennetor.app.ui.areasetting.PrefectureSettingFragmentSubcomponent create(jp.zennetor.app.ui.areasetting.PrefectureSettingFragment arg0) {
      // A null fragment fails here.
      Preconditions.checkNotNull(arg0);
      return new PrefectureSettingFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless.
   */
  private final class PrefectureSettingFragmentSubcomponentImpl implements jp.zennetor.app.ui.areasetting.PrefectureSettingFragmentSubcomponent {
    private PrefectureSettingFragmentSubcomponentImpl(jp.zennetor.app.ui.areasetting.PrefectureSettingFragment arg0) {
    }

    @Override
    public void inject(jp.zennetor.app.ui.areasetting.PrefectureSettingFragment arg0) {
      // Sets the fragment's own injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(arg0, dispatchingAndroidInjectorOfObject());
      // Builds the update use case directly over the cached auth and review repositories, without
      // going through the view model map.
      arg0.updatePrefectureUseCase = new jp.zennetor.app.relation.factory.UpdatePrefectureUseCase(authRepositoryProvider.get(), reviewRepositoryProvider.get());
    }
  }

  /**
   * AndroidInjector.Builder.create(app) calls seedInstance and then build() on this class.
   */
  private static final class Builder extends AppComponent.Builder {
    /**
     * Null until seedInstance runs, and build() refuses to continue while it is null.
     */
    private App seedInstance;

    @Override
    public void seedInstance(App arg0) {
      // Rejects null at once with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      // Each build() creates new modules and a new component, so two builds share no cached
      // singletons.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new DatabaseModule(), seedInstance);
    }
  }
}
