package net.pelvevik.androidcolocator.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun linksAndName() {
        assertEquals("market://details?id=com.greencopper.forecastlefestival", AppInfo.getMarketLink(context))
        assertEquals("https://share.eventapp.example/app/demoevent-2022", AppInfo.getSiteUrl(context))
        assertEquals("https://share.eventapp.example/app/demoevent-2022 ", AppInfo.buildSiteUrl(context, true))
        assertEquals("Demo Event", AppInfo.getProjectName(context))
    }

    @Test
    fun versionsFromTheManifestAndTheShippedData() {
        assertEquals(695, AppInfo.getVersionCode(context, -1))
        assertEquals(AppInfo.getVersion(), AppInfo.getVersionName(context))
        assertEquals("12", AppInfo.getDataVersion(context))
        assertEquals("3", AppInfo.getInfoVersion(context))
        assertEquals("S:12 - I:3<br />M:5<br />", AppInfo.getDataVersionInfo(context))
        assertEquals("Site map: stages, food court, first aid and exits", AppInfo.getMapInfo(context))
    }

    @Test
    fun fineLocationPermission() {
        assertFalse(AppInfo.hasFineLocationPermission(null))
        // Robolectric grants what the manifest requests.
        assertTrue(AppInfo.hasFineLocationPermission(context))
    }

}
