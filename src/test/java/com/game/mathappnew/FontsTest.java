package com.game.mathappnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Typeface;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Map;

/** Job 31: MyApplication makes the SERIF and "casual" families draw with the asset fonts. */
public class FontsTest extends GameTestBase {

    @Test
    public void serifAndCasualAreTheAssetFontsAfterAppStart() throws Exception {
        // The application (MyApplication) has been created for this test, as at a process start.
        assertEquals(Typeface.createFromAsset(app().getAssets(), "font_bold.ttf"), Typeface.SERIF);
        assertNotEquals(Typeface.create("serif", Typeface.NORMAL), Typeface.SERIF);
        // A family name is looked up in the system font map on a device (Robolectric's
        // Typeface.create doesn't read it, so the map itself is checked).
        Field systemFontMap = Typeface.class.getDeclaredField("sSystemFontMap");
        systemFontMap.setAccessible(true);
        assertEquals(Typeface.createFromAsset(app().getAssets(), "font_regular.ttf"),
                ((Map<?, ?>) systemFontMap.get(null)).get("casual"));
    }
}
