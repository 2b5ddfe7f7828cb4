/*
 * Drives a RecyclerView of removable tag chips followed by one trailing text field for typing a
 * new tag. The tag list is the one held in HashtagViewModel, created and stored there if absent,
 * so edits here are shared with the view model. Clicking a chip removes it. Pressing Done in the
 * field adds its text as a tag. A backspace at the field's start pulls the last tag back into the
 * text. Typed text is mirrored into the view model and restored on rebind.
 */
package jp.zennetor.app.ui.journaledit.hashtag

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.flexbox.FlexboxLayoutManager
import jp.zennetor.app.R
import jp.zennetor.app.binding.ItemInputTagBinding
import jp.zennetor.app.binding.ItemRemovableTagBinding
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.view.JournalTagEditText

class JournalTagAdapter(context: Context, private val viewModel: HashtagViewModel) : BindingAdapter<String>(context) {

    /**
     * Aliases the view model's list rather than copying it, so getItems and viewModel.tags see the
     * same changes.
     */
    private val items: ArrayList<String> = viewModel.tags ?: ArrayList<String>().also { viewModel.tags = it }

    /**
     * The second parameter receives the view type from getItemViewType: ITEM_INPUT_TAG selects the
     * input field, and any other value selects a removable chip.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): BindingViewHolder {
        return when (position) {
            ITEM_INPUT_TAG -> BindingViewHolder(ItemInputTagBinding.inflate(inflater, viewGroup, false))
            else -> BindingViewHolder(ItemRemovableTagBinding.inflate(inflater, viewGroup, false))
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is ItemRemovableTagBinding) {
            // Enlarge the remove button's touch area to the whole container
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                val rect = Rect()
                binding.root.getDrawingRect(rect)
                binding.root.touchDelegate = TouchDelegate(rect, binding.container)
            } else {
                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Detaches itself so the delegate is set only on the first layout after
                        // binding.
                        v.removeOnLayoutChangeListener(this)
                        (v as ConstraintLayout).run {
                            val rect = Rect()
                            getDrawingRect(rect)
                            touchDelegate = TouchDelegate(rect, binding.container)
                        }
                    }
                })
            }
            binding.root.apply {
                binding.label.text = context.getString(R.string.journal_tag, items[position])
                // Reads the holder's position at click time, because the bound position goes stale
                // after earlier removals; -1 means the holder is detached, so the click is
                // ignored.
                binding.container.setOnClickListener { holder.adapterPosition.takeIf { it != -1 }?.let { removeItem(it) } }
            }
        } else if (binding is ItemInputTagBinding) {
            (binding.tagInput.layoutParams as FlexboxLayoutManager.LayoutParams).apply {
                // Lets the input stretch to fill the rest of its flex line.
                flexGrow = 1f
                binding.tagInput.layoutParams = this
            }
            // The action is consumed but nothing is added while a tag error is reported or the
            // field is empty; actions other than Done return false for default handling.
            binding.tagInput.setOnEditorActionListener { view, actionId, _ ->
                when {
                    viewModel.hasTagError.value == true -> Unit
                    view.text.isEmpty() -> Unit
                    actionId != EditorInfo.IME_ACTION_DONE -> return@setOnEditorActionListener false
                    else -> {
                        addItem(view.text.toString())
                        view.text = ""
                    }
                }
                true
            }
            binding.tagInput.setOnKeyboardListener(object : JournalTagEditText.OnKeyboardListener {
                override fun onBackspace(view: JournalTagEditText) {
                    // Acts only when the cursor is at the very start, so backspace inside the text
                    // deletes normally.
                    if (view.selectionStart > 0) return
                    items.lastOrNull()
                            ?.let { tag ->
                                removeItem(items.lastIndex)
                                // For last tag "abc" and field text "x", the text becomes "abccx"
                                // and the cursor moves to 4, after the repeated last character.
                                view.setText("$tag${tag.last()}${view.text?.toString() ?: ""}")
                                view.setSelection(tag.length + 1)
                            }
                }
            })
            binding.tagInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                // Saves every edit so the partial text can be restored when the holder is rebound.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { viewModel.inputtingTag = s.toString() }
                override fun afterTextChanged(s: Editable?) { }
            })
            viewModel.inputtingTag?.let {
                binding.tagInput.setText(it)
                binding.tagInput.setSelection(it.length)
            }
        }
    }

    /**
     * One extra slot for the input field.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * With 3 tags, positions 0 to 2 are chips and position 3 is the input field.
     */
    override fun getItemViewType(position: Int): Int = if (position == items.size) ITEM_INPUT_TAG else 0

    /**
     * The size before adding is the new item's index, so the input field shifts down by one.
     */
    private fun addItem(item: String) = synchronized(this) {
        items.size.let { index ->
            items.add(item)
            notifyItemInserted(index)
        }
    }

    /**
     * Index must be within items; notifying the removal keeps later positions, including the input
     * field, in sync.
     */
    private fun removeItem(index: Int) = synchronized(this) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getItems(): ArrayList<String> = items

    companion object {
        private const val ITEM_INPUT_TAG = 1
    }
}
