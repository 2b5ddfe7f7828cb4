/*
 * Receives AppsFlyer conversion and attribution callbacks; it ignores the data and only logs the
 * two failure messages as warnings through Timber.
 */
package jp.zennetor.app

import com.appsflyer.AppsFlyerConversionListener
import timber.log.Timber

class AttributionListener : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(map: Map<String, Any>?) {

    }

    override fun onConversionDataFail(s: String?) {
        Timber.w(s)
    }

    override fun onAppOpenAttribution(map: Map<String, String>?) {

    }

    override fun onAttributionFailure(s: String?) {
        Timber.w(s)
    }
}
