/*
 * Kinds of audio a link can play: one per streaming service, with three Deezer forms.
 */
package com.greencopper.android.goevent.goframework.audio;

public enum AudioType {
    AudioTypeSoundcloud,
    AudioTypeDeezerPlaylist,
    AudioTypeDeezerLive,
    AudioTypeDeezerArtistLive,
    AudioTypeSpotify,
    AudioTypeQobuz,
    AudioTypeAppleMusic,
    AudioTypeTidal
}
