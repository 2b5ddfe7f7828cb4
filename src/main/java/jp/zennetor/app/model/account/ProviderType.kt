/*
 * Lists the supported login providers, each with a display label.
 */
package jp.zennetor.app.model.account

enum class ProviderType(val label: String) {
    FACEBOOK("Facebook"),
    TWITTER("Twitter"),
    GOOGLE("Google"),
    UNKNOWN("Unknown");

    companion object {
        private val typesByLabel = ProviderType.values().associateBy(ProviderType::label)

        fun fromLabel(type: String) : ProviderType {
            // Exact, case-sensitive label lookup, so "google" yields UNKNOWN, not GOOGLE.
            return typesByLabel[type] ?: UNKNOWN
        }
    }

    fun isUnknown() : Boolean {
        return this == UNKNOWN
    }

}
