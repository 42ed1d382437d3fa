/*
 * Tells the kind of a Deezer link from the path right after "deezer.com" and an optional
 * two-letter folder. Only a slash, query or fragment may follow that path, so an artist link never
 * also counts as a top-tracks link.
 */
package com.greencopper.android.goevent.modules.base.audio.streamingservice.deezer;

import java.util.regex.Pattern;

/**
 * The forms of Deezer links. A language folder such as "/fr" may stand before the path.
 */
public class DeezerLinks {

    private static boolean hasPath(final String url, final String path) {
        return url != null && Pattern.compile("deezer\\.com(/[a-z]{2})?" + path + "/?([?#].*)?$",
                Pattern.CASE_INSENSITIVE).matcher(url).find();
    }

    public static boolean isSingleLink(final String url) {
        return hasPath(url, "/track/\\d+");
    }

    public static boolean isArtistLink(final String url) {
        return hasPath(url, "/artist/\\d+");
    }

    public static boolean isTopTracksLink(final String url) {
        return hasPath(url, "/artist/\\d+/top_track");
    }

    public static boolean isLiveLink(final String url) {
        // Takes "/fr/radio-30771", but not "/artist/27/radio", where "/radio" does not follow the
        // host.
        return hasPath(url, "/radio[^?#]*");
    }

    public static boolean isArtistLiveLink(final String url) {
        return hasPath(url, "/artist/\\d+/radio");
    }

}
