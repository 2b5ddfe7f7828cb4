package jp.zennetor.app.domain.usecase.campaign;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.EmptyContract;

public final class CampaignUseCaseFactory implements c_2<CampaignUseCase> {
  private final a<EmptyContract> provider;

  public CampaignUseCaseFactory(a<EmptyContract> provider) {
    this.provider = provider;
  }

  public static CampaignUseCaseFactory create(a<EmptyContract> provider) {
    return new CampaignUseCaseFactory(provider);
  }

  public static CampaignUseCase newInstance(EmptyContract emptyContract) {
    return new CampaignUseCase(emptyContract);
  }

  /**
   * Depends only on an EmptyContract; each get() fetches it from the provider and wraps it in a
   * fresh CampaignUseCase.
   */
  @Override
  public CampaignUseCase get() {
    return newInstance(provider.get());
  }
}
