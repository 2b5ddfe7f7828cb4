/*
 * Supplies the RequestManagerFactory that GeneratedAppGlideModuleImpl.getRequestManagerFactory
 * returns: when Glide's RequestManagerRetriever asks for a manager, build passes the Glide
 * instance, lifecycle, tree node and context straight into a new AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import jp.zennetor.app.di.AppRequestManager;

/**
 * Makes Glide hand out AppRequestManager, in the shape of Glide's generated code.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    return new AppRequestManager(glide, lifecycle, treeNode, context);
  }
}
