/*
 * Seven filter kinds, with no behaviour attached to the values here.
 */
package jp.zennetor.app.journal.comment.usecase

enum class JournalFilterType {
    NEWEST,
    FOLLOWING,
    GROUP,
    TAG,
    USER,
    FIRST_POST,
    PREFECTURE
}
