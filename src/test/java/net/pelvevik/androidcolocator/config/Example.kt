/*
 * Sets a project id, then prints the server urls, preference keys and version data. It also prints
 * the link items each StreamingLinks builder makes from one mixed list, and ends with the audio
 * type of four links.
 */
package net.pelvevik.androidcolocator.config

import com.greencopper.android.goevent.modules.multiproject.MultiProjectManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's example: calls the library as the app does and prints what comes back. Not a test.
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        // The project-dependent urls and keys printed below read this id when they are called.
        MultiProjectManager.setCurrentProjectId("rivernights-2027")
        println("registerUrl      " + ServerUrls.registerUrl)
        println("alertListUrl     " + ServerUrls.alertListUrl)
        println("mapZipUrl        " + ServerUrls.mapZipUrl)
        println("historyUrl       " + ServerUrls.historyUrl)
        println("favorites key    " + PreferenceKeys.getFavoritesKey())
        println("token bag key    " + PreferenceKeys.getTokenBagKey())
        // Type 6 is printed in both singular and plural form, and a type with no name prints as
        // null.
        println("type 6           " + PreferenceKeys.getSingularName(6) + " / " + PreferenceKeys.getPluralName(6))

        println("version          " + AppInfo.getVersionName(context) + " (" + AppInfo.getVersionCode(context, -1) + ")")
        println("data versions    " + AppInfo.getDataVersionInfo(context))
        println("project name     " + AppInfo.getProjectName(context))

        // Mixes bare addresses, "label|address" entries, a host with no scheme and a phone number,
        // so each builder below keeps a different subset.
        val links = listOf(
            "https://www.deezer.com/artist/1424821",
            "https://open.spotify.com/artist/3WrFJ7ztbogyGnTHbHJFl2",
            "Live at the pier|https://soundcloud.com/rivernights/sets/pier",
            "https://www.facebook.com/rivernights",
            "www.rivernights.example",
            "+44 20 7946 0018",
            "Tour diary|https://diary.rivernights.example")
        for ((name, items) in listOf(
            "streaming" to StreamingLinks.buildStreamingLinks(context, links),
            "social" to StreamingLinks.buildSocialLinks(context, links),
            "music services" to StreamingLinks.buildMusicServiceLinks(context, links))) {
            println("$name links:")
            // The safe call prints null for an item without an intent instead of failing.
            items.forEach { println("  ${it.label} [${it.icon}] ${it.link} -> ${it.intent?.action}") }
        }

        // Two of the list's links, plus a SoundCloud profile and a Deezer radio link.
        for (link in listOf(links[0], links[1], "https://soundcloud.com/rivernights", "https://www.deezer.com/radio-37151")) {
            println("audio type of $link: " + StreamingLinks.getAudioType(link))
        }
    }

}
