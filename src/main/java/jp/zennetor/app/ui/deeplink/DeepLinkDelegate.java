/*
 * Routes deep links through the DeepLinkDispatch base delegate, with the one given registry as its
 * only source of link mappings.
 */
package jp.zennetor.app.ui.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

import jp.zennetor.app.di.DeepLinkRegistry;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(DeepLinkRegistry registry) {
    super(Arrays.asList(registry));
  }
}
