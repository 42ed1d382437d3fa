package com.greencopper.android.goevent.modules.multiproject;

/**
 * The server paths of the current project, derived from its id each time they are read.
 */
public class MultiProjectConfig {

    /**
     * The project's storage folder: its id with "-" as "/", so "demoevent-2022" gives
     * "demoevent/2022".
     */
    public static String getAwsPath() {
        // Every dash is replaced, so "a-b-2022" gives "a/b/2022".
        return MultiProjectManager.getCurrentProjectId().replace('-', '/');
    }

    public static String getApiRoute() {
        // Keeps the dashes: "demoevent-2022" stays as it is.
        return MultiProjectManager.getCurrentProjectId();
    }

}
