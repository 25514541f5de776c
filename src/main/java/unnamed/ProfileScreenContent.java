/*
 * Holds every argument of a profile screen call and, when invoked with a Composer, calls
 * UserProfileComposables.profileContent again with those same values. The integer second argument
 * is only cast and null-checked; the flag values passed on come from the captured fields instead.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.model.GuardianData;
import com.pk.ui.user_profile.UserProfileComposables;
import com.pk.ui.user_profile.UserProfileStrategy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenContent implements Function2 {
    /**
     * The fields go back out in the same order as profileContent's parameters, so adding or
     * reordering one means changing the constructor, these fields and the invoke call together.
     */
    public final boolean isExpanded;
    public final boolean isEditable;
    public final UserProfileStrategy strategy;
    public final ProfileActions actions;
    public final UserProfile2 state;
    public final GuardianData guardian;
    public final List items;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onSave;
    public final Function1 onSelect;
    public final Function0 onCancel;
    public final Function1 onChange;
    public final Function0 onRefresh;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final ComposableLambda coroutineScope;
    public final Modifier modifier;
    public final Function3 content;
    public final Function3 footer;
    /**
     * The four integers are flag words for profileContent: flags gets bit 0x1 set before
     * normalizeFlags, mask and changed go through normalizeFlags as they are, and flagsDefault is
     * passed unchanged.
     */
    public final int flags;
    public final int mask;
    public final int changed;
    public final int flagsDefault;

    /**
     * Each argument is stored as given, so the list reference is shared with the caller rather
     * than copied here.
     */
    public ProfileScreenContent(final boolean isExpanded, final boolean isEditable, final UserProfileStrategy strategy, final ProfileActions profileActions, final UserProfile2 userProfile2, final GuardianData guardianData, final List list, final Function0 function0, final Function0 function2, final Function0 function3, final Function1 function4, final Function0 function5, final Function1 function6, final Function0 function7, final Function0 function8, final Function0 function9, final Function0 function10, final ComposableLambda roomContentLambda, final Modifier modifier, final Function3 composableLambda4, final Function3 composableLambda2, final int flags, final int mask, final int changed, final int flagsDefault) {
        super();
        this.isExpanded = isExpanded;
        this.isEditable = isEditable;
        this.strategy = strategy;
        this.actions = profileActions;
        this.state = userProfile2;
        this.guardian = guardianData;
        this.items = list;
        this.onEdit = function0;
        this.onDelete = function2;
        this.onSave = function3;
        this.onSelect = function4;
        this.onCancel = function5;
        this.onChange = function6;
        this.onRefresh = function7;
        this.onBack = function8;
        this.onClose = function9;
        this.onRetry = function10;
        this.coroutineScope = roomContentLambda;
        this.modifier = modifier;
        this.content = composableLambda4;
        this.footer = composableLambda2;
        this.flags = flags;
        this.mask = mask;
        this.changed = changed;
        this.flagsDefault = flagsDefault;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The composer handed to invoke is the only new input; every other argument comes from the
        // fields captured at construction.
        UserProfileComposables.profileContent(this.isExpanded, this.isEditable, this.strategy, this.actions, this.state, this.guardian, this.items, this.onEdit, this.onDelete, this.onSave, this.onSelect, this.onCancel, this.onChange, this.onRefresh, this.onBack, this.onClose, this.onRetry, this.coroutineScope, this.modifier, this.content, this.footer, composer, ComposeUtils2.normalizeFlags(this.flags | 0x1), ComposeUtils2.normalizeFlags(this.mask), ComposeUtils2.normalizeFlags(this.changed), this.flagsDefault);
        return Unit.INSTANCE;
    }
}
