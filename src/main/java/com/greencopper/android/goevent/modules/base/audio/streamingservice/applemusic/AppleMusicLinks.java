package com.greencopper.android.goevent.modules.base.audio.streamingservice.applemusic;

import android.content.Context;

import com.greencopper.android.goevent.goframework.manager.StringManager;

public class AppleMusicLinks {

    /**
     * The label of an Apple Music album, artist, playlist or song link; null for any other link.
     */
    public String getLinkLabel(final String url, final Context context) {
        final StringManager m = StringManager.getInstance(context);
        // The first path found wins, in this order: album, artist, playlist, song. Matching is
        // case-sensitive and may hit anywhere in the url. url must not be null.
        if (url.contains("/album/")) {
            return m.getString(51564);
        } else if (url.contains("/artist/")) {
            return m.getString(51565);
        } else if (url.contains("/playlist/")) {
            return m.getString(51566);
        } else if (url.contains("/song/")) {
            return m.getString(51567);
        }
        return null;
    }

}
