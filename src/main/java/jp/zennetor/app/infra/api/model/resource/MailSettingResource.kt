package jp.zennetor.app.infra.api.model.resource

import jp.zennetor.app.infra.api.model.MailSetting

/**
 * Body of PUT: the same switches, under the same wire names, as MailSetting that GET returns.
 */
typealias MailSettingResource = MailSetting
