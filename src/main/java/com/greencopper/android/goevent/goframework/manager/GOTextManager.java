package com.greencopper.android.goevent.goframework.manager;

import android.content.Context;
import android.content.res.Resources;

/**
 * The app's texts by numeric id. Each text ships as a string resource named "text_" and its id.
 */
public class GOTextManager {

    private final Context context;

    private GOTextManager(final Context context) {
        this.context = context;
    }

    public static GOTextManager from(final Context context) {
        return new GOTextManager(context);
    }

    /**
     * Returns "" for an id with no text, and for every id when there is no context to read from.
     */
    public String getString(final int id) {
        if (context == null) {
            return "";
        }
        final Resources resources = context.getResources();
        // Id 51564 looks for a string named "text_51564". getIdentifier returns 0 when no such
        // string exists, and 0 is never a valid resource id.
        final int resId = resources.getIdentifier("text_" + id, "string", context.getPackageName());
        return resId == 0 ? "" : resources.getString(resId);
    }

}
