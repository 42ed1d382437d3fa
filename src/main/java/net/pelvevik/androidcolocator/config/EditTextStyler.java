/*
 * Styles an EditText with a transparent rectangular background outlined by a colored stroke, then
 * sets its text and hint colors. styleEditText fetches every color by name from ColorManager for
 * the view's own context and passes the stroke color to createStrokedBackground, which reads the
 * stroke width in pixels from a dimension resource.
 */
package net.pelvevik.androidcolocator.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import com.greencopper.android.goevent.gcframework.util.ViewUtils;
import com.greencopper.android.goevent.goframework.manager.ColorManager;
import com.greencopper.forecastlefestival.R;

public class EditTextStyler {

    private static Drawable createStrokedBackground(final Context context, final int color) {
        GradientDrawable bgDrawable = new GradientDrawable();
        // The fill is transparent, so only the stroke is drawn over whatever lies behind the
        // field.
        bgDrawable.setColor(Color.TRANSPARENT);
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        bgDrawable.setStroke(context.getResources().getDimensionPixelSize(R.dimen.edit_text_size), color);
        return bgDrawable;
    }

    public static final void styleEditText(final EditText editText) {
        // A null view is left untouched: the method returns before reaching ColorManager or
        // resources.
        if (editText == null) {
            return;
        }

        Drawable editTextDrawable = createStrokedBackground(editText.getContext(),
                ColorManager.getInstance(editText.getContext()).getColor("button_background_disabled"));
        ViewUtils.setBackground(editText, editTextDrawable);

        editText.setTextColor(ColorManager.getInstance(editText.getContext()).getColor("holo_theme"));
        editText.setHintTextColor(ColorManager.getInstance(editText.getContext()).getColor("text_hint"));

    }

}
