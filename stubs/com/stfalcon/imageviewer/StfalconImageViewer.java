// Stand-in for com.stfalcon.imageviewer.StfalconImageViewer (StfalconImageViewer, not served by any registry):
// shows the images full screen in a dialog, one page each in a ViewPager, each loaded by the caller's ImageLoader.
// The real viewer's zoom, swipe-to-dismiss and opening transition are not reproduced; their settings are kept.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no dismiss, setCurrentPosition or updateImages, which the library's viewer offers,
 * so the dialog closes only through its own back handling.
 */
public class StfalconImageViewer<T> {
    private final Builder<T> builder;
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(builder.context);
        pager.setAdapter(new ImagesAdapter());
        dialog.setContentView(pager);
        if (!builder.hiddenStatusBar && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private final class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return builder.images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.imageLoader.loadImage(imageView, builder.images.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

        @Override
        public boolean isViewFromObject(android.view.View view, Object object) {
            return view == object;
        }
    }

    /**
     * The library's Builder also sets a start position, background colour, overlay view and
     * dismiss listener; this one has none, so the ViewPager always opens on the first image.
     */
    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private ImageView transitionView;
        private boolean hiddenStatusBar = true;
        private boolean zoomingAllowed = true;
        private boolean swipeToDismissAllowed = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = new ArrayList<>(images);
            this.imageLoader = imageLoader;
        }

        /** The thumbnail the viewer opens from. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            transitionView = imageView;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            hiddenStatusBar = value;
            return this;
        }

        public Builder<T> allowZooming(boolean value) {
            zoomingAllowed = value;
            return this;
        }

        public Builder<T> allowSwipeToDismiss(boolean value) {
            swipeToDismissAllowed = value;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }
}
