package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

/**
 * Resolves a request whose URI scheme is "systemfont" to a platform Font, using the URI authority
 * as the family name. A family that yields null or the default typeface is treated as not found.
 * FontHelper.findFont then extracts a Font, which is rebuilt with Font.Builder when variation
 * settings are given. Each failure path returns null.
 */
public final class SystemFontLoader extends TypefaceFontLoader {
    @Override
    public final Font loadFont(FontRequestData request) {
        Typeface typefaceCreate;
        Uri scheme = request.uri;
        String scheme2 = Objects.equals(scheme.getScheme(), "systemfont") ? scheme.getAuthority() : null;
        if (scheme2 == null) {
            return null;
        }
        Typeface typefaceCreate2 = Typeface.create(scheme2, 0);
        Typeface typefaceCreate3 = Typeface.create(Typeface.DEFAULT, 0);
        // Typeface.create falls back to the default for an unknown family, so a result equal to
        // the default counts as no match.
        if (typefaceCreate2 != null && !typefaceCreate2.equals(typefaceCreate3)) {
            typefaceCreate = typefaceCreate2;
        } else {
            typefaceCreate = null;
        }
        if (typefaceCreate == null) {
            return null;
        }
        Font fontD = FontHelper.findFont(typefaceCreate);
        if (fontD == null) {
            return null;
        }
        String str = request.variationSettings;
        if (TextUtils.isEmpty(str)) {
            return fontD;
        }
        try {
            return new Font.Builder(fontD).setFontVariationSettings(str).build();
        } catch (IOException e) {
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
        }
    }
}
