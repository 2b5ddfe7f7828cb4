/*
 * Maps integer status codes to user statuses, including negative codes.
 */
package jp.zennetor.app.user

// ユーザのステータスについて
enum class UserStatus(val code: Int) {
    GENERAL(0),
    COURSE_DIRECTOR(1),
    FACILITY_MANAGER(2),
    LOCAL_GOVERNMENT(3),
    TOURNAMENT_MANAGER(4),
    MAKER(5),
    CLUB_TEAM_ORGANIZATION(6),
    EVENT_CONTRIBUTOR(7),
    TEMPORARY_REGISTRATION_USER(-1),
    VIOLATION_UNSUBSCRIBE_USER(-2),
    UNSUBSCRIBE_USER(-9),
    UNKNOWN(-99);

    companion object {
        private val byCode = values().associateBy { it.code }

        /**
         * Codes without an entry, such as 8 or -3, map to UNKNOWN instead of null.
         */
        fun fromCode(code: Int) = byCode[code] ?: UNKNOWN
    }
}
