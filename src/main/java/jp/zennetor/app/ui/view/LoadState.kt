package jp.zennetor.app.ui.view

/**
 * State of a load that a [LoadStateView] shows: loading, failed (with a retry button), empty, or
 * done (nothing shown).
 */
enum class LoadState {
    START,
    SUCCEEDED,
    FAILED,
    EMPTY
}
