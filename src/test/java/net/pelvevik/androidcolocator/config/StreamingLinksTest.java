/*
 * Checks how StreamingLinks turns one mixed list of link entries into three item lists, and the
 * audio type it gives single links. A label before "|" replaces the default label. The streaming
 * list keeps Deezer links, and the social list keeps the social, web, phone and mail ones. The
 * music service list keeps every service's links but drops Deezer while StreamingServiceManager
 * reports it as the app's service.
 */
package net.pelvevik.androidcolocator.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.greencopper.android.goevent.goframework.audio.AudioType;
import com.greencopper.android.goevent.goframework.manager.StreamingServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.pelvevik.androidcolocator.model.LinkItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamingLinksTest {

    /**
     * Extra key that a link's intent sets to say it opens an artist's top tracks.
     */
    private static final String TOP_TRACKS = "com.greencopper.android.goevent.args.TOP_TRACKS";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Entries are a bare address or "label|address". The list includes an empty label, an empty
     * address and a null entry, and Deezer artist 27 appears twice.
     */
    private static final List<String> LINKS = Arrays.asList(
            "https://www.deezer.com/track/3135556",
            "Best of|https://www.deezer.com/artist/27/top_track",
            "|https://www.deezer.com/artist/27",
            "name|",
            null,
            "https://www.deezer.com/fr/radio-30771",
            "https://www.deezer.com/artist/27/radio",
            "https://www.deezer.com/artist/27",
            "https://www.facebook.com/someband",
            "Official|www.someband.example",
            "https://blog.someband.example/tour",
            "+33 1 23 45 67 89",
            "booking@someband.example",
            "https://www.youtube.com/someband",
            "https://soundcloud.com/someband/sets/live",
            "https://soundcloud.com/someband",
            "https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC",
            "spotify:artist:0OdUWJ0sBjDrqHygGUXeCF:top-tracks",
            "https://open.spotify.com/artist/0OdUWJ0sBjDrqHygGUXeCF",
            "https://open.spotify.com/playlist/37i9dQZF1DXcBWIGoYBM5M",
            "https://open.qobuz.com/album/0060254728184",
            "https://music.apple.com/us/playlist/summer/pl.2b0e6e332fdf4b7a91164da3162127b5",
            "https://tidal.com/browse/artist/3346");

    /**
     * Keeps item order, so the assertions compare label sequences.
     */
    private static List<String> labels(final List<LinkItem> items) {
        final List<String> labels = new ArrayList<>();
        for (final LinkItem item : items) {
            labels.add(item.label);
        }
        return labels;
    }

    @Test
    public void streamingLinksAreDeezerOnesInInputOrder() {
        final List<LinkItem> items = StreamingLinks.buildStreamingLinks(context, LINKS);
        // Six entries point to Deezer, but five items are expected, with one "Deezer artist" last,
        // at the bare artist link's place. Both radio forms, with a language folder or under an
        // artist, are labelled "Deezer radio".
        assertEquals(Arrays.asList("Deezer track", "Best of", "Deezer radio", "Deezer radio", "Deezer artist"),
                labels(items));
        assertTrue(items.get(1).intent.getBooleanExtra(TOP_TRACKS, false));
        // The default is true, so this passes only if the track's intent carries the extra set to
        // false.
        assertFalse(items.get(0).intent.getBooleanExtra(TOP_TRACKS, true));
        assertEquals("design_icon_deezer", items.get(0).icon);
        assertEquals(Intent.ACTION_VIEW, items.get(0).intent.getAction());
    }

    @Test
    public void socialLinksTellTheFirstWebsiteFromTheOthers() {
        final List<LinkItem> items = StreamingLinks.buildSocialLinks(context, LINKS);
        // Input order again: the phone number and mail address serve as their own labels, and the
        // streaming links are left out.
        assertEquals(Arrays.asList("Facebook", "Official", "Other website", "+33 1 23 45 67 89",
                "booking@someband.example", "YouTube"), labels(items));
        assertEquals(LinkResolver.LinkType.WEBSITE, items.get(1).type);
        assertEquals("http://www.someband.example", items.get(1).link);
        assertEquals(LinkResolver.LinkType.OTHER_WEBSITE, items.get(2).type);
        // Neither the number nor the address has a colon, so no scheme is parsed and "tel:" or
        // "mailto:" is added by type.
        assertEquals("tel:+33 1 23 45 67 89", items.get(3).link);
        assertEquals(Intent.ACTION_DIAL, items.get(3).intent.getAction());
        assertEquals("mailto:booking@someband.example", items.get(4).link);
        assertEquals(Intent.ACTION_SENDTO, items.get(4).intent.getAction());
    }

    @Test
    public void musicServiceLinksLeaveDeezerOutWhenItIsTheAppsService() {
        // All services' items come in input order. The SoundCloud set and profile get different
        // labels, as do the Spotify track, top-tracks URI, artist and playlist.
        final List<String> expected = new ArrayList<>(Arrays.asList("Deezer track", "Best of", "Deezer radio",
                "Deezer radio", "Deezer artist", "SoundCloud playlist", "SoundCloud", "Spotify track",
                "Spotify top tracks", "Spotify artist", "Spotify playlist", "Qobuz album", "Apple Music playlist",
                "Tidal"));
        final List<LinkItem> items = StreamingLinks.buildMusicServiceLinks(context, LINKS);
        assertEquals(expected, labels(items));
        // Index 8 is the Spotify top tracks item, built from the spotify: URI form.
        assertTrue(items.get(8).intent.getBooleanExtra(TOP_TRACKS, false));

        StreamingServiceManager.setDeezer(true);
        try {
            // With Deezer as the app's service, the first five items, all Deezer, drop out.
            assertEquals(expected.subList(5, expected.size()),
                    labels(StreamingLinks.buildMusicServiceLinks(context, LINKS)));
        } finally {
            StreamingServiceManager.setDeezer(false);
        }
    }

    @Test
    public void audioTypeOfEachKindOfLink() {
        assertEquals(AudioType.AudioTypeSoundcloud, StreamingLinks.getAudioType("https://soundcloud.com/someband"));
        assertEquals(AudioType.AudioTypeDeezerLive, StreamingLinks.getAudioType("https://www.deezer.com/radio-30771"));
        assertEquals(AudioType.AudioTypeDeezerArtistLive,
                StreamingLinks.getAudioType("https://www.deezer.com/artist/27/radio"));
        // A Deezer track plays as a Deezer playlist.
        assertEquals(AudioType.AudioTypeDeezerPlaylist, StreamingLinks.getAudioType("https://www.deezer.com/track/3135556"));
        assertEquals(AudioType.AudioTypeSpotify, StreamingLinks.getAudioType("spotify:track:4uLU6hMCjMI75M1A2tKUQC"));
        assertEquals(AudioType.AudioTypeQobuz, StreamingLinks.getAudioType("https://open.qobuz.com/festival/42"));
        assertEquals(AudioType.AudioTypeAppleMusic,
                StreamingLinks.getAudioType("https://music.apple.com/us/album/live/1440857781"));
        assertEquals(AudioType.AudioTypeTidal, StreamingLinks.getAudioType("https://tidal.com/browse/track/77646168"));
        // Links of a known service but an unhandled kind, like a Spotify show or a Qobuz label,
        // have no audio type, and neither do plain sites or null.
        assertNull(StreamingLinks.getAudioType("https://open.spotify.com/show/2MAi0BvDc6GTFvKFPXnkCL"));
        assertNull(StreamingLinks.getAudioType("https://open.qobuz.com/label/1"));
        assertNull(StreamingLinks.getAudioType("https://www.someband.example"));
        assertNull(StreamingLinks.getAudioType(null));
    }

}
