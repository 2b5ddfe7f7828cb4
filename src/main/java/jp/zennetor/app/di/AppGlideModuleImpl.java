package jp.zennetor.app.di;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide reaches it through com.bumptech.glide.GeneratedAppGlideModuleImpl
 * (written by hand in the shape of Glide's generated code), whose request manager factory hands
 * out AppRequestManager, as GlideRequestManagers expects.
 */
@GlideModule
public final class AppGlideModuleImpl extends AppGlideModule {
  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }
}
