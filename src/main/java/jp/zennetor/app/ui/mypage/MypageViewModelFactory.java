/*
 * Builds MypageViewModel instances for Dagger from seven providers: Context, the fetch, block and
 * follow user use cases, the journal collection use case, EventBus and the current-auth use case.
 * The constructor only stores them. get() reads each provider and hands the values to newInstance,
 * which passes them to the MypageViewModel constructor in that same order. The static create
 * method is the entry point that wraps the providers into a factory.
 */
package jp.zennetor.app.ui.mypage;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.journal.comment.usecase.FetchJournalCollectionUseCase;
import jp.zennetor.app.relation.factory.BlockUserUseCase;
import jp.zennetor.app.relation.factory.FetchUserUseCase;
import jp.zennetor.app.relation.factory.FollowUserUseCase;
import org.greenrobot.eventbus.EventBus;

public final class MypageViewModelFactory implements Factory<MypageViewModel> {

  private final Provider<Context> context;
  /**
   * Each field holds the provider for its declared type, so courseRepository, for example,
   * supplies the BlockUserUseCase. The constructor, get() and newInstance all keep one order, with
   * context first and userSession last.
   */
  private final Provider<FetchUserUseCase> profileRepository;
  private final Provider<BlockUserUseCase> courseRepository;
  private final Provider<FollowUserUseCase> reviewRepository;
  private final Provider<FetchJournalCollectionUseCase> journalRepository;
  private final Provider<EventBus> eventBus;
  private final Provider<GetCurrentAuthUseCase> userSession;

  public MypageViewModelFactory(
      Provider<Context> context,
      Provider<FetchUserUseCase> profileRepository,
      Provider<BlockUserUseCase> courseRepository,
      Provider<FollowUserUseCase> reviewRepository,
      Provider<FetchJournalCollectionUseCase> journalRepository,
      Provider<EventBus> eventBus,
      Provider<GetCurrentAuthUseCase> userSession
  ) {
    this.context = context;
    this.profileRepository = profileRepository;
    this.courseRepository = courseRepository;
    this.reviewRepository = reviewRepository;
    this.journalRepository = journalRepository;
    this.eventBus = eventBus;
    this.userSession = userSession;
  }

  @Override
  public MypageViewModel get() {
    // Providers are queried in constructor order at call time, so every call returns a new
    // MypageViewModel.
    return newInstance(
        context.get(),
        profileRepository.get(),
        courseRepository.get(),
        reviewRepository.get(),
        journalRepository.get(),
        eventBus.get(),
        userSession.get()
    );
  }

  public static MypageViewModelFactory create(
      Provider<Context> context,
      Provider<FetchUserUseCase> profileRepository,
      Provider<BlockUserUseCase> courseRepository,
      Provider<FollowUserUseCase> reviewRepository,
      Provider<FetchJournalCollectionUseCase> journalRepository,
      Provider<EventBus> eventBus,
      Provider<GetCurrentAuthUseCase> userSession
  ) {
    return new MypageViewModelFactory(
        context,
        profileRepository,
        courseRepository,
        reviewRepository,
        journalRepository,
        eventBus,
        userSession
    );
  }

  /**
   * Can be called without a factory by code that already holds all seven dependencies. It does no
   * checks and passes them straight through.
   */
  public static MypageViewModel newInstance(
      Context context,
      FetchUserUseCase profileRepository,
      BlockUserUseCase courseRepository,
      FollowUserUseCase reviewRepository,
      FetchJournalCollectionUseCase journalRepository,
      EventBus eventBus,
      GetCurrentAuthUseCase userSession
  ) {
    return new MypageViewModel(
        context,
        profileRepository,
        courseRepository,
        reviewRepository,
        journalRepository,
        eventBus,
        userSession
    );
  }
}
