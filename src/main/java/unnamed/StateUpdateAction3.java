/*
 * Zero-argument action whose kind selects one of five behaviours over two AnchorSource holders.
 * Kind 0 returns the String a stored function gives for a Duration. Kind 1 clears a flag and posts
 * a held value. Kinds 2 and 3 copy a selected skill id into valueFlow, using -1 when there is
 * none. Any other kind dismisses a showing custom view.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;

import com.pk.feature.twitch.TwitchActivity;
import com.pk.model.SimpleSkillData;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction3 implements Function0 {
    public final int kind;
    public final AnchorSource stateFlow;
    public final AnchorSource valueFlow;

    public StateUpdateAction3(AnchorSource stateFlow, AnchorSource valueFlow, int kind) {
        this.kind = kind;
        this.stateFlow = stateFlow;
        this.valueFlow = valueFlow;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // stateFlow must hold a Function1 and valueFlow a Duration, or the casts throw
                // ClassCastException.
                return (String) ((Function1) this.stateFlow.getValue()).invoke((Duration) this.valueFlow.getValue());
            case 1:
                // The flag is set to false before the held value is passed to DelayedEmitter.post.
                this.stateFlow.setValue(Boolean.FALSE);
                DelayedEmitter.post(((ParamHolder) this.valueFlow.getValue()).value);
                return Unit.INSTANCE;
            case 2: {
                ContentState contentState = (ContentState) this.stateFlow.getValue();
                SimpleSkillData skill = contentState.data.skill;
                Integer skillId;
                // A missing skill and a skill without an id both give -1, for example when the
                // content has no skill attached.
                if (skill == null || (skillId = skill.id) == null) {
                    skillId = -1;
                }
                this.valueFlow.setValue(skillId);
                return Unit.INSTANCE;
            }
            case 3: {
                TimelineItem item = ((BossOrderState) this.stateFlow.getValue()).selectedItem;
                // Only an EmptyBossOrder selection can carry a skill; any other item, or null,
                // gives -1.
                EmptyBossOrder bossOrder = item instanceof EmptyBossOrder ? (EmptyBossOrder) item : null;
                SimpleSkillData skill;
                Integer skillId;
                if (bossOrder == null || (skill = bossOrder.order.skill) == null || (skillId = skill.id) == null) {
                    skillId = -1;
                }
                this.valueFlow.setValue(skillId);
                return Unit.INSTANCE;
            }
            default:
                int flags = TwitchActivity.screenFlags;
                // Nothing happens unless a view is held. When one is, the callback, if present, is
                // told the view is hidden, and then both holders are cleared.
                if ((View) this.stateFlow.getValue() != null) {
                    WebChromeClient.CustomViewCallback callback = (WebChromeClient.CustomViewCallback) this.valueFlow.getValue();
                    if (callback != null) {
                        callback.onCustomViewHidden();
                    }

                    this.stateFlow.setValue(null);
                    this.valueFlow.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
