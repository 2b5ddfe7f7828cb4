/*
 * Shows MessageStampEvent items in a BindingAdapter list. onCreateViewHolder inflates a
 * StampItemBinding, and onBindViewHolder fills it with the stamp at that position, loads its image
 * with Glide and sends taps to onStampClicked. The list may be null until setStamps supplies one,
 * and getItemCount reports zero then.
 */
package jp.zennetor.app.ui.journaledit.core

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import jp.zennetor.app.R
import jp.zennetor.app.binding.StampItemBinding
import jp.zennetor.app.di.GlideRequestManagers
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.journaledit.view.MessageStampEvent

class StampAdapter(
    context: Context,
    private var stamps: List<MessageStampEvent>?,
    private val lifecycleOwner: LifecycleOwner,
    private val onStampClicked: (stamp: MessageStampEvent) -> Unit
) : BindingAdapter<MessageStampEvent>(context) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding: StampItemBinding
        binding = holder.binding as StampItemBinding
        // Nothing is bound when the list or the item at this position is null.
        stamps?.get(position)?.let { stamp ->
            binding.setViewModel(stamp)
            binding.lifecycleOwner = lifecycleOwner
            val context = binding.stampImage.context
            GlideRequestManagers.with(binding.stampImage)
                .load(stamp.getImageUrl())
                .placeholder(CircularProgressDrawable(context).apply {
                    strokeWidth = 5f
                    centerRadius = 30f
                    setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(context, R.color.colorAccent),
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                    start()
                })
                .into(binding.stampImage)
            // The listener is set again on each bind, so a recycled view reports the stamp it
            // shows now, not the one it held before.
            binding.stampContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onStampClicked(stamp)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = StampItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Replaces the whole list and redraws every row, since no per-item difference is worked out.
     */
    fun setStamps(stamps: List<MessageStampEvent>) {
        this.stamps = stamps
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stamps?.size ?: 0
    }
}
