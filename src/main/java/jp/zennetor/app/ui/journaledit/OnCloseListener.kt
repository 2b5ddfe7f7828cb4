/*
 * Single no-argument callback that an implementer receives when a close happens.
 */
package jp.zennetor.app.ui.journaledit

interface OnCloseListener {
    fun onClose()
}
