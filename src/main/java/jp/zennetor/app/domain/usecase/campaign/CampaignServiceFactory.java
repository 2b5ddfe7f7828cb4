/*
 * Produces CampaignService objects from an EmptyContract dependency: get() queries the Provider
 * for the contract and forwards it to newInstance, so each call constructs a new service.
 */
package jp.zennetor.app.domain.usecase.campaign;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.holder.CampaignService;
import jp.zennetor.app.repository.EmptyContract;

public final class CampaignServiceFactory implements Factory<CampaignService> {
  private final Provider<EmptyContract> provider;

  public CampaignServiceFactory(Provider<EmptyContract> provider) {
    this.provider = provider;
  }

  public static CampaignServiceFactory create(Provider<EmptyContract> provider) {
    return new CampaignServiceFactory(provider);
  }

  /**
   * Builds a service directly from a supplied contract, bypassing the Provider.
   */
  public static CampaignService newInstance(EmptyContract emptyContract) {
    return new CampaignService(emptyContract);
  }

  @Override
  public CampaignService get() {
    return newInstance(provider.get());
  }
}
