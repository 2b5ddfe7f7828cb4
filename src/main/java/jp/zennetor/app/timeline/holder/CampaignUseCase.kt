/*
 * Keeps an EmptyContract repository as its only member, with no methods.
 */
package jp.zennetor.app.timeline.holder

import jp.zennetor.app.repository.EmptyContract

class CampaignUseCase(private val campaignRepository: EmptyContract)
