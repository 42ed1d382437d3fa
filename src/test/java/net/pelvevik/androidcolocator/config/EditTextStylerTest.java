/*
 * Checks that styleEditText gives a field an outlined GradientDrawable background and colours from
 * the app's resources, and that it ignores a null field.
 */
package net.pelvevik.androidcolocator.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextStylerTest {

    @Test
    public void fieldGetsAnOutlineAndThemeColours() {
        final Context context = RuntimeEnvironment.getApplication();
        final EditText field = new EditText(context);
        EditTextStyler.styleEditText(field);
        // Must return quietly, because a thrown exception would fail the test before any
        // assertion.
        EditTextStyler.styleEditText(null);

        // The cast fails unless the styler replaced the default background with a
        // GradientDrawable.
        final GradientDrawable background = (GradientDrawable) field.getBackground();
        final int outline = context.getColor(com.greencopper.forecastlefestival.R.color.button_background_disabled);
        assertEquals(outline, shadowOf(background).getStrokeColor());
        assertEquals(2, shadowOf(background).getStrokeWidth());
        assertEquals(context.getColor(com.greencopper.forecastlefestival.R.color.holo_theme), field.getCurrentTextColor());
        assertEquals(context.getColor(com.greencopper.forecastlefestival.R.color.text_hint), field.getCurrentHintTextColor());
        // Guards against resources with equal colours, which would let the equality checks above
        // pass for the wrong property.
        assertNotEquals(outline, field.getCurrentTextColor());
        assertNotEquals(field.getCurrentHintTextColor(), field.getCurrentTextColor());
    }

}
