package jp.zennetor.app.domain.usecase.campaign;

import e.a.c_2;
import g.a.a;
import jp.zennetor.app.repository.EmptyContract;

public final class CampaignServiceFactory implements c_2<CampaignService> {
  private final a<EmptyContract> provider;

  public CampaignServiceFactory(a<EmptyContract> provider) {
    this.provider = provider;
  }

  public static CampaignServiceFactory create(a<EmptyContract> provider) {
    return new CampaignServiceFactory(provider);
  }

  public static CampaignService newInstance(EmptyContract emptyContract) {
    return new CampaignService(emptyContract);
  }

  /**
   * Same EmptyContract dependency as CampaignUseCaseFactory, but this builds a CampaignService, a
   * new one on every call.
   */
  @Override
  public CampaignService get() {
    return newInstance(provider.get());
  }
}
