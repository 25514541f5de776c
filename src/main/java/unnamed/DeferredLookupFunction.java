/*
 * A zero-argument function whose stored index picks one deferred action on the stored target and
 * argument. Index 0 opens SharedPreferences. Indexes 4 and 5 remove a listener or an observer and
 * return Unit. Every other index resolves creation extras: it uses the holder's current value when
 * that value is a ContentState with non-null extras, and otherwise asks the target fragment or
 * dialog for its own. The casts depend on the index, so target and argument must have the types
 * that case expects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pk.feature.my_profile.wallet.WalletFragment;
import com.pk.feature.player_profile.info.UserInfoFragment;
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment;
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment;
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLookupFunction extends FunctionLambda implements Function0 {
    public final int index;
    public final Object target;
    public final Object argument;

    public DeferredLookupFunction(int index, Object target, Object argument) {
        super(0);
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        int index = this.index;
        ContentState contentState = null;
        Object target = this.target;
        Object argument = this.argument;
        switch (index) {
            case 0: {
                // Mode 0 is Context.MODE_PRIVATE, and the argument is the preferences file name.
                // Calling getClass on the result throws if null came back.
                SharedPreferences sharedPreferences = ((Context) target).getSharedPreferences((String) argument, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
            }
            case 1: {
                // The holder is read only when invoke runs, so the lookup sees the state at call
                // time.
                UiState2 value = (UiState2) ((ValueHolder6) argument).getValue();
                if (value instanceof ContentState) {
                    contentState = (ContentState) value;
                }
                // contentState stays null when the value is not a ContentState. A ContentState
                // whose defaultCreationExtras returns null also falls through to the fragment.
                if (contentState != null) {
                    invoke = contentState.defaultCreationExtras();
                    if (invoke != null) {
                        return invoke;
                    }
                }
                invoke = ((SkillApplyStepFragment) target).defaultCreationExtras();
                return invoke;
            }
            case 2: {
                // Same lookup as index 1, with a SkillModifyFragment as the fallback target.
                UiState2 value = (UiState2) ((ValueHolder6) argument).getValue();
                if (value instanceof ContentState) {
                    contentState = (ContentState) value;
                }
                if (contentState != null) {
                    invoke = contentState.defaultCreationExtras();
                    if (invoke != null) {
                        return invoke;
                    }
                }
                invoke = ((SkillModifyFragment) target).defaultCreationExtras();
                return invoke;
            }
            case 3: {
                // Same lookup, with a UserInfoFragment as the fallback target.
                UiState2 value = (UiState2) ((ValueHolder6) argument).getValue();
                if (value instanceof ContentState) {
                    contentState = (ContentState) value;
                }
                if (contentState != null) {
                    invoke = contentState.defaultCreationExtras();
                    if (invoke != null) {
                        return invoke;
                    }
                }
                invoke = ((UserInfoFragment) target).defaultCreationExtras();
                return invoke;
            }
            // Index 4 detaches the ViewAttachListener argument from the ComposeHostView target.
            case 4: {
                ((ComposeHostView) target).removeOnAttachStateChangeListener((ViewAttachListener) argument);
                return Unit.INSTANCE;
            }
            // Index 5 removes the observer argument from the LifecycleFlow target.
            case 5: {
                ((LifecycleFlow) target).removeObserver((LifecycleObserverAdapter) argument);
                return Unit.INSTANCE;
            }
            case 6: {
                // Same lookup, with a VoiceRoomUserProfileDialog as the fallback target.
                UiState2 value = (UiState2) ((ValueHolder6) argument).getValue();
                if (value instanceof ContentState) {
                    contentState = (ContentState) value;
                }
                if (contentState != null) {
                    invoke = contentState.defaultCreationExtras();
                    if (invoke != null) {
                        return invoke;
                    }
                }
                invoke = ((VoiceRoomUserProfileDialog) target).defaultCreationExtras();
                return invoke;
            }
            // Every index not matched above, 7 included, runs this lookup with a WalletFragment
            // target.
            default: {
                UiState2 value = (UiState2) ((ValueHolder6) argument).getValue();
                if (value instanceof ContentState) {
                    contentState = (ContentState) value;
                }
                if (contentState != null) {
                    invoke = contentState.defaultCreationExtras();
                    if (invoke != null) {
                        return invoke;
                    }
                }
                invoke = ((WalletFragment) target).defaultCreationExtras();
                return invoke;
            }
        }
    }
}
