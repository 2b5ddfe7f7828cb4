package jp.zennetor.app.domain.usecase.journal;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.TagRepository;

public final class TagHistoryUseCaseFactory implements c_2<TagHistoryUseCase> {
  private final a<TagRepository> provider;

  public TagHistoryUseCaseFactory(a<TagRepository> provider) {
    this.provider = provider;
  }

  public static TagHistoryUseCaseFactory create(a<TagRepository> provider) {
    return new TagHistoryUseCaseFactory(provider);
  }

  /**
   * Each call resolves the TagRepository from the provider anew and wraps it in a separate
   * TagHistoryUseCase.
   */
  public static TagHistoryUseCase newInstance(TagRepository tagRepository) {
    return new TagHistoryUseCase(tagRepository);
  }

  @Override
  public TagHistoryUseCase get() {
    return newInstance(provider.get());
  }
}
