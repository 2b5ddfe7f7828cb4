/*
 * Maps numeric server codes to notification kinds. fromCode looks up a map that is built once from
 * all values and returns UNKNOWN for any code it cannot find.
 */
package jp.zennetor.app.activity.map

enum class NotificationType(private val code: Int) {
    PUBLIC_COURSE(1),
    FOLLOWER_PUBLIC_COURSE(2),
    // フォロー
    FOLLOW_USER(3),
    WANAGO_COURSE(4),
    // 訪問済
    VISIT_COURSE(5),
    // コース感想
    COMMENT_COURSE(6),
    COMMENT_EVENT(7),
    /**
     * No constant uses code 8, so fromCode(8) returns UNKNOWN.
     */
    ATTEND_EVENT(9),
    CANCEL_EVENT(10),
    STOP_EVENT(11),
    ADD_EVENT(12),
    EDIT_EVENT(13),
    COURSE_REVIEW_NG(14),
    COURSE_COMMENT_GOOD(15),
    COURSE_COMMENT_REPLY(16),
    COURSE_COMMENT_REPLY_GOOD(17),
    FOLLOWER_PUBLIC_JOURNAL(18),
    JOURNAL_GOOD(19),
    COMMENT_JOURNAL(20),
    COMMENT_JOURNAL_GOOD(21),
    COMMENT_JOURNAL_REPLY(22),
    COMMENT_JOURNAL_REPLY_GOOD(23),
    UNKNOWN(-1);

    companion object {
        /**
         * associateBy keeps the last constant for a repeated code, so codes must stay distinct or
         * a lookup will hit the wrong type.
         */
        private val codeMap = values().associateBy { it.code }

        fun fromCode(code: Int): NotificationType {
            return codeMap[code] ?: UNKNOWN
        }
    }
}
