package jp.zennetor.app

import com.appsflyer.AppsFlyerConversionListener

class AttributionListener : AppsFlyerConversionListener {
    override fun onInstallConversionDataLoaded(map: Map<String, String>?) {

    }

    /**
     * Only failures are logged; the conversion and attribution maps are ignored.
     */
    override fun onInstallConversionFailure(s: String?) {
        k.a.a.f(s)
    }

    override fun onAppOpenAttribution(map: Map<String, String>?) {

    }

    override fun onAttributionFailure(s: String?) {
        k.a.a.f(s)
    }
}
