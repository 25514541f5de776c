/*
 * Kotlin Function1 whose work is chosen by kind, used to feed a paged ItemList into Compose lazy
 * list and grid builders. Builder kinds read the item count from pager and register that many
 * items with three parts: a kind-8 function giving each index a key, a kind-7 function giving its
 * content type, and a composable lambda around a renderer that receives pager and mapper. Kinds 7
 * and 8 are those per-index functions themselves: they look the index up in the pager's current
 * snapshot and map the item, or return a placeholder when the slot is empty.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.PagingPlaceholderKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagingDispatchFunction implements Function1 {
    /**
     * Chooses the branch of invoke; the same class serves as a builder callback (0 to 6, 9 to 15
     * and default) and as the per-index key (8) or content-type (7) function.
     */
    public final int kind;
    /**
     * For builder kinds, the item mapper handed to the renderer; for kinds 7 and 8, the function
     * applied to a loaded item, or null to use the fallback.
     */
    public final Function1 mapper;
    /**
     * Supplies the item count for builder kinds and the snapshot read by kinds 7 and 8.
     */
    public final ItemList pager;

    /**
     * Takes pager before mapper, unlike the constructor at the end of the class, so the argument
     * order decides which constructor a call binds to.
     */
    public PagingDispatchFunction(ItemList pager, Function1 mapper, int kind) {
        this.kind = kind;
        this.pager = pager;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                // getClass() runs only to throw NullPointerException at once if the builder is
                // null.
                LazyList.getClass();
                // Only this case supplies a real key function; every other builder case passes
                // null, so each of their keys is a PagingPlaceholderKey of the index.
                ItemKeyFunction keyFunction = new ItemKeyFunction(5);
                ObjectDispatchFunction contentType = ObjectDispatchFunction.DEFAULT;
                int count = pager.count();
                // Uses the mapper-first constructor, so keyFunction becomes the mapper of the
                // kind-8 key function.
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(keyFunction, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                // Renderer kinds differ from the outer kind (case 1 uses 2, case 4 uses 5, case 5
                // uses 8), so keep each pairing exact when editing cases.
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 0);
                // The int given to composableLambdaInstance keys the lambda in the composition;
                // the list cases share one value, the grid cases another, and case 10 a third.
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            case 1: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                ObjectDispatchFunction contentType = ObjectDispatchFunction.ALTERNATE;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 2);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            // Grid cases 2, 3, 4 and 9 cast obj to GridBuilder, so passing a list builder here
            // throws ClassCastException.
            case 2: {
                GridBuilder VariantList = (GridBuilder) obj;
                VariantList.getClass();
                TypeInspector contentType = TypeInspector.DEFAULT;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 4);
                // Grid builders take an extra argument after the key function, and every grid case
                // here passes null for it.
                VariantList.addItems(count, keyMapper, null, typeMapper, ComposableLambdaKt.composableLambdaInstance(1239075438, true, renderer));
                return Unit.INSTANCE;
            }
            case 3: {
                GridBuilder VariantList = (GridBuilder) obj;
                VariantList.getClass();
                ValueDescriber contentType = ValueDescriber.GRID_ITEM;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 6);
                VariantList.addItems(count, keyMapper, null, typeMapper, ComposableLambdaKt.composableLambdaInstance(1239075438, true, renderer));
                return Unit.INSTANCE;
            }
            case 4: {
                GridBuilder VariantList = (GridBuilder) obj;
                VariantList.getClass();
                ValueDescriber contentType = ValueDescriber.GRID_TILE;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 5);
                VariantList.addItems(count, keyMapper, null, typeMapper, ComposableLambdaKt.composableLambdaInstance(1239075438, true, renderer));
                return Unit.INSTANCE;
            }
            case 5: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                ValueDescriber contentType = ValueDescriber.LIST_ITEM;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 8);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            case 6: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                ValueDescriber contentType = ValueDescriber.LIST_ROW;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 9);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            case 7: {
                // Content type of the item at the given position
                int position = (Integer) obj;
                // With no mapper, every index gets a null content type.
                if (mapper == null) {
                    return null;
                }
                // The snapshot is read on each call, so the lookup reflects whatever the pager
                // holds at that moment; a null item counts as not loaded.
                Object item = ((ItemsSnapshot) ((ObservableValue) pager.snapshotState).getValue()).get(position);
                // Unloaded slots share the PLACEHOLDER content type instead of the mapper being
                // called with null.
                return item == null ? FlexibleTypeHelper.PLACEHOLDER : mapper.invoke(item);
            }
            case 8: {
                // Key of the item at the given position
                int position = (Integer) obj;
                if (mapper == null) {
                    // Without a key mapper the key depends only on the index; for example, index 3
                    // gets PagingPlaceholderKey(3).
                    return new PagingPlaceholderKey(position);
                }
                Object item = ((ItemsSnapshot) ((ObservableValue) pager.snapshotState).getValue()).get(position);
                // A loaded item uses the mapper's key and an unloaded one falls back to the index
                // key, so a slot's key changes once its item arrives.
                return item == null ? new PagingPlaceholderKey(position) : mapper.invoke(item);
            }
            case 9: {
                GridBuilder VariantList = (GridBuilder) obj;
                VariantList.getClass();
                FormKind contentType = FormKind.FIELD;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 10);
                VariantList.addItems(count, keyMapper, null, typeMapper, ComposableLambdaKt.composableLambdaInstance(1239075438, true, renderer));
                return Unit.INSTANCE;
            }
            case 10: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                // The section is registered before the paged items are added.
                LazyBuilder.addSection(LazyList, null, TileModeFactory.DEFAULT_ITEM, 3);
                ListSection contentType = ListSection.HEADER;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                // Only this case uses VoiceRoomItemRenderer, which receives pager twice, along
                // with its own composable key.
                VoiceRoomItemRenderer renderer = new VoiceRoomItemRenderer(pager, pager, mapper, 15);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(930285377, true, renderer));
                return Unit.INSTANCE;
            }
            case 11: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                ListSection contentType = ListSection.FOOTER;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 11);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            case 12: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                ValueMapper contentType = ValueMapper.nullToNull;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 12);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            case 13: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                ValueMapper contentType = ValueMapper.CLASS_VALUE;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 13);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            case 14: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                ValueMapper contentType = ValueMapper.ARRAY_VALUE;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 14);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            case 15: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                ValueMapper contentType = ValueMapper.OBJECT_VALUE;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 15);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 15, negative ones included, builds a lazy list with the
            // SizeSpec.DEFAULT content type and renderer kind 16.
            default: {
                LazyBuilder LazyList = (LazyBuilder) obj;
                LazyList.getClass();
                SizeSpec contentType = SizeSpec.DEFAULT;
                int count = pager.count();
                PagingDispatchFunction keyMapper = new PagingDispatchFunction(null, pager, 8);
                PagingDispatchFunction typeMapper = new PagingDispatchFunction(contentType, pager, 7);
                ItemContentRenderer renderer = new ItemContentRenderer(pager, mapper, 16);
                LazyList.addItems(count, keyMapper, typeMapper, ComposableLambdaKt.composableLambdaInstance(837602063, true, renderer));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mapper-first constructor, used for the per-index kinds 7 and 8; the fields end up set the
     * same way as with the pager-first one.
     */
    public PagingDispatchFunction(Function1 mapper, ItemList pager, int kind) {
        this.kind = kind;
        this.mapper = mapper;
        this.pager = pager;
    }
}
