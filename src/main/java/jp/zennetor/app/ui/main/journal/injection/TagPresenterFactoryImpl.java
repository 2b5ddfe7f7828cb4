/*
 * Despite its name, builds a PrefecturePresenter from two Providers: get resolves a
 * FetchRegionsUseCase, then a GetCurrentAuthUseCase, and passes both to newInstance, which calls
 * the constructor. create wraps the constructor; nothing is cached, so each get returns a new
 * presenter.
 */
package jp.zennetor.app.ui.main.journal.injection;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.cache.GetCurrentAuthUseCase;
import jp.zennetor.app.relation.factory.FetchRegionsUseCase;

public final class TagPresenterFactoryImpl implements Factory<PrefecturePresenter> {
  private final Provider<FetchRegionsUseCase> repository;

  private final Provider<GetCurrentAuthUseCase> userRepository;

  public TagPresenterFactoryImpl(Provider<FetchRegionsUseCase> repository,
      Provider<GetCurrentAuthUseCase> userRepository) {
    this.repository = repository;
    this.userRepository = userRepository;
  }

  @Override
  public PrefecturePresenter get() {
    return newInstance(repository.get(), userRepository.get());
  }

  public static TagPresenterFactoryImpl create(Provider<FetchRegionsUseCase> repository,
      Provider<GetCurrentAuthUseCase> userRepository) {
    return new TagPresenterFactoryImpl(repository, userRepository);
  }

  /**
   * Creates the presenter from values in hand; the argument order matches get and the
   * PrefecturePresenter constructor.
   */
  public static PrefecturePresenter newInstance(FetchRegionsUseCase repository,
      GetCurrentAuthUseCase userRepository) {
    return new PrefecturePresenter(repository, userRepository);
  }
}
