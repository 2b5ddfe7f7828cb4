/*
 * Declares the six filter choices for a journal list, with no behavior attached.
 */
package jp.zennetor.app.ui.main.journal

enum class JournalListFilter {
    NEWEST, FOLLOWING, GROUP, TAG, FIRST_POST, PREFECTURE
}
