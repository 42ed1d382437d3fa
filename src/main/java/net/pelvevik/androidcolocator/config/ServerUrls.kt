/*
 * Holds the backend URLs in one place. Each host has a production and a preprod form; the plain
 * vals pick one through ServerEnvironment.useProductionData() once, when the object is first
 * initialized, so later changes to that setting do not reach them. Properties with getters call
 * MultiProjectConfig again on each access. Most values are format templates whose %d and %s slots
 * the caller fills in the order they appear in the string.
 */
package net.pelvevik.androidcolocator.config

import com.greencopper.android.goevent.modules.multiproject.MultiProjectConfig

object ServerUrls {

    private val API1_PRODUCTION_URL = "https://api1.eventapp.example/"
    private val API1_PREPROD_URL = "https://preprod-api1.eventapp.example/"

    private val API2_PRODUCTION_URL = "https://api2.eventapp.example/"
    private val API2_PREPROD_URL = "https://preprod-api2.eventapp.example/"

    private val CDN_API1_PRODUCTION_URL = "https://cdn-api1.eventapp.example/"

    private val NOTIFICATION_HISTORY_PRODUCTION = "https://notification-history.eventapp.example/prod/"
    private val NOTIFICATION_HISTORY_PREPROD = "https://notification-history.eventapp.example/preprod/"

    /**
     * Computed once at initialization. The getters below call buildS3BaseUrl again each time
     * instead of reading this value.
     */
    @JvmStatic
    val s3BaseUrl: String = buildS3BaseUrl()

    private val alertsUrl: String =
        (if (ServerEnvironment.useProductionData()) API2_PRODUCTION_URL else API2_PREPROD_URL) + "alerts/android/"

    val registerUrl: String = alertsUrl + "register.php"
    val unregisterUrl: String = alertsUrl + "unregister.php"

    /**
     * Initializers in an object run in declaration order. Each base must stay above the URLs built
     * from it, or those URLs would read null during initialization.
     */
    private val API1_BASE_URL: String =
        if (ServerEnvironment.useProductionData()) API1_PRODUCTION_URL else API1_PREPROD_URL

    private val photosUrl: String = API1_BASE_URL + "photos/demoevent-2022/"

    @JvmStatic
    val photoListUrl: String = photosUrl + "list/lang-%d/%s/"
    @JvmStatic
    val albumPicturesListUrl: String = photosUrl + "album-%s/pictures/list/lang-%d/%s/"
    @JvmStatic
    val albumPicturesAddUrl: String = photosUrl + "album-%s/pictures/add/%s/"

    private val videosUrl: String = API1_BASE_URL + "videos/demoevent-2022/"

    @JvmStatic
    val videoListUrl: String = videosUrl + "list/lang-%d/%s/"

    private val newslettersUrl: String = API1_BASE_URL + "newsletters/demoevent-2022/"
    private val newslettersByToken: String = newslettersUrl + "add/%s/"

    @JvmStatic
    val newsRssUrl: String = API1_BASE_URL + "news/demoevent-2022/rss/lang-%d/%s/"

    val formsUrl: String = API1_BASE_URL + "forms/%s/form-0/lang-%d/%s/"

    private val twitterUrl: String = API1_BASE_URL + "twitter/demoevent-2022/list/"
    private val twitterByUserUrl: String = twitterUrl + "userId-%s/limit-30/%s/"
    private val twitterByHashtagUrl: String = twitterUrl + "search-%s/limit-30/%s/"

    private val API3_PRODUCTION_URL = "https://api3.eventapp.example/"
    private val API3_PREPROD_URL = "https://preprod-api3.eventapp.example/"

    private val API3_BASE_URL = if (ServerEnvironment.useProductionData()) API3_PRODUCTION_URL else API3_PREPROD_URL

    private val accountUrl = API3_BASE_URL + "account/demoevent-2022"
    val userUrl = "$accountUrl/user/"

    /**
     * These take the user as %s, while the music recommender URLs below need an integer for %d.
     */
    val favoritesListUrl = "$accountUrl/user-%s/favorites/list/"

    val favoritesUpdateUrl = "$accountUrl/user-%s/favorites/update/"

    val favoritesFriendsUrl = "$accountUrl/user-%s/favorites/friends/"

    private val musicRecommenderUrl = API3_BASE_URL + "musicrecommender/demoevent-2022"

    val likesUrl = "$musicRecommenderUrl/user-%d/likes/"

    val userRecommendationsUrl = "$musicRecommenderUrl/user-%d/recommendations/"

    val recommendationsUrl = "$musicRecommenderUrl/recommendations/"

    private val spotifyUrl = API3_BASE_URL + "spotify/"
    private val spotifyTokenUrl: String = spotifyUrl + "refresh/%s"

    @JvmStatic
    val ratingsUrl = API3_BASE_URL + "ratings/demoevent-2022/"
    @JvmStatic
    val ratingsAddUrl: String = ratingsUrl + "add/"

    /**
     * Production uses the CDN host. Preprod has no CDN form and falls back to the API1 preprod
     * host.
     */
    private val cdnBaseUrl: String =
        if (ServerEnvironment.useProductionData()) CDN_API1_PRODUCTION_URL else API1_PREPROD_URL

    private val showclixBaseUrl =
        if (ServerEnvironment.useProductionData()) "https://api.eventapp.example" else "https://preprod-api.eventapp.example"

    private val SHOWCLIX_PROPOSED_TICKETS_LIST: String = showclixBaseUrl + "/showclix/demoevent-2022/tickets"

    private val notificationHistoryUrl: String =
        if (ServerEnvironment.useProductionData()) NOTIFICATION_HISTORY_PRODUCTION else NOTIFICATION_HISTORY_PREPROD

    @JvmStatic
    fun buildS3BaseUrl(): String {
        return "https://storage.eventapp.example/" + MultiProjectConfig.getAwsPath() + "/"
    }

    private fun buildAlertsBaseUrl(): String {
        return cdnBaseUrl + "alerts/" + MultiProjectConfig.getApiRoute() + "/"
    }

    private fun buildLatestBaseUrl(): String {
        return buildS3BaseUrl() + "YOUR_PROJECT_ID" + "/latest/"
    }

    @JvmStatic
    val dataZipTemplate: String
        get() = buildLatestBaseUrl() + "data-v%d.zip"

    @JvmStatic
    val scheduleZipUrl: String
        get() = buildLatestBaseUrl() + "schedule.zip"

    @JvmStatic
    val versionFileUrl: String
        get() = buildLatestBaseUrl() + "version"

    // The S3 folder of the project is swapped for the fixed project path
    @JvmStatic
    val dataZipUrl: String
        get() = dataZipTemplate.replace(MultiProjectConfig.getAwsPath(), "demoevent/2022")

    @JvmStatic
    val scheduleUrl: String
        get() = scheduleZipUrl.replace(MultiProjectConfig.getAwsPath(), "demoevent/2022")

    @JvmStatic
    val versionUrl: String
        get() = versionFileUrl.replace(MultiProjectConfig.getAwsPath(), "demoevent/2022")

    /**
     * Built from a fresh buildS3BaseUrl call rather than the cached s3BaseUrl.
     */
    val mapsUrl: String
        get() = buildS3BaseUrl() + "maps/"

    @JvmStatic
    val mapZipUrl: String
        get() = mapsUrl + "map-%d.zip"

    val alertListUrl: String
        get() = buildAlertsBaseUrl() + "list/lang-%d/%s/"

    val alertDetailUrlFormat: String
        get() = buildAlertsBaseUrl() + "alert-%s/lang-%d/%s/"

    /**
     * Unlike the other bases, the result ends with the API route and has no trailing slash.
     */
    val historyUrl: String
        get() = notificationHistoryUrl + "history-get/" + MultiProjectConfig.getApiRoute()

}
