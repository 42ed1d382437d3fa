/*
 * Checks ExternalLinks: the share url template, and that createOpenIntent views a url until the
 * matching app is installed, then launches that app.
 */
package net.pelvevik.androidcolocator.config

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExternalLinksTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun urlTemplateHoldsTheName() {
        assertEquals("https://share.eventapp.example/com.greencopper.demoevent/", ExternalLinks.getUrlTemplate(context))
    }

    @Test
    fun openIntentViewsTheUrlUntilTheAppIsInstalled() {
        val url = "https://www.twitter.com/someband"
        // No app handles this yet, so the intent only views the url.
        val view = ExternalLinks.createOpenIntent(context, url)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(url), view.data)

        val app = ComponentName("com.twitter.android", "com.twitter.android.StartActivity")
        val packageManager = shadowOf(context.packageManager)
        packageManager.addActivityIfNotPresent(app)
        // A MAIN and LAUNCHER filter lets the package manager report a launch activity for the
        // package.
        packageManager.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val launch = ExternalLinks.createOpenIntent(context, url)!!
        assertEquals(app, launch.component)
        // A null context reports no package as installed.
        assertFalse(ExternalLinks.isPackageInstalled(null, "com.twitter.android"))
    }

}
