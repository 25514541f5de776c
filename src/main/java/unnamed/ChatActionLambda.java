/*
 * Defers a Compose call. Each constructor captures all the arguments of one render function, and
 * `invoke` later replays them with the `Composer` it is given. `switchIndex` picks the target: 0
 * for `RowLayout.render` and 1 for `AppHelpers2.render`. Both variants reuse the shared `Object`
 * fields with different types, so `invoke` casts them back according to `switchIndex`. The first
 * argument of `invoke` must be a `Composer` and the second an `Integer`, and because the fields
 * are final every replay renders the same captured values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.pk.data.network.socket.response.OnAirInfo;
import com.pk.model.NicknameStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatActionLambda implements Function2 {
    /**
     * Set only by the constructors; it decides both which render function `invoke` calls and which
     * types the `Object` fields hold.
     */
    public final int switchIndex;
    public final Object title;
    public final Object subtitle;
    public final Object description;
    public final Object imageUrl;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;
    public final Object extraText;
    public final Object info;
    public final Function1 onClick;
    public final Modifier modifier;
    public final Object style;

    /**
     * Variant 1: here the `Object` fields carry non-text values, e.g. `title` holds the
     * `Function0`, `subtitle` the `ViewState` and `style` the `ComposeStyle`; `flags` keeps the
     * caller's change bits.
     */
    public ChatActionLambda(boolean enabled, Function0 function0, ViewState viewState, Modifier modifier, CommentState commentState, ComposeParam composeParam, ComposeModifier composeModifier, NestedScrollConsumer nestedScrollConsumer, ComposeStyle composeStyle, boolean visible, Function1 function1, int flags) {
        this.switchIndex = 1;
        this.enabled = enabled;
        this.title = function0;
        this.subtitle = viewState;
        this.modifier = modifier;
        this.description = commentState;
        this.imageUrl = composeParam;
        this.extraText = composeModifier;
        this.info = nestedScrollConsumer;
        this.style = composeStyle;
        this.visible = visible;
        this.onClick = function1;
        this.flags = flags;
    }

    /**
     * Variant 0: the text fields hold Strings, `info` the `OnAirInfo` and `style` the
     * `NicknameStyle`.
     */
    public ChatActionLambda(String titleText, String subtitleText, String descriptionText, String imageUrlText, boolean enabled, boolean visible, int flags, String extraTextValue, OnAirInfo onAirInfo, Function1 function1, Modifier modifier, NicknameStyle nicknameStyle, int mask) {
        this.switchIndex = 0;
        this.title = titleText;
        this.subtitle = subtitleText;
        this.description = descriptionText;
        this.imageUrl = imageUrlText;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
        this.extraText = extraTextValue;
        this.info = onAirInfo;
        this.onClick = function1;
        this.modifier = modifier;
        this.style = nicknameStyle;
    }

    /**
     * Reads every field once into locals before branching, since both branches need most of them
     * under different casts. A field filled by the other constructor would fail its cast, so
     * `switchIndex` and the field contents must stay in step.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object styleValue = this.style;
        Object infoValue = this.info;
        Object extraTextValue = this.extraText;
        Object imageUrlValue = this.imageUrl;
        Object descriptionValue = this.description;
        Object subtitleValue = this.subtitle;
        Object titleValue = this.title;
        int i = this.switchIndex;
        switch (i) {
            case 0:
                NicknameStyle nicknameStyle = (NicknameStyle) styleValue;
                OnAirInfo onAirInfo = (OnAirInfo) infoValue;
                String extraTextString = (String) extraTextValue;
                String imageUrlString = (String) imageUrlValue;
                String descriptionString = (String) descriptionValue;
                String subtitleString = (String) subtitleValue;
                String titleString = (String) titleValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The cast above only requires the second argument to be a non-null `Integer`.
                // Variant 0 passes a fixed 1 to `updateFlags` and forwards `this.flags` as an
                // ordinary argument.
                int updatedFlags = ComposeUtils2.updateFlags(1);
                RowLayout.render(titleString, subtitleString, descriptionString, imageUrlString, this.enabled, this.visible, this.flags, extraTextString, onAirInfo, this.onClick, this.modifier, nicknameStyle, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) titleValue;
                ViewState viewState = (ViewState) subtitleValue;
                CommentState commentState = (CommentState) descriptionValue;
                ComposeParam composeParam = (ComposeParam) imageUrlValue;
                ComposeModifier composeModifier = (ComposeModifier) extraTextValue;
                NestedScrollConsumer nestedScrollConsumer = (NestedScrollConsumer) infoValue;
                ComposeStyle composeStyle = (ComposeStyle) styleValue;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 1 instead ORs 1 into the captured flags before `updateFlags`, e.g.
                // captured 6 becomes 7, and passes the result to `AppHelpers2.render` as its
                // flags.
                int updatedFlags2 = ComposeUtils2.updateFlags(this.flags | 1);
                AppHelpers2.render(this.enabled, function0, viewState, this.modifier, commentState, composeParam, composeModifier, nestedScrollConsumer, composeStyle, this.visible, this.onClick, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
