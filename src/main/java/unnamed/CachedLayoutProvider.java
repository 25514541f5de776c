/*
 * Measures lazily listed items by composing each index on demand and caching the resulting
 * measurables. Every density, unit-conversion and layout call is forwarded to measureScope, so
 * conversions match the scope that content is composed in. The item provider is taken from the
 * factory once, in the constructor. measurablesFor then uses that provider for keys and content
 * types, gets the content lambda from the factory, subcomposes it, and stores the list by index.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedLayoutProvider implements DensityScope {
    /**
     * The factory to retrieve the item providers from.
     */
    public final ItemProviderFactory itemsProvider;
    /**
     * The measure scope to compose the content with.
     */
    public final MeasureScopeImpl measureScope;

    /**
     * The item provider retrieved from the factory.
     */
    public final ItemProvider itemProvider;

    /**
     * Composed items by index.
     */
    public final ItemCache cache;

    public CachedLayoutProvider(ItemProviderFactory itemsProvider, MeasureScopeImpl measureScope) {
        this.itemsProvider = itemsProvider;
        this.measureScope = measureScope;
        // The provider lambda runs only here, so every later lookup in measurablesFor uses this
        // one provider for the lifetime of the instance.
        this.itemProvider = (ItemProvider) itemsProvider.itemProviderLambda.invoke();
        Factory.ensureInitialized();
        this.cache = new ItemCache();
    }

    /**
     * This and the following overrides add no logic of their own; each returns measureScope's
     * answer unchanged.
     */
    @Override
    public final int roundDpToPx(float f) {
        return this.measureScope.roundDpToPx(f);
    }

    @Override
    public final long dpSizeToSize(long l) {
        return this.measureScope.dpSizeToSize(l);
    }

    @Override
    public final float textUnitToPx(long l) {
        return this.measureScope.textUnitToPx(l);
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final float dpToPx(float f) {
        return this.measureScope.dpToPx(f);
    }

    @Override
    public final float textUnitToDp(long l) {
        return this.measureScope.textUnitToDp(l);
    }

    @Override
    public final LayoutInfo layout(int width, int height, Map map, Function1 function1) {
        return this.measureScope.layout(width, height, map, function1);
    }

    @Override
    public final long sizeToDpSize(long l) {
        return this.measureScope.sizeToDpSize(l);
    }

    @Override
    public final LayoutInfo layoutWithRulers(int width, int height, Map map, Function1 function1, Function1 function12) {
        return this.measureScope.layoutWithRulers(width, height, map, function1, function12);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final float floatToDp(float f) {
        return this.measureScope.floatToDp(f);
    }

    @Override
    public final long floatToSp(float f) {
        return this.measureScope.floatToSp(f);
    }

    @Override
    public final int roundTextUnitToPx(long l) {
        return this.measureScope.roundTextUnitToPx(l);
    }

    /**
     * A cache hit returns the stored list without composing anything, so repeated calls for one
     * index subcompose only once; a null from the cache counts as a miss.
     */
    public final List measurablesFor(int index) {
        ItemCache itemCache = this.cache;
        List cached = (List) itemCache.get(index);
        if (cached != null) {
            return cached;
        }
        ItemProvider itemProvider = this.itemProvider;
        // The same key goes both to contentFor and to subcompose as the slot identity, tying the
        // composed content to the item's key rather than to its position.
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);
        Function2 content = this.itemsProvider.contentFor(index, key, contentType);
        List measurables = this.measureScope.subcompose(key, content);
        // This class removes no entries, so the first list stored for an index is returned for
        // that index from then on.
        itemCache.put(index, measurables);
        return measurables;
    }
}
