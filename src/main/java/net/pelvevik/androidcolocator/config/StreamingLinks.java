/*
 * Turns lists of raw link strings into LinkItem entries, each holding a display label, an icon
 * name, a prepared link and an intent, for three groups of services, and maps a single URL to an
 * AudioType. The three build methods share one flow per entry: split an optional legacy name|url
 * form, classify the URL with a fresh LinkResolver, pick a localized label from StringManager and
 * an icon name by type and sub-kind, let a custom name replace a recognized label, and keep the
 * entry only when URL, icon and label are all present. Entries that fail any check are dropped,
 * and the output keeps the input order.
 */
package net.pelvevik.androidcolocator.config;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.greencopper.android.goevent.goframework.audio.AudioType;
import com.greencopper.android.goevent.goframework.manager.StreamingServiceManager;
import com.greencopper.android.goevent.goframework.manager.StringManager;
import com.greencopper.android.goevent.modules.base.audio.streamingservice.applemusic.AppleMusicLinks;
import com.greencopper.android.goevent.modules.base.audio.streamingservice.deezer.DeezerLinks;
import com.greencopper.android.goevent.modules.base.audio.streamingservice.qobuz.QobuzLinks;
import com.greencopper.android.goevent.modules.base.audio.streamingservice.soundcloud.SoundcloudLinks;

import java.util.ArrayList;
import java.util.List;

import net.pelvevik.androidcolocator.model.LinkItem;
import net.pelvevik.androidcolocator.spotify.SpotifyLinks;

public class StreamingLinks {

    // Deezer application id; Deezer links are only offered when it is set.
    private static final String DEEZER_APP_ID = "YOUR_DEEZER_APP_ID";

    public static List<LinkItem> buildStreamingLinks(
            final Context context, final List<String> linkUrls) {
        final List<LinkItem> items = new ArrayList<>();

        final StringManager m = StringManager.getInstance(context);

        final LinkResolver linkResolver = new LinkResolver();
        // linkUrls itself must be non-null, since the for-each loop throws on null.
        for (final String rawLinkUrl : linkUrls) {
            String customLabel = null;
            String linkUrl = rawLinkUrl;

            /** Legacy support for <name>|<url> */
            if (rawLinkUrl != null && rawLinkUrl.contains("|")) {
                final String[] tokens = rawLinkUrl.split("\\|");
                if (tokens.length >= 2) {
                    customLabel = tokens[0];
                    linkUrl = tokens[1];
                }
            }

            String label = null;
            String icon = null;
            LinkResolver.LinkType type = linkResolver.resolveLinkType(linkUrl);
            // Set only for Deezer top-tracks links and later put on the intent as the TOP_TRACKS
            // extra.
            boolean top_tracks = false;

            // Deezer
            if (type == LinkResolver.LinkType.DEEZER && !TextUtils.isEmpty(DEEZER_APP_ID)) {
                // Checks run in this order and the first match wins; a Deezer URL matching none of
                // them leaves label and icon null, so the entry is dropped. Live and artist-live
                // links share one label.
                if (DeezerLinks.isSingleLink(linkUrl)) {
                    label = m.getString(51508);
                    icon = "design_icon_deezer";
                } else if (DeezerLinks.isArtistLink(linkUrl)) {
                    label = m.getString(51509);
                    icon = "design_icon_deezer";
                } else if (DeezerLinks.isTopTracksLink(linkUrl)) {
                    label = m.getString(51506);
                    icon = "design_icon_deezer";
                    top_tracks = true;
                } else if (DeezerLinks.isLiveLink(linkUrl)) {
                    label = m.getString(51507);
                    icon = "design_icon_deezer";
                } else if (DeezerLinks.isArtistLiveLink(linkUrl)) {
                    label = m.getString(51507);
                    icon = "design_icon_deezer";
                }
            }

            /** Only add known type provider */
            if (label != null) {
                if (customLabel != null) {
                    /** Label was set from the <name>|<url> format */
                    label = customLabel;
                }
            }

            // Checking icon only for null is enough because here it is either a literal or null.
            if (!TextUtils.isEmpty(linkUrl) && icon != null && !TextUtils.isEmpty(label)) {
                final String preparedUserActionLink =
                        LinkResolver.prepareLink(type, linkUrl);
                final Intent webAppIntent = LinkResolver.createIntent(context, type, linkUrl);
                // createIntent may return null; the extra is added only when there is an intent,
                // and the item is still added with a null intent.
                if (webAppIntent != null)
                    webAppIntent.putExtra("com.greencopper.android.goevent.args.TOP_TRACKS", top_tracks);
                items.add(new LinkItem(type, preparedUserActionLink, label, icon, webAppIntent));
            }
        }

        return items;
    }

    /**
     * Same flow as buildStreamingLinks over a fixed set of social, video, web, phone and mail
     * types, but without the top-tracks extra.
     */
    public static List<LinkItem> buildSocialLinks(
            final Context context, final List<String> linkUrls) {
        final List<LinkItem> items = new ArrayList<>();

        final StringManager m = StringManager.getInstance(context);

        final LinkResolver linkResolver = new LinkResolver();
        for (final String rawLinkUrl : linkUrls) {
            String customLabel = null;
            String linkUrl = rawLinkUrl;

            /** Legacy support for <name>|<url> */
            if (rawLinkUrl != null && rawLinkUrl.contains("|")) {
                final String[] tokens = rawLinkUrl.split("\\|");
                if (tokens.length >= 2) {
                    customLabel = tokens[0];
                    linkUrl = tokens[1];
                }
            }

            String label;
            String icon;
            LinkResolver.LinkType type = linkResolver.resolveLinkType(linkUrl);

            // Each known type gets a fixed localized string and icon name; WEBSITE and
            // OTHER_WEBSITE share an icon but take different strings, and any other type falls to
            // default with both null and is dropped.
            switch (type) {
                case FACEBOOK:  label = m.getString(51526);   icon = "design_icon_facebook";   break;
                case INSTAGRAM: label = m.getString(134);   icon = "design_icon_instagram";   break;
                case MY_SPACE:  label = m.getString(51528);    icon = "design_icon_myspace";    break;
                case TWITTER:   label = m.getString(51527);    icon = "design_icon_twitter";    break;

                case DAILYMOTION:   label = m.getString(51562);    icon = "design_icon_dailymotion";    break;
                case VIMEO:     label = m.getString(51563);      icon = "design_icon_vimeo";      break;
                case YOUTUBE:   label = m.getString(51561);    icon = "design_icon_youtube";    break;

                case WEBSITE:       label = m.getString(51523);      icon = "design_icon_website";    break;
                case OTHER_WEBSITE: label = m.getString(51524);      icon = "design_icon_website";    break;

                case ARTE_LIVE_WEB: label = m.getString(51515); icon = "design_icon_alw";    break;

                // Here the label is the URL left after any name|url split; a custom name still
                // replaces it below because the label is already non-null.
                case TEL: icon = "design_icon_tel"; label = linkUrl; break;
                case MAIL: icon = "design_icon_mail"; label = linkUrl; break;

                case BANDCAMP: label = m.getString(51547); icon = "design_icon_bandcamp"; break;
                case BANDPAGE: label = m.getString(51548); icon = "design_icon_bandpage"; break;
                case BEATPORT: label = m.getString(51549); icon = "design_icon_beatport"; break;
                case CULTUREBOX: label = m.getString(51550); icon = "design_icon_culturebox";    break;
                case LASTFM: label = m.getString(51551); icon = "design_icon_lastfm"; break;
                case MIXCLOUD: label = m.getString(51552); icon = "design_icon_mixcloud"; break;
                case MUSICBRAINZ: label = m.getString(51553); icon = "design_icon_musicbrainz"; break;
                case NAPSTER: label = m.getString(51554); icon = "design_icon_napster"; break;
                case OPENAURA: label = m.getString(51555); icon = "design_icon_openaura"; break;
                case PANDORA: label = m.getString(51556); icon = "design_icon_pandora"; break;
                case REDBULLMUSICACADEMY: label = m.getString(51557); icon = "design_icon_redbullmusicacademy"; break;
                case RESIDENTADVISOR: label = m.getString(51558); icon = "design_icon_residentadvisor"; break;
                case VEVO: label = m.getString(51559); icon = "design_icon_vevo"; break;
                case WIKIPEDIA: label = m.getString(51560); icon = "design_icon_wikipedia"; break;
                case LINKEDIN: label = m.getString(51575); icon = "design_icon_linkedin"; break;
                case SNAPCHAT: label = m.getString(51576); icon = "design_icon_snapchat"; break;
                case WAZE: label = m.getString(51574); icon = "design_icon_waze"; break;

                default:
                    label = null;
                    icon = null;
                    break;
            }

            /** Only add known type provider */
            if (label != null) {
                if (customLabel != null) {
                    /** Label was set from the <name>|<url> format */
                    label = customLabel;
                }
            }

            if (!TextUtils.isEmpty(linkUrl) && icon != null && !TextUtils.isEmpty(label)) {
                final String preparedUserActionLink =
                        LinkResolver.prepareLink(type, linkUrl);
                final Intent webAppIntent =
                        LinkResolver.createIntent(context, type, linkUrl);
                items.add(new LinkItem(type, preparedUserActionLink, label, icon, webAppIntent));
            }
        }

        return items;
    }

    /**
     * Music-service variant covering SoundCloud, Deezer, Spotify, Qobuz, Apple Music and Tidal;
     * like buildStreamingLinks it sets the top-tracks extra.
     */
    public static List<LinkItem> buildMusicServiceLinks(
            final Context context, final List<String> linkUrls) {
        final List<LinkItem> items = new ArrayList<>();

        final StringManager m = StringManager.getInstance(context);

        final LinkResolver linkResolver = new LinkResolver();
        for (final String rawLinkUrl : linkUrls) {
            String customLabel = null;
            String linkUrl = rawLinkUrl;

            /** Legacy support for <name>|<url> */
            if (rawLinkUrl != null && rawLinkUrl.contains("|")) {
                final String[] tokens = rawLinkUrl.split("\\|");
                if (tokens.length >= 2) {
                    customLabel = tokens[0];
                    linkUrl = tokens[1];
                }
            }

            String label = null;
            String icon = null;
            LinkResolver.LinkType type = linkResolver.resolveLinkType(linkUrl);
            boolean top_tracks = false;

            switch (type) {
                // Soundcloud
                case SOUNDCLOUD:
                    // Every SoundCloud URL gets a label: non-playlist links take the second string
                    // instead of being dropped.
                    if (SoundcloudLinks.isPlaylistLink(linkUrl)) {
                        label = m.getString(51504);
                    } else {
                        label = m.getString(51505);
                    }
                    icon = "design_icon_soundcloud";
                    break;

                // Deezer
                case DEEZER:
                    // Beyond the app-id condition, Deezer entries are skipped here when
                    // StreamingServiceManager.isDeezer() returns true, so a Deezer URL that
                    // buildStreamingLinks lists can be left out of this list.
                    if (!StreamingServiceManager.isDeezer() && !TextUtils.isEmpty(DEEZER_APP_ID)) {
                        if (DeezerLinks.isSingleLink(linkUrl)) {
                            label = m.getString(51508);
                            icon = "design_icon_deezer";
                        } else if (DeezerLinks.isArtistLink(linkUrl)) {
                            label = m.getString(51509);
                            icon = "design_icon_deezer";
                        } else if (DeezerLinks.isTopTracksLink(linkUrl)) {
                            label = m.getString(51506);
                            icon = "design_icon_deezer";
                            top_tracks = true;
                        } else if (DeezerLinks.isLiveLink(linkUrl)) {
                            label = m.getString(51507);
                            icon = "design_icon_deezer";
                        } else if (DeezerLinks.isArtistLiveLink(linkUrl)) {
                            label = m.getString(51507);
                            icon = "design_icon_deezer";
                        }
                    }
                    break;

                // Spotify
                case SPOTIFY:
                    // Track is tested before top tracks, artist and playlist, so a URL matching
                    // several is labeled by the first; Spotify URLs matching none produce no item.
                    if (SpotifyLinks.isTrackLink(linkUrl)) {
                        label = m.getString(51510);
                        icon = "design_icon_spotify";
                    } else if (SpotifyLinks.isTopTracksLink(linkUrl)) {
                        label = m.getString(51513);
                        icon = "design_icon_spotify";
                        top_tracks = true;
                    } else if (SpotifyLinks.isArtistLink(linkUrl)) {
                        label = m.getString(51511);
                        icon = "design_icon_spotify";
                    } else if (SpotifyLinks.isPlaylistLink(linkUrl)) {
                        label = m.getString(51512);
                        icon = "design_icon_spotify";
                    }
                    break;

                // Qobuz
                case QOBUZ:
                    // Playlist, festival and album are checked in that order; any other Qobuz URL
                    // produces no item.
                    if (QobuzLinks.isPlaylistLink(linkUrl)) {
                        label = m.getString(503012);
                        icon = "qobuz_logo_small";
                    } else if (QobuzLinks.isFestivalLink(linkUrl)){
                        label = m.getString(503010);
                        icon = "qobuz_logo_small";
                    } else if (QobuzLinks.isAlbumLink(linkUrl)){
                        label = m.getString(503011);
                        icon = "qobuz_logo_small";
                    }
                    break;

                // Apple Music
                case APPLEMUSIC:
                    // The label comes from AppleMusicLinks rather than StringManager; if it is
                    // null or empty the final check drops the entry even though the icon is set.
                    label = new AppleMusicLinks().getLinkLabel(linkUrl, context);
                    icon = "design_icon_itunes";
                    break;

                //Tidal
                case TIDAL:
                    label = m.getString(503013);
                    icon = "design_icon_tidal_whitebg";
                    break;

                default:
                    label = null;
                    icon = null;
            }

            /** Only add known type music provider */
            if (label != null) {
                if (customLabel != null) {
                    /** Label was set from the <name>|<url> format */
                    label = customLabel;
                }
            }

            if (!TextUtils.isEmpty(linkUrl) && icon != null && !TextUtils.isEmpty(label)) {
                final String preparedUserActionLink =
                        LinkResolver.prepareLink(type, linkUrl);
                final Intent webAppIntent =
                        LinkResolver.createIntent(context, type, linkUrl);
                if (webAppIntent != null)
                    webAppIntent.putExtra("com.greencopper.android.goevent.args.TOP_TRACKS", top_tracks);
                items.add(new LinkItem(type, preparedUserActionLink, label, icon, webAppIntent));
            }
        }

        return items;
    }

    /**
     * Classifies the raw URL directly without the name|url split, so a legacy "name|url" string is
     * judged as a whole; returns null for an unhandled type or a failed sub-kind check.
     */
    public static AudioType getAudioType(String rawUrl) {
        switch (LinkResolver.parseLinkType(rawUrl)) {
            case SOUNDCLOUD:
                return AudioType.AudioTypeSoundcloud;
            case DEEZER:
                if (DeezerLinks.isLiveLink(rawUrl)) {
                    return AudioType.AudioTypeDeezerLive;
                } else if (DeezerLinks.isArtistLiveLink(rawUrl)) {
                    return AudioType.AudioTypeDeezerArtistLive;
                }
                // Every other Deezer URL, including single and artist links, falls back to the
                // playlist type, so the DEEZER case never returns null.
                return AudioType.AudioTypeDeezerPlaylist;
            case SPOTIFY:
                if (SpotifyLinks.isTopTracksLink(rawUrl)
                        || SpotifyLinks.isArtistLink(rawUrl)
                        || SpotifyLinks.isPlaylistLink(rawUrl)
                        || SpotifyLinks.isTrackLink(rawUrl)) {
                    return AudioType.AudioTypeSpotify;
                }
                // A Spotify URL matching none of the four checks leaves the switch and reaches the
                // final return null.
                break;
            case QOBUZ:
                if (QobuzLinks.isAlbumLink(rawUrl)
                        || QobuzLinks.isFestivalLink(rawUrl)
                        || QobuzLinks.isPlaylistLink(rawUrl)) {
                    return AudioType.AudioTypeQobuz;
                }
                break;
            case APPLEMUSIC:
                return AudioType.AudioTypeAppleMusic;
            case TIDAL:
                return AudioType.AudioTypeTidal;
            default:
                return null;
        }
        // Reached only from the Spotify and Qobuz cases when their URL checks all fail.
        return null;
    }
}
