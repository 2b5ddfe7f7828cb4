package jp.zennetor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The tag input field of the journal editor. It tells its listener of a backspace before the
 * field handles the key.
 */
class JournalTagEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onKeyboardListener: OnKeyboardListener? = null

    fun setOnKeyboardListener(listener: OnKeyboardListener?) {
        onKeyboardListener = listener
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            onKeyboardListener?.onBackspace(this)
        }
        return super.onKeyDown(keyCode, event)
    }

    interface OnKeyboardListener {
        fun onBackspace(view: JournalTagEditText)
    }
}
