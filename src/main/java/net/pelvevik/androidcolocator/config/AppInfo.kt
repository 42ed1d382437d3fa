/*
 * Collects the app's identity and version values for display and linking: store and share links,
 * the package version name and code, the data, info and map versions from GODataManager and
 * MapDataManager, and a location permission check. The object is a singleton, so its one mutable
 * field, the cached permission result, is shared by every caller for the life of the process. All
 * other members read fresh values on each call.
 */
package net.pelvevik.androidcolocator.config

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.greencopper.android.goevent.goframework.manager.GODataManager
import com.greencopper.android.goevent.goframework.manager.GOTextManager
import net.pelvevik.androidcolocator.map.MapDataManager

object AppInfo {

    private const val baseUrl: String = "https://share.eventapp.example/app/"
    private const val marketUrlPrefix: String = "market://details?id="
    // Cached permission check result; Int.MIN_VALUE means it has not been resolved yet
    private var cachedPermissionState: Int = Int.MIN_VALUE

    fun getMarketLink(context: Context): String = marketUrlPrefix + context.packageName

    /**
     * The context is not read here. With trailingSpace true the result ends in a single space, as
     * in baseUrl + "demoevent-2022 ".
     */
    fun buildSiteUrl(context: Context, trailingSpace: Boolean = false): String {
        val siteUrl = "demoevent-2022"
        val suffix = if (trailingSpace) " " else ""
        return baseUrl + siteUrl + suffix
    }

    fun getVersionCode(context: Context, defaultValue: Int): Int {
        return try {
            // Any exception from the package lookup is caught and turns into defaultValue instead
            // of reaching the caller.
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun getDataVersionInfo(context: Context): String {
        // GODataManager is looked up twice, once for each version. With data 3, info 7 and map 2
        // the result is "S:3 - I:7<br />M:2<br />".
        val server = "S:${GODataManager.from(context).getDataVersion()} - I:${GODataManager.from(context).getInfoVersion()}<br />"
        val map = "M:${MapDataManager.from(context).mapVersion}<br />"
        return server + map
    }

    fun getInfoVersion(context: Context): String = GODataManager.from(context).getInfoVersion().toString()

    fun getMapInfo(context: Context): String {
        return MapDataManager.from(context).mapInfoString
    }

    fun getProjectName(context: Context): String {
        return GOTextManager.from(context).getString(1)
    }

    fun getVersionName(context: Context): String {
        return try {
            // On any lookup failure the result is an empty string, never an exception.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
    }

    fun getDataVersion(context: Context): String = GODataManager.from(context).getDataVersion().toString()

    fun hasFineLocationPermission(context: Context?): Boolean {
        // Only a GRANTED result is never rechecked; anything else is checked again, so a grant
        // given later at the runtime prompt is seen.
        if (cachedPermissionState != PackageManager.PERMISSION_GRANTED) {
            // A null context makes permissionResult null. Null matches neither branch below, so
            // the cache is left as it was.
            val permissionResult = context?.packageManager?.checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                context.packageName
            )
            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                cachedPermissionState = PackageManager.PERMISSION_GRANTED
            } else if (permissionResult == PackageManager.PERMISSION_DENIED) {
                cachedPermissionState = PackageManager.PERMISSION_DENIED
            }
        }
        // Even a cached grant returns false when the context is null.
        return context != null && cachedPermissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Calls buildSiteUrl with trailingSpace false, so the URL never ends in a space.
     */
    fun getSiteUrl(context: Context): String = buildSiteUrl(context)

    fun getVersion(): String = "6.95.0"

}
