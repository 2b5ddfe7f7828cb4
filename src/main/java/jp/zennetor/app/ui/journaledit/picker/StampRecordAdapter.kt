/*
 * Shows DistanceStamp records as rows whose image is a bitmap each stamp draws itself. A tap is
 * reported by passing that stamp's layoutId to selectLayout. A null list counts as zero rows.
 */
package jp.zennetor.app.ui.journaledit.picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import jp.zennetor.app.binding.ItemRecordStampBinding
import jp.zennetor.app.ui.base.BindingAdapter
import jp.zennetor.app.ui.journaledit.view.DistanceStamp

class StampRecordAdapter(
    context: Context,
    private var records: List<DistanceStamp>?,
    private val lifecycleOwner: LifecycleOwner,
    private val selectLayout: (layout: Int) -> Unit
) : BindingAdapter<DistanceStamp>(context) {

    private var context: Context = context

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding: ItemRecordStampBinding
        binding = holder.binding as ItemRecordStampBinding
        records?.get(position)?.let { stamp ->
            binding.setStamp(stamp)
            binding.lifecycleOwner = lifecycleOwner
            // A new bitmap is drawn from the stamp on every bind, using the adapter's stored
            // context, instead of being loaded from a URL.
            binding.stampImage.setImageBitmap(stamp.createBitmap(context))
            binding.stampContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Only the layout id leaves the adapter, not the stamp itself.
                    selectLayout(stamp.layoutId)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemRecordStampBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return records?.size ?: 0
    }
}
