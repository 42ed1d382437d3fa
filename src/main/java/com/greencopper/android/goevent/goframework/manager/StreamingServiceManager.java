package com.greencopper.android.goevent.goframework.manager;

/**
 * The streaming service the app plays through: not Deezer unless set.
 */
public class StreamingServiceManager {

    /**
     * Static and not saved anywhere, so it is false again after the process restarts.
     */
    private static boolean deezer = false;

    public static boolean isDeezer() {
        return deezer;
    }

    public static void setDeezer(final boolean isDeezer) {
        deezer = isDeezer;
    }

}
