/*
 * Tells Qobuz link kinds by a path segment found anywhere in the link, without checking the host;
 * null gives false.
 */
package com.greencopper.android.goevent.modules.base.audio.streamingservice.qobuz;

public class QobuzLinks {

    public static boolean isPlaylistLink(final String url) {
        return url != null && url.contains("/playlist/");
    }

    public static boolean isFestivalLink(final String url) {
        return url != null && url.contains("/festival/");
    }

    public static boolean isAlbumLink(final String url) {
        return url != null && url.contains("/album/");
    }

}
