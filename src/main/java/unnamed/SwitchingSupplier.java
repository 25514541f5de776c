/*
 * Function0 whose invoke picks one of four computations by kind and applies it to a payload whose
 * expected type depends on that kind; a payload of the wrong type fails with ClassCastException.
 */
package unnamed;

import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {

    public final int kind;
    public final Object payload;

    public SwitchingSupplier(int kind0, Object payload0) {
        kind = kind0;
        payload = payload0;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ProfileLoader2 loader = (ProfileLoader2) payload;
                // Kind 0 loads from a value built from the loader's own source.
                Object result = loader.load(UiHelpers3.build(loader.source, null, 3));
                return result;
            }
            case 1: {
                String[] args = new String[1];
                AppDatabase db = (AppDatabase) payload;
                // Kind 1 produces an error type of kind CANNOT_COMPUTE_ERASED_BOUND whose only
                // argument is the payload's toString.
                ErrorTypeKind code = ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND;
                String part0 = db.toString();
                args[0] = part0;
                Object type = ErrorTypes.createErrorType(code, args);
                return type;
            }
            case 2: {
                SubstitutedPropertyDescriptor prop = (SubstitutedPropertyDescriptor) payload;
                // Kind 2 returns the value held by the property's lazyType.
                Object result = (List) prop.lazyType.getValue();
                return result;
            }
            default: {
                // Any other kind returns the payload itself, after casting it to
                // VoiceRoomUserProfileDialog.
                return (VoiceRoomUserProfileDialog) payload;
            }
        }
    }
}
