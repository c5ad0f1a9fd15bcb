package peldelio.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Makes a system font family draw with a font from the assets, for the whole process.
 */
public class TypefaceUtil {

    /**
     * A family that is a static field of Typeface (such as "SERIF") has that field replaced; any
     * other (such as "casual") has its entry in Typeface's system font map replaced, which is
     * where fontFamily names are looked up.
     */
    @SuppressWarnings("unchecked")
    public static void overrideFont(Context context, String defaultFontNameToOverride,
                                    String customFontFileNameInAssets) {
        Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);
        try {
            try {
                Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
                defaultFontTypefaceField.setAccessible(true);
                defaultFontTypefaceField.set(null, customFontTypeface);
            } catch (NoSuchFieldException e) {
                Field systemFontMapField = Typeface.class.getDeclaredField("sSystemFontMap");
                systemFontMapField.setAccessible(true);
                ((Map<String, Typeface>) systemFontMapField.get(null)).put(defaultFontNameToOverride, customFontTypeface);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("TypefaceUtil", "Can not set custom font " + customFontFileNameInAssets
                    + " instead of " + defaultFontNameToOverride, e);
        }
    }
}
