/*
 * Decides how an outside link is opened. The URL is matched by substring to a known social app
 * package; if that app is installed its launch intent is used, otherwise a plain VIEW intent on
 * the URL. A separate helper fills a localized text template with a fixed project name.
 */
package net.pelvevik.androidcolocator.config

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.greencopper.android.goevent.goframework.manager.GOTextManager

class ExternalLinks {

    companion object SocialLauncher {
        private const val PACKAGE_PREFIX = "com.greencopper.android."

        private const val PACKAGE_FACEBOOK = "com.facebook.katana"
        private const val PACKAGE_TWITTER = "com.twitter.android"
        private const val PACKAGE_INSTAGRAM = "com.instagram.android"
        private const val PACKAGE_SPOTIFY = "com.spotify.music"

        fun getUrlTemplate(context: Context?): String {
            val template = GOTextManager.from(context).getString(502315)
            // Regex.replace swaps every match of "festivalname" in the template, not only the
            // first.
            return Regex("festivalname").replace(template, "com.greencopper.demoevent".replace(PACKAGE_PREFIX, ""))
        }

        fun createOpenIntent(context: Context?, targetUrl: String): Intent? {
            val packageName = getSocialPackage(targetUrl)
            // An unmatched URL gives an empty package name. That name is expected to fail the
            // install check, so such URLs open through the VIEW intent.
            return if (isPackageInstalled(context, packageName)) {
                // This can still be null, either from a null context or when the installed app has
                // no launch activity.
                context?.packageManager?.getLaunchIntentForPackage(packageName)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
            }
        }

        private fun getSocialPackage(url: String): String {
            // The first matching branch wins, so a URL that contains both "twitter" and "facebook"
            // maps to Facebook. Spotify matches only its exact store link.
            return when {
                url.contains("facebook") -> PACKAGE_FACEBOOK
                url.contains("twitter") -> PACKAGE_TWITTER
                url.contains("instagram") -> PACKAGE_INSTAGRAM
                url.contains("market://details?id=com.spotify.music") -> PACKAGE_SPOTIFY
                else -> ""
            }
        }

        fun isPackageInstalled(context: Context?, packageName: String): Boolean {
            return try {
                // A null context makes the left side null, so the result is false and nothing is
                // thrown.
                context?.packageManager?.getApplicationInfo(packageName, 0) != null
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    }

}
