package jp.zennetor.app.ui.main.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.util.AnalyticsTracker;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCase;
import jp.zennetor.app.journal.comment.usecase.GetJournalBannerUseCase;
import jp.zennetor.app.journal.comment.usecase.RecommendedTagsUseCase;
import org.greenrobot.eventbus.EventBus;

/**
 * Produces a JournalViewModel2 and, unlike the other journal factories, takes no Context.
 */
public final class PrefecturePresenterFactory implements c_2<JournalViewModel2> {
  private final a<FetchJournalCollectionUseCase> repository;

  private final a<EventBus> eventBus;

  /**
   * Supplies GetCurrentAuthUseCase. Go by the type parameter, not the field name.
   */
  private final a<GetCurrentAuthUseCase> userRepository;

  private final a<GetJournalBannerUseCase> dataRepository;

  private final a<RecommendedTagsUseCase> settingsRepository;

  private final a<AnalyticsTracker> tracker;

  public PrefecturePresenterFactory(
      a<FetchJournalCollectionUseCase> repository,
       a<EventBus> eventBus,
       a<GetCurrentAuthUseCase> userRepository,
       a<GetJournalBannerUseCase> dataRepository,
       a<RecommendedTagsUseCase> settingsRepository,
       a<AnalyticsTracker> tracker) {
    this.repository = repository;
    this.eventBus = eventBus;
    this.userRepository = userRepository;
    this.dataRepository = dataRepository;
    this.settingsRepository = settingsRepository;
    this.tracker = tracker;
  }

  /**
   * Each call fetches all six sources anew, in constructor order. The repository comes first and
   * the tracker last.
   */
  @Override
  public JournalViewModel2 get() {
    return newInstance(repository.get(), eventBus.get(), userRepository.get(), dataRepository.get(), settingsRepository.get(), tracker.get());
  }

  public static PrefecturePresenterFactory create(
      a<FetchJournalCollectionUseCase> repository,
       a<EventBus> eventBus,
       a<GetCurrentAuthUseCase> userRepository,
       a<GetJournalBannerUseCase> dataRepository,
       a<RecommendedTagsUseCase> settingsRepository,
       a<AnalyticsTracker> tracker) {
    return new PrefecturePresenterFactory(repository, eventBus, userRepository, dataRepository, settingsRepository, tracker);
  }

  /**
   * Builds from resolved values only. The argument order must match JournalViewModel2's
   * constructor.
   */
  public static JournalViewModel2 newInstance(
      FetchJournalCollectionUseCase repository,
      EventBus eventBus,
      GetCurrentAuthUseCase userRepository,
      GetJournalBannerUseCase dataRepository,
      RecommendedTagsUseCase settingsRepository,
      AnalyticsTracker tracker) {
    return new JournalViewModel2(repository, eventBus, userRepository, dataRepository, settingsRepository, tracker);
  }
}
