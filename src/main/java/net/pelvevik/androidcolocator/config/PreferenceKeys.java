/*
 * Supplies the string keys for stored app settings, plus id-to-name tables. The getters from
 * getRootStateKey to getMusicRecommenderUsedKey append MultiProjectManager's current project id at
 * call time, so the same getter yields a different key after the current project changes; all the
 * other getters return a fixed literal. Two SparseArrays, filled by static initializers when the
 * class is initialized, map integer ids to singular and plural names. getSingularName,
 * getPluralName and indexOfSingularName read these tables, and nothing in the class writes to them
 * after initialization.
 */
package net.pelvevik.androidcolocator.config;

import android.util.SparseArray;

import com.greencopper.android.goevent.modules.multiproject.MultiProjectManager;

public class PreferenceKeys {

    public interface HasCode {
        int getCode();
    }

    /**
     * Ids 0 to 4 and 6 to 8 are filled and 5 is left out, so getSingularName(5) returns null; ids
     * 4 and 6 both map to "venue".
     */
    private static SparseArray<String> singularNames;
    static {
        // Runs once at class initialization, before any static method can read the table.
        singularNames = new SparseArray<>();
        singularNames.put(0, "event");
        singularNames.put(1, "show");
        singularNames.put(2, "artist");
        singularNames.put(3, "performance");
        singularNames.put(4, "venue");
        singularNames.put(6, "venue");
        singularNames.put(7, "html");
        singularNames.put(8, "greencopperAd");
    }

    /**
     * Has the same id set as singularNames, including the gap at 5 and the shared "venues" for 4
     * and 6; the plural for id 8 is "ads" rather than a form built from its singular name.
     */
    private static SparseArray<String> pluralNames;
    static {
        pluralNames = new SparseArray<>();
        pluralNames.put(0, "events");
        pluralNames.put(1, "shows");
        pluralNames.put(2, "artists");
        pluralNames.put(3, "performances");
        pluralNames.put(4, "venues");
        pluralNames.put(6, "venues");
        pluralNames.put(7, "htmls");
        pluralNames.put(8, "ads");
    }

    // Keys below are suffixed with the current project so each project keeps its own values.

    public static String getRootStateKey() {
        // With a current project id of "p1" this returns "root_state_p1"; after a switch to
        // another project the key differs, so values written under one project are not found while
        // another is current.
        return "root_state_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getLanguageKey() {
        return "language_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getFavoritesKey() {
        return "favorites_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getRatingKey() {
        return "rating_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getQrCodeGenericKey() {
        return "qr_code_generic_" + MultiProjectManager.getCurrentProjectId();
    }

    /**
     * Basic and push metrics get per-project keys, unlike getMetricsKey further down, whose suffix
     * is fixed and does not follow the current project.
     */
    public static String getNewBasicMetricsKey() {
        return "new_basic_metrics_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getNewPushMetricsKey() {
        return "new_push_metrics_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getPushTargetKey() {
        return "push_target_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getMapPersonalMarkersKey() {
        return "map_personal_markers_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getAlertTimeBeforeKey() {
        return "alert_time_before_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getJourneyIsEnabledKey() {
        return "journey_is_enabled_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getJourneyIsRunningKey() {
        return "journey_is_running_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getJourneyEventsKey() {
        return "journey_events_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getJourneyShowsRemovedKey() {
        return "journey_shows_removed_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getJourneyShowsKey() {
        return "journey_shows_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getOrderingCurrentBasketKey() {
        return "ordering_current_basket_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getOrderingHistoryKey() {
        return "ordering_history_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getAudioQuizBestScoreKey() {
        return "audio_quiz_best_score_" + MultiProjectManager.getCurrentProjectId();
    }

    /**
     * The prefix is camelCase, unlike its neighbours, and must keep this exact spelling for
     * earlier values to be found.
     */
    public static String getDeezerVipLoungeFormCompletedKey() {
        return "deezerVipLoungeFormCompleted_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getFriendsFavoritesPrefsKey() {
        return "friends_favorites_prefs_key_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getMusicRecommenderUsedKey() {
        return "music_recommender_has_been_used_" + MultiProjectManager.getCurrentProjectId();
    }

    public static String getTokenBagKey() {
        // From here on each key is a literal that ignores the current project; changing any of
        // these strings leaves values stored under the old text unreachable.
        return "token_bag_forecastlefestival-2022";
    }

    public static String getLocationPermissionIsSetKey() {
        return "location_permission_is_set_forecastlefestival-2022";
    }

    public static String getWeezeventAccessTokenKey() {
        return "weezeventAccessToken_forecastlefestival-2022";
    }

    public static String getLocationNeverAskAgainKey() {
        // One of the bare keys with no suffix at all, along with the backoff, registration id,
        // state, editorial, left menu, opt-ins, account info and user id keys.
        return "location_never_ask_again";
    }

    public static String getWeezeventSessionIdKey() {
        return "weezeventSessionId_forecastlefestival-2022";
    }

    public static String getLocationPermissionKey() {
        return "location_permission_forecastlefestival-2022";
    }

    public static String getMapSearchResultIdKey() {
        return "map_search_result_id_forecastlefestival-2022";
    }

    public static String getMapSearchResultTypeKey() {
        return "map_search_result_type_forecastlefestival-2022";
    }

    public static String getGcmKey() {
        return "gcm_forecastlefestival-2022";
    }

    public static String getRegisteringBackoffKey() {
        return "registering_backoff";
    }

    public static String getRegistrationIdKey() {
        return "registration_id";
    }

    public static String getStateKey() {
        // Bare "state" differs from getProjectStateKey, which adds the fixed suffix, so the two
        // read and write separate values.
        return "state";
    }

    public static String getUnregisteringBackoffKey() {
        return "unregistering_backoff";
    }

    public static String getMetricsKey() {
        return "metrics_forecastlefestival-2022";
    }

    public static String getMultiProjectEditorialKey() {
        return "multiProject_editorial";
    }

    public static String getMultiProjectKey() {
        return "multiProject_forecastlefestival-2022";
    }

    public static String getMultiProjectLeftMenuKey() {
        return "multiProject_multiproject_left_menu";
    }

    public static String getMultiProjectAltKey() {
        // Differs from getMultiProjectKey only by a slash instead of a hyphen before the final
        // part, so the two are separate keys.
        return "multiProject_forecastlefestival/2022";
    }

    public static String getNotificationIsSetKey() {
        return "notification_is_set_forecastlefestival-2022";
    }

    public static String getNotificationKey() {
        return "notification_forecastlefestival-2022";
    }

    public static String getNotificationPermissionKey() {
        return "notification_permission_forecastlefestival-2022";
    }

    public static String getNotificationSoundKey() {
        return "notification_sound_forecastlefestival-2022";
    }

    public static String getAdvertisingIdKey() {
        return "advertising_id_forecastlefestival-2022";
    }

    public static String getNotificationVibrationKey() {
        return "notification_vibration_forecastlefestival-2022";
    }

    public static String getOnboardingIsFinishedKey() {
        return "onboarding_is_finished_forecastlefestival-2022";
    }

    public static String getApplicationVersionKey() {
        return "application_version_forecastlefestival-2022";
    }

    public static String getOptInsNotificationsKey() {
        return "opt_ins_notifications";
    }

    public static String getBgLocationPerformedKey() {
        return "bg_location_performed_forecastlefestival-2022";
    }

    public static String getLastAlertDateKey() {
        return "last_alert_date_forecastlefestival-2022";
    }

    public static String getOrderingLandingShownKey() {
        return "ordering_landing_shown_forecastlefestival-2022";
    }

    public static String getBluetoothActivatedKey() {
        return "bluetooth_activated_forecastlefestival-2022";
    }

    public static String getBluetoothEnableRequiredKey() {
        return "bluetoth_enable_required_forecastlefestival-2022";
    }

    public static String getPrivacyAcceptedKey() {
        return "privacy_accepted_forecastlefestival-2022";
    }

    public static String getBluetoothIsSetKey() {
        return "bluetooth_is_set_forecastlefestival-2022";
    }

    public static String getPhotoPermissionIsSetKey() {
        return "photo_permission_is_set_forecastlefestival-2022";
    }

    public static String getPhotoPermissionKey() {
        return "photo_permission_forecastlefestival-2022";
    }

    public static String getColocatorDisableKey() {
        return "colocatorDisable_forecastlefestival-2022";
    }

    public static String getConsentKey() {
        return "consent_forecastlefestival-2022";
    }

    public static String getShareFavoritesKey() {
        return "share_favorites_forecastlefestival-2022";
    }

    public static String getDeezerKey() {
        return "deezer_forecastlefestival-2022";
    }

    public static String getShowVerifyLinkDialogKey() {
        return "show_verify_link_dialog_forecastlefestival-2022";
    }

    public static String getDeezerPopupShownKey() {
        return "deezer_popup_shown_forecastlefestival-2022";
    }

    public static String getShowclixAccountInfoKey() {
        return "showclix_account_info";
    }

    public static String getShowclixKey() {
        return "showclix_forecastlefestival-2022";
    }

    public static String getFacebookKey() {
        return "facebook_forecastlefestival-2022";
    }

    public static String getSoundKey() {
        return "sound_forecastlefestival-2022";
    }

    public static String getSpotifyAccessTokenKey() {
        return "spotifyAccessToken_forecastlefestival-2022";
    }

    public static String getSpotifyClientAccessTokenKey() {
        return "spotifyClientAccessToken_forecastlefestival-2022";
    }

    public static String getFavoriteReminderAnimationPerformedKey() {
        return "favorite_reminder_animation_performed_forecastlefestival-2022";
    }

    public static String getSpotifyClientTokenExpirationKey() {
        return "spotifyClientTokenExpiration_forecastlefestival-2022";
    }

    public static String getGcUserKey() {
        return "gc_user_forecastlefestival-2022";
    }

    public static String getSpotifyIsPremiumKey() {
        return "spotifyIsPremium_forecastlefestival-2022";
    }

    public static String getGcUserIdKey() {
        // Has no suffix while getGcUserKey does, so the two name separate entries.
        return "gc_user_id";
    }

    public static String getSpotifyRefreshTokenKey() {
        return "spotifyRefreshToken_forecastlefestival-2022";
    }

    public static String getSpotifyTokenExpirationKey() {
        return "spotifyTokenExpiration_forecastlefestival-2022";
    }

    public static String getProjectStateKey() {
        return "state_forecastlefestival-2022";
    }

    public static String getTeaserDisplayedKey() {
        return "teaser_displayed_forecastlefestival-2022";
    }

    public static String getTermsOfUseKey() {
        return "termsofuse_forecastlefestival-2022";
    }

    public static String getSingularName(int id) {
        // SparseArray lookup: an id with no entry, such as 5 or any negative id, returns null
        // rather than throwing.
        return singularNames.get(id);
    }

    public static String getPluralName(int id) {
        // Same lookup on the plural table, with the same null result for ids outside 0 to 4 and 6
        // to 8.
        return pluralNames.get(id);
    }

    public static int indexOfSingularName(String singularName) {
        // Linear scan in ascending key order, since SparseArray keeps its keys sorted, so the
        // first matching id wins; for "venue" both 4 and 6 match and 4 is returned.
        for (int i = 0, max = singularNames.size(); i < max; i += 1) {
            int id = singularNames.keyAt(i);
            String name = singularNames.get(id);
            // Stored names are all non-null literals, so a null argument just fails equals on
            // every entry.
            if (name.equals(singularName)) {
                return id;
            }
        }

        // No match yields 0, which is also the id of "event", so the result alone does not tell an
        // unknown name apart from "event".
        return 0;
    }

}
