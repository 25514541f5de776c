/*
 * Runnable that changes a PlayerSurfaceRenderer's filter list and then asks the GLTextureView to
 * redraw. With kind 0 (first constructor), it releases and removes the first filter whose index
 * equals the given LangFilterEnum. With kind 1 (second constructor), it builds a filter for that
 * enum and appends it. Both paths lock the filter list and set filtersNeedSetup so the renderer
 * knows the list has changed.
 */
package unnamed;

import com.belraren.langplayer.LangFilterEnum;
import com.belraren.langplayer.render.filter.GlFilter;
import com.belraren.langplayer.widget.GLTextureView;

public final class FilterUpdateTask implements Runnable {

	public final int kind;
	public final LangFilterEnum filterType;
	public final PlayerSurfaceRenderer renderer;
	public final GLTextureView view;

	public FilterUpdateTask(PlayerSurfaceRenderer renderer, GLTextureView view, LangFilterEnum filterType) {
		this.kind = 0;
		this.renderer = renderer;
		this.view = view;
		this.filterType = filterType;
	}

	@Override
	public final void run() {
		int mode = kind;
		LangFilterEnum langFilterEnum = filterType;
		PlayerSurfaceRenderer playerSurfaceRenderer = renderer;
		GLTextureView gLTextureView = view;
		switch (mode) {
			case 0:
				// Throws a NullPointerException early if the view is null, before the list is
				// touched.
				gLTextureView.getClass();
				GlFilter match = null;
				synchronized (playerSurfaceRenderer.filters) {
					for (Object next2 : playerSurfaceRenderer.filters) {
						GlFilter filter = (GlFilter) next2;
						if (filter.getIndex() == langFilterEnum) {
							match = filter;
							break;
						}
					}
					// If no filter matches, nothing is released and the list is unchanged, but a
					// render is still requested.
					if (match != null) {
						match.release();
						playerSurfaceRenderer.filtersNeedSetup = true;
						playerSurfaceRenderer.filters.remove(match);
					}
				}
				gLTextureView.requestRender();
				return;
			default:
				gLTextureView.getClass();
				GlFilter newFilter;
				// Enum values mapped to 1 get a SpecialGlFilter; every other value gets a plain
				// GlFilter.
				switch (LangFilterMappings.$SwitchMap$com$lang$langplayer$LangFilterEnum[langFilterEnum.ordinal()]) {
					case 1:
						newFilter = new SpecialGlFilter();
						break;
					default:
						newFilter = new GlFilter(null, false, 3, null);
						break;
				}
				newFilter.setIndex(langFilterEnum);
				synchronized (playerSurfaceRenderer.filters) {
					playerSurfaceRenderer.filters.add(newFilter);
					playerSurfaceRenderer.filtersNeedSetup = true;
				}
				gLTextureView.requestRender();
		}
	}

	public FilterUpdateTask(LangFilterEnum type, PlayerSurfaceRenderer renderer, GLTextureView view) {
		this.kind = 1;
		this.filterType = type;
		this.renderer = renderer;
		this.view = view;
	}
}
