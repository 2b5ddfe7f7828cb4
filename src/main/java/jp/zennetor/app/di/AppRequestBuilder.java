/*
 * Subclass of Glide's RequestBuilder whose option methods return AppRequestBuilder instead of the
 * base type, so a chain started from AppRequestManager keeps this type to the end. Most methods
 * call the superclass method and cast its result. listener, load(Object), load(String) and
 * withTransition instead call super and return this instance. The class declares no fields, so all
 * request state lives in the superclass.
 */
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
 * The class-level suppression covers every member, so overrides that have no caller raise no
 * warning. TranscodeType is the resource type the request delivers, such as Bitmap or Drawable
 * when the builder comes from AppRequestManager.asBitmap or asDrawable.
 */
@SuppressWarnings("unused")
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package can create one; AppRequestManager.as is where
     * that happens.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Calls super.listener and returns this, not the superclass's return value. addListener
     * further down is the variant that casts super's result instead.
     */
    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        super.listener(listener);
        return this;
    }

    /**
     * At run time the cast checks only the class AppRequestBuilder, because the type argument is
     * erased. A result that is some other RequestBuilder subclass throws ClassCastException here.
     * The same holds for every cast-and-return method below.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> o) {
        return (AppRequestBuilder<TranscodeType>) super.apply(o);
    }

    /**
     * Gives super.autoClone a readable name. The result is cast without a type check.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public AppRequestBuilder<TranscodeType> cloneForRequest() {
        return (AppRequestBuilder<TranscodeType>) super.autoClone();
    }

    /**
     * Covariant override, so a copy needs no cast at the call site. The class also restates
     * Cloneable, which Object.clone needs in order to copy rather than throw.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * resourceClass is passed through unchanged, and nothing here checks it against TranscodeType.
     */
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * Named alias for super.addListener that keeps the narrowed builder type for chaining.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> addListener(@NonNull RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // The return value of super.load is dropped and this builder is returned, so chaining always
        // continues on the same instance.
        super.load(model);
        return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        // Same pattern as load(Object): a null string is forwarded unchanged, and this builder is returned.
        super.load(string);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // width and height go to the superclass as given, and this method does no range check.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> priority(@Nullable Priority priority) {
        // Because of @Nullable, a null priority is forwarded to the superclass as is.
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public <Y> AppRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The shared type variable Y ties value to the option's type at compile time, so a
        // mismatched option and value do not compile.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key format) {
        return (AppRequestBuilder<TranscodeType>) super.signature(format);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // The flag is forwarded unchanged, in the same cast-and-return pattern as the methods
        // above.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> withTransition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isEnabled) {
        return (AppRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isEnabled);
    }
}
