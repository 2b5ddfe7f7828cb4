/*
 * Binds a list of tag strings to chip views, each showing its tag through the journal_tag string.
 * Outside the EDIT type, a tap logs the type's tap event to the tracker and opens
 * JournalTagActivity for that tag. The list is replaced wholesale through update.
 */
package jp.zennetor.app.ui.journaltag

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import jp.zennetor.app.R
import jp.zennetor.app.binding.ItemTagBinding
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.util.AnalyticsTracker

/**
 * A journal's tags as chips. A tap opens the journals of that tag, except in the editor, where the
 * tags are the ones being written.
 */
class JournalTagAdapter(
    private val context: Context,
    private var items: List<String>,
    private val tracker: AnalyticsTracker?,
    private val type: JournalTagType
) : BindingAdapter<String>(context) {

    /** Where the chips are shown; each list logs its own tap event. */
    enum class JournalTagType(val tapEvent: AnalyticsTracker.AnalyticsEvent?) {
        NEWEST(AnalyticsTracker.AnalyticsEvent.JOURNAL_LIST_TAP_TAG),
        FOLLOWING(AnalyticsTracker.AnalyticsEvent.FOLLOWING_JOURNAL_LIST_TAP_TAG),
        GROUP(AnalyticsTracker.AnalyticsEvent.GROUP_JOURNAL_LIST_TAP_TAG),
        TAG(AnalyticsTracker.AnalyticsEvent.TAG_JOURNAL_LIST_TAP_TAG),
        FIRST_POST(AnalyticsTracker.AnalyticsEvent.FIRST_POST_JOURNAL_LIST_TAP_TAG),
        NEIGHBOR(AnalyticsTracker.AnalyticsEvent.NEIGHBORHOOD_JOURNAL_LIST_TAP_TAG),
        DETAIL(AnalyticsTracker.AnalyticsEvent.JOURNAL_DETAIL_TAP_TAG),
        /**
         * Has no tap event, and EDIT chips also get no click listener in onBindViewHolder.
         */
        EDIT(null)
    }

    fun update(items: List<String>) {
        this.items = items
        // Rebinds every row; the old and new lists are not diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(ItemTagBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val tag = items[position]
        // The root of item_tag must be a TextView, or this cast throws.
        val label = holder.binding.root as TextView
        label.text = context.getString(R.string.journal_tag, tag)
        if (type == JournalTagType.EDIT) {
            // Cleared so a recycled view keeps no earlier listener; tapping an EDIT chip does
            // nothing here.
            label.setOnClickListener(null)
            return
        }
        label.setOnClickListener {
            // Logged only when the type has an event and a tracker was given. The tag screen opens
            // either way, so a null tracker only skips the logging.
            type.tapEvent?.let { event ->
                tracker?.logFirebaseEvent(event)
                tracker?.trackEvent(context, event)
            }
            JournalTagActivity.start(context, tag)
        }
    }
}
