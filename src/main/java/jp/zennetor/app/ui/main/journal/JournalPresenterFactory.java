/*
 * Builds a JournalPresenter from ten Providers. create wraps the providers in a factory; get then
 * asks each provider for one value, in constructor order, and hands them to newInstance, which
 * calls the JournalPresenter constructor. Nothing is cached, so every get call builds a new
 * presenter and calls get on every provider again, whatever scoping those providers apply.
 */
package jp.zennetor.app.ui.main.journal;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.util.AnalyticsTracker;
import jp.zennetor.app.timeline.factory.GetAppUseCase;
import jp.zennetor.app.timeline.factory.ResetAppUseCase;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.timeline.holder.CampaignService;
import jp.zennetor.app.timeline.holder.CampaignUseCase;
import jp.zennetor.app.notification.usecase.ClearNotificationsUseCase;
import jp.zennetor.app.notification.usecase.FetchNotificationCountUseCase;
import org.greenrobot.eventbus.EventBus;

public final class JournalPresenterFactory implements Factory<JournalPresenter> {
  /**
   * Each field keeps a Provider rather than a value, so the dependency is resolved only when get
   * runs; the held type, not the field name, says what each supplies: journalRepository, for one,
   * yields a FetchNotificationCountUseCase.
   */
  private final Provider<Context> context;

  private final Provider<FetchNotificationCountUseCase> journalRepository;

  private final Provider<CampaignService> postRepository;

  private final Provider<CampaignUseCase> tagRepository;

  private final Provider<GetCurrentAuthUseCase> prefectureRepository;

  private final Provider<GetAppUseCase> followRepository;

  private final Provider<ResetAppUseCase> userRepository;

  private final Provider<ClearNotificationsUseCase> settingsRepository;

  private final Provider<EventBus> eventBus;

  private final Provider<AnalyticsTracker> tracker;

  /**
   * Stores the providers as given without calling any of them, so a null provider goes unnoticed
   * until get dereferences it and throws NullPointerException.
   */
  public JournalPresenterFactory(
      Provider<Context> context,
       Provider<FetchNotificationCountUseCase> journalRepository,
       Provider<CampaignService> postRepository,
       Provider<CampaignUseCase> tagRepository,
       Provider<GetCurrentAuthUseCase> prefectureRepository,
       Provider<GetAppUseCase> followRepository,
       Provider<ResetAppUseCase> userRepository,
       Provider<ClearNotificationsUseCase> settingsRepository,
       Provider<EventBus> eventBus,
       Provider<AnalyticsTracker> tracker) {
    this.context = context;
    this.journalRepository = journalRepository;
    this.postRepository = postRepository;
    this.tagRepository = tagRepository;
    this.prefectureRepository = prefectureRepository;
    this.followRepository = followRepository;
    this.userRepository = userRepository;
    this.settingsRepository = settingsRepository;
    this.eventBus = eventBus;
    this.tracker = tracker;
  }

  @Override
  public JournalPresenter get() {
    // The ten get calls run left to right in the order of newInstance's parameters; because every
    // parameter has a distinct type, a misordered argument fails to compile rather than binding to
    // the wrong slot.
    return newInstance(context.get(), journalRepository.get(), postRepository.get(), tagRepository.get(), prefectureRepository.get(), followRepository.get(), userRepository.get(), settingsRepository.get(), eventBus.get(), tracker.get());
  }

  /**
   * Static entry point that only forwards to the constructor, keeping the argument order
   * unchanged.
   */
  public static JournalPresenterFactory create(
      Provider<Context> context,
       Provider<FetchNotificationCountUseCase> journalRepository,
       Provider<CampaignService> postRepository,
       Provider<CampaignUseCase> tagRepository,
       Provider<GetCurrentAuthUseCase> prefectureRepository,
       Provider<GetAppUseCase> followRepository,
       Provider<ResetAppUseCase> userRepository,
       Provider<ClearNotificationsUseCase> settingsRepository,
       Provider<EventBus> eventBus,
       Provider<AnalyticsTracker> tracker) {
    return new JournalPresenterFactory(context, journalRepository, postRepository, tagRepository, prefectureRepository, followRepository, userRepository, settingsRepository, eventBus, tracker);
  }

  /**
   * Builds the presenter directly from ready values, bypassing the Providers, for callers that
   * already hold every dependency.
   */
  public static JournalPresenter newInstance(
      Context context,
      FetchNotificationCountUseCase journalRepository,
      CampaignService postRepository,
      CampaignUseCase tagRepository,
      GetCurrentAuthUseCase prefectureRepository,
      GetAppUseCase followRepository,
      ResetAppUseCase userRepository,
      ClearNotificationsUseCase settingsRepository,
      EventBus eventBus,
      AnalyticsTracker tracker) {
    return new JournalPresenter(context, journalRepository, postRepository, tagRepository, prefectureRepository, followRepository, userRepository, settingsRepository, eventBus, tracker);
  }
}
