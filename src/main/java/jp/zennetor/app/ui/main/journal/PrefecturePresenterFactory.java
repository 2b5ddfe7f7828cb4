/*
 * Despite the class name, builds a JournalViewModel2 from six Providers. get pulls one value from
 * each provider in declaration order and passes them to newInstance, which calls the
 * JournalViewModel2 constructor; create is a static wrapper around the constructor. No instance is
 * cached, so each get call yields a new view model.
 */
package jp.zennetor.app.ui.main.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.util.AnalyticsTracker;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCase;
import jp.zennetor.app.journal.comment.usecase.GetJournalBannerUseCase;
import jp.zennetor.app.journal.comment.usecase.RecommendedTagsUseCase;
import org.greenrobot.eventbus.EventBus;

public final class PrefecturePresenterFactory implements Factory<JournalViewModel2> {
  /**
   * Providers are held unresolved; types, not names, tell what each yields, so dataRepository
   * supplies a GetJournalBannerUseCase and settingsRepository a RecommendedTagsUseCase.
   */
  private final Provider<FetchJournalCollectionUseCase> repository;

  private final Provider<EventBus> eventBus;

  private final Provider<GetCurrentAuthUseCase> userRepository;

  private final Provider<GetJournalBannerUseCase> dataRepository;

  private final Provider<RecommendedTagsUseCase> settingsRepository;

  private final Provider<AnalyticsTracker> tracker;

  /**
   * Only stores the six providers; none of them is invoked until get runs.
   */
  public PrefecturePresenterFactory(
      Provider<FetchJournalCollectionUseCase> repository,
       Provider<EventBus> eventBus,
       Provider<GetCurrentAuthUseCase> userRepository,
       Provider<GetJournalBannerUseCase> dataRepository,
       Provider<RecommendedTagsUseCase> settingsRepository,
       Provider<AnalyticsTracker> tracker) {
    this.repository = repository;
    this.eventBus = eventBus;
    this.userRepository = userRepository;
    this.dataRepository = dataRepository;
    this.settingsRepository = settingsRepository;
    this.tracker = tracker;
  }

  @Override
  public JournalViewModel2 get() {
    // Every get call invokes all six providers again, in the order newInstance expects.
    return newInstance(repository.get(), eventBus.get(), userRepository.get(), dataRepository.get(), settingsRepository.get(), tracker.get());
  }

  public static PrefecturePresenterFactory create(
      Provider<FetchJournalCollectionUseCase> repository,
       Provider<EventBus> eventBus,
       Provider<GetCurrentAuthUseCase> userRepository,
       Provider<GetJournalBannerUseCase> dataRepository,
       Provider<RecommendedTagsUseCase> settingsRepository,
       Provider<AnalyticsTracker> tracker) {
    return new PrefecturePresenterFactory(repository, eventBus, userRepository, dataRepository, settingsRepository, tracker);
  }

  /**
   * Constructs the view model from values already in hand, using the same six-argument order as
   * get.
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
