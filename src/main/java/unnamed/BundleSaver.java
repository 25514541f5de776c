/*
 * Keeps saveable UI state per key and restores each key's entries from a map of previously saved
 * values. Content checks the key with canSave and wraps the child in a reusable group keyed by
 * that key. Inside the group it remembers one SaverState built from the key's restored map, and
 * provides it through two composition locals. It also registers an effect tied to this saver, the
 * key and that state. unregister removes the key from keys or, when keys has no entry, from
 * values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleSaver implements SaveableRegistry {
    public static final MultiRoleHolder saverConfig;
    public SaverRegistry registry;
    /**
     * Maps each key to the map restored for it; the lookup gives null for a key that was never
     * saved.
     */
    public final Map values;
    public final KeyStore keys;
    public final CanSaveCheck canSave;

    static {
        ByteKeyEncoder keyEncoder = new ByteKeyEncoder(9, (byte) 0);
        PayloadDecoder payloadDecoder = new PayloadDecoder(9);
        saverConfig = new MultiRoleHolder(20, keyEncoder, payloadDecoder);
    }

    public BundleSaver(Map map) {
        this.values = map;
        long[] emptyGroup = ScatterDefaults.emptyGroup;
        this.keys = new KeyStore();
        this.canSave = new CanSaveCheck(16, this);
    }

    @Override
    public final void Content(Object key, ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(533563200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(this) ? 256 : 128;
        }
        // The body is skipped only when key, content and this all report unchanged (146 = 0x92
        // after masking) and the force bit is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startReusableGroup(key);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.getEmpty();
            // State is built only on the first composition of this key's group, and later passes
            // reuse the remembered holder. A key type that canSave rejects goes to
            // Preconditions.fail.
            if (remembered == emptyMarker) {
                CanSaveCheck canSave = this.canSave;
                if (!(Boolean) canSave.invoke(key)) {
                    Preconditions.fail("Type of the key ", key,
                            " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                Map restored = (Map) this.values.get(key);
                RegistryLocal registryLocal = SaverHolder.instance;
                RestoredRegistry restoredRegistry = new RestoredRegistry(restored, canSave);
                SaverState holder = new SaverState(restoredRegistry);
                composerImpl.updateRememberedValue(holder);
                remembered = holder;
            }
            SaverEntry[] entries = new SaverEntry[2];
            SaverState state = (SaverState) remembered;
            entries[0] = SaverHolder.instance.createEntry(state);
            entries[1] = SavedStateOwnerLocal.savedStateOwnerLocal.createEntry(state);
            LocalProviders.provide(entries, content, composerImpl, dirty & 0x70 | 8);
            Unit effectKey = Unit.INSTANCE;
            // The effect is rebuilt whenever this saver, the key or the remembered state changes
            // identity.
            boolean invalid = composerImpl.changedInstance(this) | composerImpl.changedInstance(key) | composerImpl.changedInstance(state);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == emptyMarker) {
                effect = new SaverAction(this, key, state, 17);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeHelpers.rememberKeyEffect(effectKey, (Function1) effect, composerImpl);
            // Reuse mode ends once the group that started it is closing, before the group itself
            // is ended.
            if (composerImpl.reusing && composerImpl.reader.parent == composerImpl.reusingGroup) {
                composerImpl.reusingGroup = -1;
                composerImpl.reusing = false;
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentRestarter(this, key, content, changed, 14));
        }
    }

    @Override
    public final void unregister(Object key) {
        // The key is removed from keys first. Only when keys held nothing for it is the entry
        // removed from values.
        if (this.keys.remove(key) == null) {
            this.values.remove(key);
        }
    }
}
