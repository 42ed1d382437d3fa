package com.greencopper.android.goevent.modules.multiproject;

/**
 * Holds the id of the current project. The per-project preference keys and server paths read it on
 * every call, so a switch changes them from then on.
 */
public class MultiProjectManager {

    /**
     * Static, so a switch lasts for the whole process. Tests put "demoevent-2022" back when they
     * are done.
     */
    private static String currentProjectId = "demoevent-2022";

    public static String getCurrentProjectId() {
        return currentProjectId;
    }

    public static void setCurrentProjectId(final String projectId) {
        currentProjectId = projectId;
    }

}
