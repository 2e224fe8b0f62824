package com.syvetor.basis.statistics

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import unnamed.AdInstance

/**
 * SensorsData tracking of the ads shown through the H5/game ad bridge (H5GameAdBridge): one event each for the show,
 * the exposure and the position of an ad, with what the ad instance knows of itself (ad id, platform, price).
 */
class SensorsMustangAD private constructor() {

    fun trackAdShow(ad: AdInstance?) {
        SensorsDataAPI.sharedInstance().track(EVENT_SHOW, properties(ad))
    }

    fun trackAdExposure(ad: AdInstance?) {
        SensorsDataAPI.sharedInstance().track(EVENT_EXPOSURE, properties(ad))
    }

    fun trackAdPosition(ad: AdInstance?, positionId: String?) {
        val properties = properties(ad)
        properties.put("position_id", positionId)
        SensorsDataAPI.sharedInstance().track(EVENT_POSITION, properties)
    }

    private fun properties(ad: AdInstance?): JSONObject {
        val properties = JSONObject()
        val info = ad?.adInfo ?: return properties
        properties.put("ad_id", info.adId)
        properties.put("unit_id", info.unitId)
        properties.put("source_id", info.sourceId)
        properties.put("ad_name", info.adName)
        properties.put("ecpm", info.price)
        return properties
    }

    companion object {
        private const val EVENT_SHOW = "MustangAdShow"
        private const val EVENT_EXPOSURE = "MustangAdExposure"
        private const val EVENT_POSITION = "MustangAdPosition"

        @JvmStatic
        val instance: SensorsMustangAD by lazy { SensorsMustangAD() }
    }
}
