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
    protected void y(@NonNull RequestOptions options) {
        // This way super.y only ever receives a GlideRequestOptions. A non-matching object is
        // never passed on as it is.
        if (options instanceof GlideRequestOptions) {
            super.y(options);
        } else {
            super.y(new GlideRequestOptions().a(options));
        }
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> AppRequestBuilder<ResourceType> c(@NonNull Class<ResourceType> resourceClass) {
        // Every builder this manager creates is an AppRequestBuilder, built with fields a and b
        // passed unchanged.
        return new AppRequestBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Bitmap> g() {
        // Throws ClassCastException unless super.g returns an AppRequestBuilder; n below relies on
        // the same thing.
        return (AppRequestBuilder<Bitmap>) super.g();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> n() {
        return (AppRequestBuilder<Drawable>) super.n();
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadResourceId(@DrawableRes @RawRes Integer resourceId) {
        // The annotations allow drawable or raw ids. A null Integer reaches load unchanged.
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> loadString(@Nullable String string) {
        // A null string is forwarded to load unchanged.
        return (AppRequestBuilder<Drawable>) super.load(string);
    }
}
