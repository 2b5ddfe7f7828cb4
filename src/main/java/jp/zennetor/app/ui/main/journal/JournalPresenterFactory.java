package jp.zennetor.app.ui.main.journal;

import android.content.Context;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.util.AnalyticsTracker;
import jp.zennetor.app.timeline.factory.GetAppUseCase;
import jp.zennetor.app.timeline.factory.ResetAppUseCase;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.timeline.holder.CampaignService;
import jp.zennetor.app.timeline.holder.CampaignUseCase;
import jp.zennetor.app.notification.usecase.ClearNotificationsUseCase;
import jp.zennetor.app.notification.usecase.FetchNotificationCountUseCase;
import org.greenrobot.eventbus.EventBus;

/**
 * Builds a JournalPresenter from ten sources. All ten type parameters differ, so a swapped
 * argument in create or the constructor fails to compile instead of miswiring.
 */
public final class JournalPresenterFactory implements c_2<JournalPresenter> {
  private final a<Context> context;

  /**
   * Field names do not follow the held types. This one supplies FetchNotificationCountUseCase, and
   * postRepository supplies CampaignService.
   */
  private final a<FetchNotificationCountUseCase> journalRepository;

  private final a<CampaignService> postRepository;

  private final a<CampaignUseCase> tagRepository;

  private final a<GetCurrentAuthUseCase> prefectureRepository;

  private final a<GetAppUseCase> followRepository;

  private final a<ResetAppUseCase> userRepository;

  private final a<ClearNotificationsUseCase> settingsRepository;

  private final a<EventBus> eventBus;

  private final a<AnalyticsTracker> tracker;

  public JournalPresenterFactory(
      a<Context> context,
       a<FetchNotificationCountUseCase> journalRepository,
       a<CampaignService> postRepository,
       a<CampaignUseCase> tagRepository,
       a<GetCurrentAuthUseCase> prefectureRepository,
       a<GetAppUseCase> followRepository,
       a<ResetAppUseCase> userRepository,
       a<ClearNotificationsUseCase> settingsRepository,
       a<EventBus> eventBus,
       a<AnalyticsTracker> tracker) {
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

  /**
   * Calls get() on every source each time, in constructor order. Nothing is cached here, so each
   * presenter receives whatever the sources return at that moment.
   */
  @Override
  public JournalPresenter get() {
    return newInstance(context.get(), journalRepository.get(), postRepository.get(), tagRepository.get(), prefectureRepository.get(), followRepository.get(), userRepository.get(), settingsRepository.get(), eventBus.get(), tracker.get());
  }

  /**
   * Same result as the constructor. Keep both parameter lists in the same order.
   */
  public static JournalPresenterFactory create(
      a<Context> context,
       a<FetchNotificationCountUseCase> journalRepository,
       a<CampaignService> postRepository,
       a<CampaignUseCase> tagRepository,
       a<GetCurrentAuthUseCase> prefectureRepository,
       a<GetAppUseCase> followRepository,
       a<ResetAppUseCase> userRepository,
       a<ClearNotificationsUseCase> settingsRepository,
       a<EventBus> eventBus,
       a<AnalyticsTracker> tracker) {
    return new JournalPresenterFactory(context, journalRepository, postRepository, tagRepository, prefectureRepository, followRepository, userRepository, settingsRepository, eventBus, tracker);
  }

  /**
   * Builds the presenter from already-resolved values without touching the sources. The order must
   * match JournalPresenter's constructor.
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
