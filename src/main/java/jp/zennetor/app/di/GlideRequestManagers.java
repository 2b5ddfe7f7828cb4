/*
 * Static helpers that obtain Glide's RequestManager for a Context, View or Fragment and return it
 * as AppRequestManager, so callers receive that subtype directly.
 */
package jp.zennetor.app.di;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideRequestManagers {

    public static AppRequestManager with(Context context) {
        RequestManager requestManager = Glide.with(context);
        // Glide hands out AppRequestManager through the request manager factory of
        // com.bumptech.glide.GeneratedAppGlideModuleImpl.
        return (AppRequestManager) requestManager;
    }

    /**
     * Like the Context overload, this one and the Fragment overload cast without checking, so a
     * RequestManager of any other type would throw ClassCastException here.
     */
    public static AppRequestManager with(View view) {
        RequestManager requestManager = Glide.with(view);
        return (AppRequestManager) requestManager;
    }

    public static AppRequestManager with(Fragment fragment) {
        RequestManager requestManager = Glide.with(fragment);
        return (AppRequestManager) requestManager;
    }
}
