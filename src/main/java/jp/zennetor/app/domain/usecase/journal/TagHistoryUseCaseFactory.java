/*
 * Produces TagHistoryUseCase objects from a TagRepository: get() resolves the repository from the
 * stored Provider and passes it to newInstance, so each call constructs a new use case.
 */
package jp.zennetor.app.domain.usecase.journal;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.journal.comment.usecase.TagHistoryUseCase;
import jp.zennetor.app.repository.TagRepository;

public final class TagHistoryUseCaseFactory implements Factory<TagHistoryUseCase> {
  private final Provider<TagRepository> provider;

  public TagHistoryUseCaseFactory(Provider<TagRepository> provider) {
    this.provider = provider;
  }

  public static TagHistoryUseCaseFactory create(Provider<TagRepository> provider) {
    return new TagHistoryUseCaseFactory(provider);
  }

  /**
   * Direct path for building the use case around an existing TagRepository.
   */
  public static TagHistoryUseCase newInstance(TagRepository tagRepository) {
    return new TagHistoryUseCase(tagRepository);
  }

  @Override
  public TagHistoryUseCase get() {
    return newInstance(provider.get());
  }
}
