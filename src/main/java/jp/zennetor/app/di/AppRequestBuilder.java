package jp.zennetor.app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Every override narrows the return type to AppRequestBuilder so chained calls keep this subclass.
 * The unchecked casts throw ClassCastException if a superclass call returns some other builder
 * type.
 */
@SuppressWarnings("unused")
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package can create one; AppRequestManager.c is where
     * that happens.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> s0(@Nullable RequestListener<TranscodeType> listener) {
        // The superclass result is ignored and this builder is returned, so the listener is set on
        // this same instance and no cast is needed.
        super.s0(listener);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> a(@NonNull BaseRequestOptions<?> o) {
        // The cast assumes super.a returns an instance of this class. Otherwise it fails at run
        // time.
        return (AppRequestBuilder<TranscodeType>) super.a(o);
    }

    /**
     * Gives super.d a readable name. The result is cast without a type check.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public AppRequestBuilder<TranscodeType> cloneForRequest() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    /**
     * Cloneable is declared beside this public override. The cast holds only if super.clone
     * returns an instance of this class.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> g(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.g(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> j(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.j(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> k(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.k(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> l(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.l(resourceId);
    }

    /**
     * Named alias for super.H0 that keeps the narrowed builder type for chaining.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> addListener(@NonNull RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.H0(requestListener);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> J0(@Nullable Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.J0(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> K0(@Nullable Object model) {
        // The return value of super.K0 is dropped and this builder is returned, so chaining always
        // continues on the same instance.
        super.K0(model);
        return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> L0(@Nullable String string) {
        // Same pattern as K0: a null string is forwarded unchanged, and this builder is returned.
        super.L0(string);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> V() {
        return (AppRequestBuilder<TranscodeType>) super.V();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> W() {
        return (AppRequestBuilder<TranscodeType>) super.W();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> X() {
        return (AppRequestBuilder<TranscodeType>) super.X();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> a0(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.a0(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> b0(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.b0(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> c0(@Nullable Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.c0(priority);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public <Y> AppRequestBuilder<TranscodeType> h0(@NonNull Option<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.h0(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> j0(@NonNull com.bumptech.glide.load.f_2 format) {
        return (AppRequestBuilder<TranscodeType>) super.j0(format);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> k0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.k0(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> m0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.m0(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> n0(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.n0(transformation);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withTransition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Only this builder is returned, never the value that transition gives back.
        super.transition(transitionOptions);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> r0(boolean isEnabled) {
        return (AppRequestBuilder<TranscodeType>) super.r0(isEnabled);
    }
}
