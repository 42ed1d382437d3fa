/*
 * A SoundCloud playlist link holds "/sets/" anywhere; null is no playlist.
 */
package com.greencopper.android.goevent.modules.base.audio.streamingservice.soundcloud;

public class SoundcloudLinks {

    public static boolean isPlaylistLink(final String url) {
        return url != null && url.contains("/sets/");
    }

}
