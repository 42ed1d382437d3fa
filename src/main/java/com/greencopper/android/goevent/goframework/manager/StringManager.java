package com.greencopper.android.goevent.goframework.manager;

import android.content.Context;

/**
 * The app's texts under the name the link lists use; GOTextManager looks them up.
 */
public class StringManager {

    private final GOTextManager textManager;

    /**
     * Each instance wraps a new GOTextManager on the same context, so missing ids and a null
     * context give "" here too.
     */
    private StringManager(final Context context) {
        textManager = GOTextManager.from(context);
    }

    public static StringManager getInstance(final Context context) {
        return new StringManager(context);
    }

    public String getString(final int id) {
        return textManager.getString(id);
    }

}
