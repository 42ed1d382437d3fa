package net.pelvevik.androidcolocator.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Locale;

/**
 * Tells the type of a raw link, and the address and intent that open it.
 */
public class LinkResolver {

    /**
     * A service's type carries the name that stands in the host of its links.
     */
    public enum LinkType {
        /**
         * These types have no host name, so the host search skips them.
         */
        TEL(null), MAIL(null), WEBSITE(null), OTHER_WEBSITE(null), UNKNOWN(null),
        FACEBOOK("facebook"), TWITTER("twitter"), INSTAGRAM("instagram"), MY_SPACE("myspace"),
        YOUTUBE("youtube"), VIMEO("vimeo"), DAILYMOTION("dailymotion"), ARTE_LIVE_WEB("arte.tv"),
        BANDCAMP("bandcamp"), BANDPAGE("bandpage"), BEATPORT("beatport"), CULTUREBOX("culturebox"),
        LASTFM("last.fm"), MIXCLOUD("mixcloud"), MUSICBRAINZ("musicbrainz"), NAPSTER("napster"),
        OPENAURA("openaura"), PANDORA("pandora"), REDBULLMUSICACADEMY("redbullmusicacademy"),
        RESIDENTADVISOR("residentadvisor"), VEVO("vevo"), WIKIPEDIA("wikipedia"),
        LINKEDIN("linkedin"), SNAPCHAT("snapchat"), WAZE("waze"),
        SOUNDCLOUD("soundcloud"), DEEZER("deezer"), SPOTIFY("spotify"), QOBUZ("qobuz"),
        APPLEMUSIC("music.apple"), TIDAL("tidal");

        private final String hostName;

        LinkType(final String hostName) {
            this.hostName = hostName;
        }
    }

    /**
     * Only resolveLinkType reads and sets this. A new resolver starts with no website seen.
     */
    private boolean websiteSeen = false;

    /**
     * Never null: a null, empty or unreadable link is UNKNOWN, and a web address of no known
     * service is WEBSITE.
     */
    public static LinkType parseLinkType(final String url) {
        if (TextUtils.isEmpty(url)) {
            return LinkType.UNKNOWN;
        }
        // Lower-cased with Locale.ROOT, so "Facebook.com" matches "facebook" whatever the device
        // language.
        final String link = url.trim().toLowerCase(Locale.ROOT);
        // Order decides a link that fits several forms: phone first, then e-mail, then a spotify:
        // URI, then a web address.
        if (link.startsWith("tel:") || Patterns.PHONE.matcher(link).matches()) {
            return LinkType.TEL;
        }
        if (link.startsWith("mailto:") || Patterns.EMAIL_ADDRESS.matcher(link).matches()) {
            return LinkType.MAIL;
        }
        // A spotify: URI has no host to search, so its scheme alone sets the type.
        if (link.startsWith("spotify:")) {
            return LinkType.SPOTIFY;
        }
        if (!Patterns.WEB_URL.matcher(link).matches()) {
            return LinkType.UNKNOWN;
        }
        final String host = Uri.parse(link.contains("://") ? link : "http://" + link).getHost();
        // The first constant in declaration order whose name the host contains wins, so
        // "music.apple.com" gives APPLEMUSIC.
        for (final LinkType type : LinkType.values()) {
            if (type.hostName != null && host.contains(type.hostName)) {
                return type;
            }
        }
        return LinkType.WEBSITE;
    }

    /**
     * As parseLinkType, but only the first plain website this resolver sees is WEBSITE; the later
     * ones are OTHER_WEBSITE.
     */
    public LinkType resolveLinkType(final String url) {
        final LinkType type = parseLinkType(url);
        if (type == LinkType.WEBSITE && websiteSeen) {
            return LinkType.OTHER_WEBSITE;
        }
        // Only a WEBSITE result sets the flag; other types leave it as it is.
        websiteSeen |= type == LinkType.WEBSITE;
        return type;
    }

    /**
     * A link with no scheme gets "tel:", "mailto:" or "http://" by its type; others stay as they are.
     */
    public static String prepareLink(final LinkType type, final String url) {
        // A url with a scheme such as "https:" is kept. A TEL "+33 1 23 45 67 89" gives "tel:+33 1
        // 23 45 67 89".
        if (Uri.parse(url).getScheme() != null) {
            return url;
        }
        switch (type) {
            case TEL: return "tel:" + url;
            case MAIL: return "mailto:" + url;
            default: return "http://" + url;
        }
    }

    /**
     * Facebook, Twitter and Instagram open in their app when it is installed.
     */
    public static Intent createIntent(final Context context, final LinkType type, final String url) {
        final String link = prepareLink(type, url);
        switch (type) {
            case TEL: return new Intent(Intent.ACTION_DIAL, Uri.parse(link));
            case MAIL: return new Intent(Intent.ACTION_SENDTO, Uri.parse(link));
            case FACEBOOK:
            case TWITTER:
            case INSTAGRAM:
                return ExternalLinks.SocialLauncher.createOpenIntent(context, link);
            default: return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
    }

}
