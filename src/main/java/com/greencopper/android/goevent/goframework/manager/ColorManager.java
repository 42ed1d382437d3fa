/*
 * Looks up a colour by resource name in the app's package and returns its value, and getInstance
 * makes a new manager on each call. An unknown name gives resource id 0, which getColor rejects.
 */
package com.greencopper.android.goevent.goframework.manager;

import android.content.Context;

/**
 * The app's colours by name, from its colour resources.
 */
public class ColorManager {

    private final Context context;

    private ColorManager(final Context context) {
        this.context = context;
    }

    public static ColorManager getInstance(final Context context) {
        return new ColorManager(context);
    }

    public int getColor(final String name) {
        return context.getColor(context.getResources().getIdentifier(name, "color", context.getPackageName()));
    }

}
