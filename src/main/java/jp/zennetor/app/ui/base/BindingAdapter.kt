/*
 * Base RecyclerView adapter whose view holders wrap a data-binding object. It builds the layout
 * inflater once from the given context for subclasses to use.
 */
package jp.zennetor.app.ui.base

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/*
 *  Adapterに入れたfragment等のViewに
 *  DataBindingが設定されているときはこのBindingAdapterを使うと便利
 */


abstract class BindingAdapter<T>(context: Context) : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /**
     * The holder's itemView is the binding's root, so each holder keeps its binding reachable for
     * rebinding.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

}
