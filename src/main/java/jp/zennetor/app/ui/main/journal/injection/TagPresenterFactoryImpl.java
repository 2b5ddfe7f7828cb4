package jp.zennetor.app.ui.main.journal.injection;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.relation.factory.FetchRegionsUseCase;

/**
 * Produces a PrefecturePresenter from a region source and an auth source.
 */
public final class TagPresenterFactoryImpl implements c_2<PrefecturePresenter> {
  private final a<FetchRegionsUseCase> repository;

  private final a<GetCurrentAuthUseCase> userRepository;

  public TagPresenterFactoryImpl(a<FetchRegionsUseCase> repository,
      a<GetCurrentAuthUseCase> userRepository) {
    this.repository = repository;
    this.userRepository = userRepository;
  }

  @Override
  public PrefecturePresenter get() {
    // Both sources are resolved on every call, and nothing is cached between presenters.
    return newInstance(repository.get(), userRepository.get());
  }

  public static TagPresenterFactoryImpl create(a<FetchRegionsUseCase> repository,
      a<GetCurrentAuthUseCase> userRepository) {
    return new TagPresenterFactoryImpl(repository, userRepository);
  }

  public static PrefecturePresenter newInstance(FetchRegionsUseCase repository,
      GetCurrentAuthUseCase userRepository) {
    return new PrefecturePresenter(repository, userRepository);
  }
}
