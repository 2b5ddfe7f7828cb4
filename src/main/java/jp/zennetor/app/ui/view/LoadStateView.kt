package jp.zennetor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.zennetor.app.R
import jp.zennetor.app.binding.ErrorItemBinding
import jp.zennetor.app.binding.LoadingStateBinding

/**
 * Shows the loading, error (with a retry button) or empty state of a list over it (layout
 * load_state), or nothing once the load has succeeded.
 */
class LoadStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ErrorItemBinding = LoadingStateBinding(
        DataBindingUtil.getDefaultComponent(),
        LayoutInflater.from(context).inflate(R.layout.load_state, this, false).also { addView(it) }
    )

    fun setLoadState(state: LoadState?) {
        binding.setViewModel(state)
    }

    fun setOnRetryClickListener(listener: RetryListener?) {
        binding.actionButton.setOnClickListener { listener?.onRetry() }
    }

    interface RetryListener {
        fun onRetry()
    }
}
