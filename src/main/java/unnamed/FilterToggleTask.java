/*
 * Runnable that adds or removes a GL filter on a PlayerSurfaceRenderer and then asks the
 * GLSurfaceView to redraw. The constructor's argument order picks the action: (filter, renderer,
 * view) adds and (renderer, view, filter) removes. Changes to the renderer's filter list happen
 * while holding a lock on that list, and each change sets filtersNeedSetup.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import com.belraren.langplayer.LangFilterEnum;
import com.belraren.langplayer.render.filter.GlFilter;

import java.util.Iterator;
import java.util.Objects;

public final class FilterToggleTask implements Runnable {
    public final int action;
    public final LangFilterEnum filterEnum;
    public final PlayerSurfaceRenderer renderer;
    public final GLSurfaceView view;

    public FilterToggleTask(LangFilterEnum filterEnum, PlayerSurfaceRenderer renderer, GLSurfaceView view) {
        this.action = 1;
        this.filterEnum = filterEnum;
        this.renderer = renderer;
        this.view = view;
    }

    public FilterToggleTask(PlayerSurfaceRenderer renderer, GLSurfaceView view, LangFilterEnum filterEnum) {
        this.action = 0;
        this.renderer = renderer;
        this.view = view;
        this.filterEnum = filterEnum;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Objects.requireNonNull(this.view);
                synchronized (this.renderer.filters) {
                    Iterator iterator = this.renderer.filters.iterator();
                    Object next = null;
                    // Linear search for the first filter whose index equals filterEnum. next is
                    // reset to null when the iterator runs out, so a miss yields null and nothing
                    // is removed.
                    while (true) {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        if (((GlFilter) next).getIndex() == this.filterEnum) {
                            break;
                        }
                    }
                    GlFilter glFilter = (GlFilter) next;
                    if (glFilter != null) {
                        // Only the first match is released and removed; if the same filter was
                        // added twice, one copy remains.
                        glFilter.release();
                        this.renderer.filtersNeedSetup = true;
                        this.renderer.filters.remove(glFilter);
                    }
                }
                // Redraw is requested outside the lock, even when nothing was removed.
                this.view.requestRender();
                return;
            default:
                LangFilterEnum langFilterEnum = this.filterEnum;
                PlayerSurfaceRenderer playerSurfaceRenderer = this.renderer;
                GLSurfaceView gLSurfaceView = this.view;
                Objects.requireNonNull(gLSurfaceView);
                GlFilter specialGlFilter;
                // A switch-map value of 1 selects SpecialGlFilter; any other value builds a plain
                // GlFilter.
                if (LangFilterMappings.$SwitchMap$com$lang$langplayer$LangFilterEnum[langFilterEnum.ordinal()] == 1) {
                    specialGlFilter = new SpecialGlFilter();
                } else {
                    specialGlFilter = new GlFilter(null, false, 3, null);
                }
                specialGlFilter.setIndex(langFilterEnum);
                synchronized (playerSurfaceRenderer.filters) {
                    playerSurfaceRenderer.filters.add(specialGlFilter);
                    playerSurfaceRenderer.filtersNeedSetup = true;
                }
                gLSurfaceView.requestRender();
                return;
        }
    }
}
