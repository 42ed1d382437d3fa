/*
 * Tells the kind of a Spotify link. The path must open the link or follow "open.spotify.com", and
 * only a slash, query or fragment may come after it. Matching is case-sensitive.
 */
package net.pelvevik.androidcolocator.spotify;

import java.util.regex.Pattern;

/**
 * The forms of Spotify links, as open.spotify.com paths or as spotify: URIs, where
 * "spotify:artist:ID:top-tracks" stands for "/artist/ID/top-tracks".
 */
public class SpotifyLinks {

    private static boolean hasPath(final String url, final String path) {
        if (url == null) {
            return false;
        }
        // Drops the eight-character "spotify:" prefix and turns colons into slashes, so
        // "spotify:track:ab1" becomes "/track/ab1" and matches at the start.
        final String link = url.startsWith("spotify:") ? "/" + url.substring(8).replace(':', '/') : url;
        return Pattern.compile("(^|open\\.spotify\\.com)" + path + "/?([?#].*)?$").matcher(link).find();
    }

    public static boolean isTrackLink(final String url) {
        return hasPath(url, "/track/\\w+");
    }

    public static boolean isArtistLink(final String url) {
        return hasPath(url, "/artist/\\w+");
    }

    public static boolean isTopTracksLink(final String url) {
        return hasPath(url, "/artist/\\w+/top-tracks");
    }

    public static boolean isPlaylistLink(final String url) {
        return hasPath(url, "/playlist/\\w+");
    }

}
