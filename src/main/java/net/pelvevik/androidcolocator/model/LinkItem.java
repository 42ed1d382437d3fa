package net.pelvevik.androidcolocator.model;

import android.content.Intent;

import net.pelvevik.androidcolocator.config.LinkResolver;

/**
 * One labelled link of an artist, as the app's list views show it.
 */
public class LinkItem {

    public final LinkResolver.LinkType type;
    public final String link;
    public final String label;
    public final String icon;
    public final Intent intent;

    public LinkItem(final LinkResolver.LinkType type, final String link, final String label,
                    final String icon, final Intent intent) {
        this.type = type;
        this.link = link;
        this.label = label;
        this.icon = icon;
        this.intent = intent;
    }

}
