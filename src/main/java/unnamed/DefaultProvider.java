/*
 * Supplies one of several fixed values from invoke, chosen by the id given at construction, so one
 * class can serve as many no-argument factories. Ids 0 to 28 each map to a value or an exception,
 * and any other id yields a fresh PlaceholderState. Some branches hand back shared instances while
 * others build a new object on every call, so callers must not assume identity between calls.
 */
package unnamed;

import com.pk.data.network.response.LabelListData;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.CollectionSerializer;

public final class DefaultProvider implements Function0 {
    /**
     * Selects the branch of invoke; it is fixed for the object's lifetime.
     */
    public final int $id;

    public DefaultProvider(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Cases 8 and 13 return null, and cases 11, 12 and 15 throw IllegalStateException with a
        // message instead of returning, so a caller using those ids gets the error at access time.
        switch (this.$id) {
            case 0:
                return SerialStringValueSerializer.instance;
            case 1:
                return JsonNullSerializer.descriptor;
            case 2:
                return SerializerHolder.instance;
            case 3:
                return SerializerRegistry.instance;
            case 4:
                return SerializerDefaults.instance;
            case 5:
                {
                    LabelListDataCompanion companion = LabelListData.Companion;
                    // A new collection serializer is built on each call, with LabelSerializer for
                    // the elements.
                    return new CollectionSerializer(LabelSerializer.INSTANCE, 0);
                }
            case 6:
                return new CommentState(0, 0);
            case 7:
                return Unit.INSTANCE;
            case 8:
                return null;
            case 9:
                return Break.instance;
            case 10:
                return EmptyMarker.instance;
            case 11:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 13:
                return null;
            case 14:
                {
                    ScopeFactory factory = ScopeFactories.DEFAULT;
                    return CompanionConstantSecurity.DEFAULT;
                }
            case 15:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16:
                return Integer.MAX_VALUE;
            case 17:
                return 5;
            case 18:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 19:
                // Cases 19 to 23 each create a new SingletonSerializer for a destination object,
                // with its serial name and no annotations.
                return new SingletonSerializer("com.pk.playone.ui.main.MainTabDestination.Chat", ChatDestination.INSTANCE, new Annotation[0]);
            case 20:
                return new SingletonSerializer("com.pk.playone.ui.main.MainTabDestination.Feed", FeedDestination.INSTANCE, new Annotation[0]);
            case 21:
                return new SingletonSerializer("com.pk.playone.ui.main.MainTabDestination.Home", HomeDestination.INSTANCE, new Annotation[0]);
            case 22:
                return new SingletonSerializer("com.pk.playone.ui.main.MainTabDestination.QuickOrder", QuickOrder.INSTANCE, new Annotation[0]);
            case 23:
                return new SingletonSerializer("com.pk.playone.ui.main.MainTabDestination.Voice", VoiceKind.INSTANCE, new Annotation[0]);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Boolean.FALSE;
            case 27:
                return AnimationSpecs.INSTANCE;
            case 28:
                return new CollectionSerializer(ElementSerializer.INSTANCE, 0);
            // Ids outside 0 to 28, including negative ones, fall through to a fresh
            // PlaceholderState.
            default:
                return new PlaceholderState();
        }
    }
}
