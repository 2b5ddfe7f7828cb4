/*
 * Gives Dagger CampaignUseCase instances built over an EmptyContract, the same dependency type
 * CampaignServiceFactory uses; get() resolves it through the Provider on every call.
 */
package jp.zennetor.app.domain.usecase.campaign;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.zennetor.app.timeline.holder.CampaignUseCase;
import jp.zennetor.app.repository.EmptyContract;

public final class CampaignUseCaseFactory implements Factory<CampaignUseCase> {
  private final Provider<EmptyContract> provider;

  public CampaignUseCaseFactory(Provider<EmptyContract> provider) {
    this.provider = provider;
  }

  public static CampaignUseCaseFactory create(Provider<EmptyContract> provider) {
    return new CampaignUseCaseFactory(provider);
  }

  /**
   * Callable without a factory instance when the contract is already in hand.
   */
  public static CampaignUseCase newInstance(EmptyContract emptyContract) {
    return new CampaignUseCase(emptyContract);
  }

  @Override
  public CampaignUseCase get() {
    return newInstance(provider.get());
  }
}
