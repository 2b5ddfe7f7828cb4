package jp.zennetor.app.model.domain.entity.journal

/**
 * code is private, so callers can turn a code into a status but cannot read it back.
 */
enum class JournalStatus(private val code: Int) {
    OPENED(0),
    DELETED(1),
    UNKNOWN(-1);

    companion object Lookup {
        private val byCode = values().associateBy(JournalStatus::code)

        /**
         * Get a [JournalStatus] by code.
         * If code is not found, return [UNKNOWN].
         */
        fun fromCode(code: Int) = byCode[code] ?: UNKNOWN
    }
}
