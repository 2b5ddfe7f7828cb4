/*
 * RequestManager subclass that makes each builder it creates in as() an AppRequestBuilder, and
 * keeps its default request options as GlideRequestOptions. asBitmap, asDrawable and the two load
 * helpers take what the superclass returns and cast it to AppRequestBuilder.
 */
package jp.zennetor.app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Options that are not GlideRequestOptions yet are wrapped in them first.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Wrapping applies the given options onto a fresh GlideRequestOptions, so the superclass
        // always receives a GlideRequestOptions. An instance that already is one is passed on as
        // given, without copying.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every builder this manager creates is an AppRequestBuilder, built with fields glide and context
        // passed unchanged.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Bitmap> asBitmap() {
        // Throws ClassCastException unless super.asBitmap returns an AppRequestBuilder; asDrawable below relies on
        // the same thing.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * Not an override of load(Integer). It returns super.load's builder cast to
     * AppRequestBuilder<Drawable>, and its annotations accept either a drawable or a raw resource
     * id.
     */
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadResourceId(@DrawableRes @RawRes Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadString(@Nullable String string) {
        // A null string is forwarded to super.load unchanged, and the result is cast the same way
        // as in loadResourceId.
        return (AppRequestBuilder<Drawable>) super.load(string);
    }
}
