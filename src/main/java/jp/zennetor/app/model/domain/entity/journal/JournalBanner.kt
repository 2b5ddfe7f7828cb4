package jp.zennetor.app.model.domain.entity.journal

import com.squareup.moshi.Json

/**
 * The list's top banner, read from the Remote Config JSON journal_top_banner_android.
 */
data class JournalBanner(
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "tap_url")
    val tapUrl: String? = null
)
