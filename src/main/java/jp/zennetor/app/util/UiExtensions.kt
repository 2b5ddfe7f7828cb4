package jp.zennetor.app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.engine.GlideException
import d.c.a.d.t.b_2
import d.e.a.e_2
import f.b.s
import jp.zennetor.app.R
import jp.zennetor.app.di.GlideRequestManagers
import jp.zennetor.app.infra.api.client.ApiClientException
import jp.zennetor.app.ui.login.LoginActivity
import jp.zennetor.app.ui.register.RegisterSelectTypeActivity
import jp.zennetor.app.ui.view.LoadState
import jp.zennetor.app.ui.view.LoadStateView
import retrofit2.HttpException

/**
 * ImageView に 丸型画像を読み込む.
 */
fun ImageView.loadCircleCropImage(url: String) {
    GlideRequestManagers.with(context)
        .G(url)
        .l(R.drawable.error_circle_crop_image_background)
        .o1(com.bumptech.glide.load.o.e.c_2.l())
        .T0()
        .F0(this)
}

/**
 * ImageView に 画像を読み込む.
 */
fun ImageView.loadImage(url: String) {
    // The fallback passed is the current time in milliseconds, so it differs on every call.
    val signature = signatureOrDefault(url, System.currentTimeMillis().toString())
    GlideRequestManagers.with(context)
        .G(url)
        .Z0(object : com.bumptech.glide.q.g_2<Drawable?> {
            override fun g(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.q.l.h_2<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun c(
                resource: Drawable?,
                model: Any?,
                target: com.bumptech.glide.q.l.h_2<Drawable?>?,
                dataSource: com.bumptech.glide.load.a?,
                isFirstResource: Boolean
            ): Boolean {
                // Both callbacks return false; this one only logs the drawable's intrinsic size.
                resource?.apply {
                    k.a.a.a("+++++ onResourceReady. resource width is ${resource.intrinsicWidth}, height is ${resource.intrinsicHeight}")
                }
                return false
            }
        })
        .j0(com.bumptech.glide.r.d_2(signature))
        .o1(com.bumptech.glide.load.o.e.c_2.l())
        .F0(this)
}

fun <T : Any> s<T>.mapApiClientError(): s<T> {
    return q {
        // Only HttpException is wrapped in ApiClientException; any other throwable is passed on
        // unchanged.
        if (it is HttpException) {
            s.h<T>(ApiClientException(it))
        } else {
            s.h<T>(it)
        }
    }
}

fun SwipeRefreshLayout.setIndicatorColor(@ColorInt color: Int) {
    setColorSchemeColors(color)
}

fun LoadStateView.setLoadStatement(state: LoadState) {
    setLoadState(state)
}

fun LoadStateView.setOnRetryClick(listener: LoadStateView.RetryListener) {
    setOnRetryClickListener(listener)
}

fun RecyclerView.setOnScrollEnd(onEnd: () -> Unit) {
    k(object : RecyclerView.t() {
        override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.b(recyclerView, dx, dy)

            // Staggered is checked first, and Grid before Linear, because GridLayoutManager
            // extends LinearLayoutManager and would otherwise take the linear branch with its
            // different comparison.
            val staggeredGridLayoutManager = this@setOnScrollEnd.layoutManager as? StaggeredGridLayoutManager
            if (staggeredGridLayoutManager != null) {
                val totalItemCount = staggeredGridLayoutManager.u0()
                val lastVisibleItemPositions = staggeredGridLayoutManager.C2(null)
                // The loop keeps the largest per-span position; starting at 0, an empty or
                // all-negative array counts as 0.
                var lastVisibleItemPosition = 0
                for (position in lastVisibleItemPositions) {
                    if (position > lastVisibleItemPosition) {
                        lastVisibleItemPosition = position
                    }
                }
                // This check runs on every callback, so onEnd may fire repeatedly while the
                // condition holds.
                if (lastVisibleItemPosition + staggeredGridLayoutManager.M2() > totalItemCount) {
                    onEnd()
                }
                return
            }

            val gridLayoutManager = this@setOnScrollEnd.layoutManager as? GridLayoutManager
            if (gridLayoutManager != null) {
                val totalItemCount = gridLayoutManager.u0()
                if (gridLayoutManager.u2() + gridLayoutManager.s3() > totalItemCount) {
                    onEnd()
                }
                return
            }

            val linearLayoutManager = this@setOnScrollEnd.layoutManager as? LinearLayoutManager
            if (linearLayoutManager != null) {
                val totalItemCount = linearLayoutManager.u0()
                // Unlike the two grid branches, this uses >=, so it fires when the sum merely
                // equals the total.
                if (linearLayoutManager.u2() + linearLayoutManager.f0() >= totalItemCount) {
                    onEnd()
                }
            }
        }
    })
}

fun Fragment.showDetailImages(targetImageView: ImageView, images: List<String>) {
    val loader = object : d.e.a.h.a<String> {
        override fun a(imageView: ImageView, image: String) {
            // The request manager is obtained with the Fragment itself, not its context.
            GlideRequestManagers.with(this@showDetailImages)
                .G(image)
                .F0(imageView)
        }
    }

    // requireContext throws IllegalStateException if the Fragment is not attached.
    val viewer = e_2.a<String>(this.requireContext(), images, loader)
    viewer.e(targetImageView)
    viewer.d(false)
    viewer.b()
}

fun Fragment.showLoginRequestDialog() {
    // requireContext is called again inside each button lambda at click time; a click after the
    // Fragment detaches throws IllegalStateException.
    b_2(this.requireContext(), R.style.ZennetorAlertDialogStyle)
        .A(R.string.login_request_dialog_title)
        .u(R.string.login_request_dialog_message)
        .y(R.string.login_request_dialog_login_button) { _, _ ->
            LoginActivity.start(this.requireContext())
        }
        .v(R.string.login_request_dialog_register_button) { _, _ ->
            RegisterSelectTypeActivity.start(this.requireContext())
        }
        .w(R.string.login_request_dialog_later) { _, _ -> }
        .a()
        .show()
}
