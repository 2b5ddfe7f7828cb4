/*
 * Screen helpers: Glide image loading into ImageViews, wrapping Retrofit HTTP errors on RxJava
 * Singles, end-of-list detection on RecyclerView scroll, a full-screen image viewer, and dialogs
 * for leaving unsaved changes or asking to log in. Many one-line functions only forward to another
 * helper here under a different name, for example setOnLoadMore to setOnScrollEnd and setImageUrl
 * to loadImage. Each behaviour therefore lives in one body.
 */
package jp.zennetor.app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import io.reactivex.Single
import jp.zennetor.app.R
import jp.zennetor.app.di.GlideRequestManagers
import jp.zennetor.app.infra.api.client.ApiClientException
import jp.zennetor.app.ui.login.LoginActivity
import jp.zennetor.app.ui.register.RegisterSelectTypeActivity
import jp.zennetor.app.ui.view.JournalImageView
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.ui.view.LoadStateView
import retrofit2.HttpException
import timber.log.Timber

/**
 * ImageView に 丸型画像を読み込む.
 */
fun ImageView.loadCircleCropImage(url: String?) {
    // Crops the image to a circle after loading, shows the circular error background if loading
    // fails, and cross-fades the new image in.
    GlideRequestManagers.with(context)
        .load(url)
        .error(R.drawable.error_circle_crop_image_background)
        .transition(DrawableTransitionOptions.withCrossFade())
        .circleCrop()
        .into(this)
}

/**
 * ImageView に 画像を読み込む.
 */
fun ImageView.loadImage(url: String?) {
    // The value from signatureOrDefault joins the url in Glide's cache key through ObjectKey
    // below. A different value makes Glide load anew rather than reuse a cached result for the
    // same url.
    val signature = signatureOrDefault(url.orEmpty(), System.currentTimeMillis().toString())
    GlideRequestManagers.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Timber.d reaches only planted trees, and CrashlyticsTree drops debug priority,
                // so this never reaches Crashlytics.
                resource?.apply {
                    Timber.d("+++++ onResourceReady. resource width is ${resource.intrinsicWidth}, height is ${resource.intrinsicHeight}")
                }
                return false
            }
        })
        .signature(ObjectKey(signature))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Only Retrofit HttpException (a non-2xx response) is wrapped in ApiClientException; any other
 * error passes through unchanged, and success values are untouched.
 */
fun <T : Any> Single<T>.mapApiClientError(): Single<T> {
    return onErrorResumeNext {
        if (it is HttpException) {
            Single.error<T>(ApiClientException(it))
        } else {
            Single.error<T>(it)
        }
    }
}

fun SwipeRefreshLayout.setIndicatorColor(@ColorInt color: Int) {
    setColorSchemeColors(color)
}

fun LoadStateView.setLoadStatement(state: LoadState?) {
    setLoadState(state)
}

fun LoadStateView.setOnRetryClick(listener: LoadStateView.RetryListener?) {
    setOnRetryClickListener(listener)
}

/**
 * Each call adds another listener, which fires onEnd on every scroll event while near the end, so
 * onEnd may run many times in a row. GridLayoutManager extends LinearLayoutManager, so the grid
 * check must stay before the linear one. Any other layout manager never triggers onEnd.
 */
fun RecyclerView.setOnScrollEnd(onEnd: (() -> Unit)?) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val staggeredGridLayoutManager = this@setOnScrollEnd.layoutManager as? StaggeredGridLayoutManager
            if (staggeredGridLayoutManager != null) {
                val totalItemCount = staggeredGridLayoutManager.itemCount
                val lastVisibleItemPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null)
                var lastVisibleItemPosition = 0
                for (position in lastVisibleItemPositions) {
                    if (position > lastVisibleItemPosition) {
                        lastVisibleItemPosition = position
                    }
                }
                // Fires when the last visible item is within one span row of the end: with 20
                // items and 2 spans, a last position of 18 gives 20 > 20 (false), and 19 gives 21
                // > 20 (true).
                if (lastVisibleItemPosition + staggeredGridLayoutManager.spanCount > totalItemCount) {
                    onEnd?.invoke()
                }
                return
            }

            val gridLayoutManager = this@setOnScrollEnd.layoutManager as? GridLayoutManager
            if (gridLayoutManager != null) {
                val totalItemCount = gridLayoutManager.itemCount
                // With no visible item, findLastVisibleItemPosition returns -1, so an empty list
                // still fires once spanCount is above 1.
                if (gridLayoutManager.findLastVisibleItemPosition() + gridLayoutManager.spanCount > totalItemCount) {
                    onEnd?.invoke()
                }
                return
            }

            val linearLayoutManager = this@setOnScrollEnd.layoutManager as? LinearLayoutManager
            if (linearLayoutManager != null) {
                val totalItemCount = linearLayoutManager.itemCount
                // Adding childCount (the attached child views) and using >= fires about a
                // screenful early: with 50 items, 10 children and last position 40, the check is
                // 50 >= 50.
                if (linearLayoutManager.findLastVisibleItemPosition() + linearLayoutManager.childCount >= totalItemCount) {
                    onEnd?.invoke()
                }
            }
        }
    })
}

/**
 * Kotlin picks a member with the same signature over an extension, so setLoadStatement's call to
 * setLoadState reaches LoadStateView's own method when it has one.
 */
fun LoadStateView.setLoadState(state: LoadState?) = setLoadStatement(state)

fun LoadStateView.setItemLoadState(state: LoadState?) = setLoadStatement(state)

fun LoadStateView.setOnRetry(listener: LoadStateView.RetryListener?) = setOnRetryClick(listener)

fun LoadStateView.setOnRetryListener(listener: LoadStateView.RetryListener?) = setOnRetryClick(listener)

fun LoadStateView.setRetryListener(listener: LoadStateView.RetryListener?) = setOnRetryClick(listener)

fun RecyclerView.setOnLoadMore(onEnd: (() -> Unit)?) = setOnScrollEnd(onEnd)

fun SwipeRefreshLayout.setColorSchemeColor(@ColorInt color: Int) = setIndicatorColor(color)

fun JournalImageView.setImage(url: String?) = loadImage(url)

fun ImageView.setImageUrl(url: String?) = loadImage(url)

/**
 * Opens a full-screen viewer over all images, growing out of targetImageView. No start position is
 * set, and each page loads through GlideRequestManagers for this fragment with no error drawable.
 */
fun Fragment.showDetailImages(targetImageView: ImageView, images: List<String>) {
    val loader = object : ImageLoader<String> {
        override fun loadImage(imageView: ImageView, image: String) {
            GlideRequestManagers.with(this@showDetailImages)
                .load(image)
                .into(imageView)
        }
    }

    val viewer = StfalconImageViewer.Builder<String>(this.requireContext(), images, loader)
    viewer.withTransitionFrom(targetImageView)
    viewer.withHiddenStatusBar(false)
    viewer.show()
}

/**
 * Back (and the up arrow, which goes back) leaves the screen; with unsaved changes, only once the user agrees.
 */
fun Fragment.confirmLeavingUnsaved(hasChanges: () -> Boolean) {
    // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
    // destroyed, and this must run only once the view exists. While enabled, it takes back presses
    // ahead of callbacks added earlier.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With no changes, this finishes the whole activity rather than popping the fragment.
            // hasChanges is asked again on every press, so it must reflect the current state.
            if (!hasChanges()) return requireActivity().finish()
            // Cancel only closes the dialog, leaving the callback in place so the next back press
            // asks again.
            MaterialAlertDialogBuilder(requireContext(), R.style.ZennetorAlertDialogStyle)
                .setMessage(R.string.subscription_setting_leave_confirm)
                .setPositiveButton(R.string.subscription_setting_leave) { _, _ -> requireActivity().finish() }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .create()
                .show()
        }
    })
}

/**
 * Offers log in (LoginActivity), register (RegisterSelectTypeActivity), or later, which only
 * dismisses. The button handlers call requireContext, which throws if the fragment has detached by
 * the time of the tap.
 */
fun Fragment.showLoginRequestDialog() {
    MaterialAlertDialogBuilder(this.requireContext(), R.style.ZennetorAlertDialogStyle)
        .setTitle(R.string.login_request_dialog_title)
        .setMessage(R.string.login_request_dialog_message)
        .setPositiveButton(R.string.login_request_dialog_login_button) { _, _ ->
            LoginActivity.start(this.requireContext())
        }
        .setNegativeButton(R.string.login_request_dialog_register_button) { _, _ ->
            RegisterSelectTypeActivity.start(this.requireContext())
        }
        .setNeutralButton(R.string.login_request_dialog_later) { _, _ -> }
        .create()
        .show()
}
