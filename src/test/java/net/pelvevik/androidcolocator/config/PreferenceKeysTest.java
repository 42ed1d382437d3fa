/*
 * Checks that the favorites key follows the current project id while the token bag and location
 * keys stay fixed. Also checks the mapping between type ids and names, both ways.
 */
package net.pelvevik.androidcolocator.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.greencopper.android.goevent.modules.multiproject.MultiProjectManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceKeysTest {

    @Test
    public void projectKeysFollowTheCurrentProjectAndFixedKeysDoNot() {
        assertEquals("favorites_demoevent-2022", PreferenceKeys.getFavoritesKey());
        MultiProjectManager.setCurrentProjectId("summerfest-2031");
        // The project id is static, so it is put back in finally for the tests that run after this
        // one.
        try {
            assertEquals("favorites_summerfest-2031", PreferenceKeys.getFavoritesKey());
            assertEquals("token_bag_forecastlefestival-2022", PreferenceKeys.getTokenBagKey());
            assertEquals("location_never_ask_again", PreferenceKeys.getLocationNeverAskAgainKey());
        } finally {
            MultiProjectManager.setCurrentProjectId("demoevent-2022");
        }
    }

    @Test
    public void typeNamesByIdAndIdByName() {
        assertEquals("artist", PreferenceKeys.getSingularName(2));
        assertEquals("ads", PreferenceKeys.getPluralName(8));
        // Id 5 has no type, so both names come back null.
        assertNull(PreferenceKeys.getSingularName(5));
        assertNull(PreferenceKeys.getPluralName(5));
        assertEquals(4, PreferenceKeys.indexOfSingularName("venue"));
        // Names map back to their ids, and stage is id 0.
        assertEquals(0, PreferenceKeys.indexOfSingularName("stage"));
    }

}
