package jp.zennetor.app.model.domain.entity.journal

enum class JournalVisibility(val code: Int) {
    PUBLIC(0),
    PRIVATE(1),
    UNKNOWN(-1);

    companion object Lookup {
        /**
         * UNKNOWN is keyed too, so fromCode(-1) and any unmatched code both return UNKNOWN.
         */
        private val byCode = values().associateBy(JournalVisibility::code)

        /**
         * Get a [JournalVisibility] by code.
         * If code is not found, return [UNKNOWN].
         */
        fun fromCode(code: Int) = byCode[code] ?: UNKNOWN
    }
}
