/*
 * Checks AppInfo against the Robolectric application: its store and share links, the project name,
 * the version numbers from the manifest and the shipped data, and whether a package holds fine
 * location permission.
 */
package net.pelvevik.androidcolocator.config

import android.Manifest
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun linksAndName() {
        assertEquals("market://details?id=com.greencopper.forecastlefestival", AppInfo.getMarketLink(context))
        assertEquals("https://share.eventapp.example/app/demoevent-2022", AppInfo.getSiteUrl(context))
        // With true, buildSiteUrl is expected to give the share address followed by one space.
        assertEquals("https://share.eventapp.example/app/demoevent-2022 ", AppInfo.buildSiteUrl(context, true))
        assertEquals("Demo Event", AppInfo.getProjectName(context))
    }

    @Test
    fun versionsFromTheManifestAndTheShippedData() {
        assertEquals(695, AppInfo.getVersionCode(context, -1))
        // getVersion takes no context, yet must give the same name as getVersionName.
        assertEquals(AppInfo.getVersion(), AppInfo.getVersionName(context))
        assertEquals("12", AppInfo.getDataVersion(context))
        assertEquals("3", AppInfo.getInfoVersion(context))
        // Joins data version 12 and info version 3 on one line and map version 5 on the next, and
        // each line ends in an HTML break.
        assertEquals("S:12 - I:3<br />M:5<br />", AppInfo.getDataVersionInfo(context))
        assertEquals("Site map: stages, food court, first aid and exits", AppInfo.getMapInfo(context))
    }

    @Test
    fun fineLocationPermission() {
        // A null context answers false.
        assertFalse(AppInfo.hasFineLocationPermission(null))
        // Robolectric always grants the app's own package, so another one is asked first and granted at its prompt.
        val info = PackageInfo().apply {
            packageName = "com.example.festival"
            requestedPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_REQUIRED)
        }
        shadowOf(context.packageManager).installPackage(info)
        // Reports the installed package's name, so the check reads that package's permission flags
        // instead of the app's.
        val asked = object : ContextWrapper(context) { override fun getPackageName() = info.packageName }
        assertFalse(AppInfo.hasFineLocationPermission(asked))
        // Adds the granted bit to the installed copy's flags, as a granted prompt would.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(info.packageName).requestedPermissionsFlags!![0] =
            PackageInfo.REQUESTED_PERMISSION_REQUIRED or PackageInfo.REQUESTED_PERMISSION_GRANTED
        assertTrue(AppInfo.hasFineLocationPermission(asked))
        // Robolectric grants what the manifest requests.
        assertTrue(AppInfo.hasFineLocationPermission(context))
    }

}
