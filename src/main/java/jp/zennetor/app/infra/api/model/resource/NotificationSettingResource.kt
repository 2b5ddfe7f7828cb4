package jp.zennetor.app.infra.api.model.resource

import jp.zennetor.app.infra.api.model.NotificationSetting

/**
 * Body of PUT: the same switches, under the same wire names, as NotificationSetting that GET returns.
 */
typealias NotificationSettingResource = NotificationSetting
