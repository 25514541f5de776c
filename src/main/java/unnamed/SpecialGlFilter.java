/*
 * GL filter whose vertex and fragment shader sources are loaded once, at class initialization,
 * from the paths shader/vertex_alpha.glsl and shader/fragment_alpha.glsl. Every instance reuses
 * those two strings.
 */
package unnamed;

import com.belraren.langplayer.render.filter.GlFilter;

public final class SpecialGlFilter extends GlFilter {
    public static final String FRAGMENT_SHADER;
    public static final String VERTEX_SHADER;

    static {
        // Reading AppContextHolder.b initializes that holder before the shared instance loads the
        // shaders.
        LazyValue lazyValue = AppContextHolder.b;
        VERTEX_SHADER = DecorationUiUtils.getSharedInstance().a("shader/vertex_alpha.glsl");
        FRAGMENT_SHADER = DecorationUiUtils.getSharedInstance().a("shader/fragment_alpha.glsl");
    }

    public SpecialGlFilter() {
        super(null, VERTEX_SHADER, FRAGMENT_SHADER);
    }
}
