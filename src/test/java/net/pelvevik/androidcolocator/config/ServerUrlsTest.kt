/*
 * Checks ServerUrls' production addresses and which of them follow a switch of the current
 * project. It runs as a plain JUnit test.
 */
package net.pelvevik.androidcolocator.config

import com.greencopper.android.goevent.modules.multiproject.MultiProjectManager
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerUrlsTest {

    @Test
    fun productionUrls() {
        // The register url carries no project id.
        assertEquals("https://api2.eventapp.example/alerts/android/register.php", ServerUrls.registerUrl)
        assertEquals("https://api1.eventapp.example/photos/demoevent-2022/list/lang-%d/%s/", ServerUrls.photoListUrl)
        assertEquals("https://api3.eventapp.example/account/demoevent-2022/user/", ServerUrls.userUrl)
    }

    @Test
    fun storageAndAlertUrlsFollowTheCurrentProject() {
        // The id is static, so the finally block restores the default for later tests.
        MultiProjectManager.setCurrentProjectId("summerfest-2031")
        try {
            val latest = "YOUR_PROJECT_ID/latest/"
            // The template follows the switch, while the data, schedule and version urls below
            // keep the default project's folder.
            assertEquals("https://storage.eventapp.example/summerfest/2031/${latest}data-v%d.zip", ServerUrls.dataZipTemplate)
            assertEquals("https://storage.eventapp.example/demoevent/2022/${latest}data-v%d.zip", ServerUrls.dataZipUrl)
            assertEquals("https://storage.eventapp.example/demoevent/2022/${latest}schedule.zip", ServerUrls.scheduleUrl)
            assertEquals("https://storage.eventapp.example/demoevent/2022/${latest}version", ServerUrls.versionUrl)
            assertEquals("https://storage.eventapp.example/summerfest/2031/maps/map-%d.zip", ServerUrls.mapZipUrl)
            // The alert and history urls use the id unchanged, dash included.
            assertEquals("https://cdn-api1.eventapp.example/alerts/summerfest-2031/list/lang-%d/%s/", ServerUrls.alertListUrl)
            assertEquals("https://notification-history.eventapp.example/prod/history-get/summerfest-2031", ServerUrls.historyUrl)
        } finally {
            MultiProjectManager.setCurrentProjectId("demoevent-2022")
        }
    }

}
