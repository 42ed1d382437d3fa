/*
 * Reads the data and info version numbers from integer resources shipped with the app. The
 * Resources are taken once, when from() builds a new manager, and each getter reads its integer
 * again on every call.
 */
package com.greencopper.android.goevent.goframework.manager;

import android.content.Context;
import android.content.res.Resources;

import com.greencopper.forecastlefestival.R;

/**
 * The versions of the data the app holds, as shipped with it.
 */
public class GODataManager {

    private final Resources resources;

    private GODataManager(final Context context) {
        resources = context.getResources();
    }

    public static GODataManager from(final Context context) {
        return new GODataManager(context);
    }

    public int getDataVersion() {
        return resources.getInteger(R.integer.data_version);
    }

    public int getInfoVersion() {
        return resources.getInteger(R.integer.info_version);
    }

}
