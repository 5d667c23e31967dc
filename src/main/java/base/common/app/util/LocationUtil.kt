package base.common.app.util

import android.content.Context
import android.location.Location
import android.location.LocationManager

import com.qualeria.culturalQuanzhou.application.MyApplication

/**
 * 定位工具
 */
object LocationUtil {
    /**
     * The device's last known location from any provider, or null when there is none or the
     * location permission is not granted.
     */
    @JvmStatic
    fun getLocation(): Location? {
        val manager = MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            manager.getProviders(true).asSequence().mapNotNull { manager.getLastKnownLocation(it) }.firstOrNull()
        } catch (e: SecurityException) {
            null
        }
    }
}
