/*
 * Adapts one bound receiver to Function1, with the caseId fixed at construction choosing which
 * action invoke runs on the receiver held by FunctionReferenceBase. Most cases launch a coroutine
 * in the receiver view model's scope with the argument passed in. The others add to a set, append
 * to a list or text builder, or perform an IME action. Every path returns Unit.INSTANCE.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.pk.data.network.response.OrderData;
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.collection.ObjectList;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

public final class GiftWallActions extends FunctionReferenceBase implements Function1 {
    public final int caseId;

    /**
     * The arguments reach the superclass in a different order: arity, flags, owner class,
     * receiver, name, signature; i3 only selects the case.
     */
    public GiftWallActions(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.caseId = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type and receiver type differ per case, so a caseId paired with the wrong
        // receiver or argument fails with ClassCastException.
        int caseId = this.caseId;
        Object obj3 = this.receiver;
        switch (caseId) {
            case 0:
                GiftWallItemData giftWallItemData = (GiftWallItemData) obj;
                GiftWallViewModel giftWallViewModel = (GiftWallViewModel) obj3;
                // Records the gift wall item in a coroutine that runs on the view model's own
                // dispatcher.
                CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(giftWallViewModel), giftWallViewModel.dispatcher, null, new GiftWallRecordLambda(giftWallViewModel, giftWallItemData, null, 0), 2);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                ItemIdTracker itemIdTracker = (ItemIdTracker) obj3;
                // Only records the id in processedIds; no coroutine is started.
                itemIdTracker.processedIds.add(str);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                TextActionViewModel textActionViewModel = (TextActionViewModel) obj3;
                // Cases 2 to 4 all launch TextActionCoroutine with its last argument set to 0, 1
                // and 2; only case 2 passes the view model's dispatcher, while cases 3 and 4 pass
                // null there and 3 as the final launch argument.
                CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(textActionViewModel), textActionViewModel.dispatcher, null, new TextActionCoroutine(str2, textActionViewModel, null, 0), 2);
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                TextActionViewModel textActionViewModel2 = (TextActionViewModel) obj3;
                CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(textActionViewModel2), null, null, new TextActionCoroutine(textActionViewModel2, str3, null, 1), 3);
                return Unit.INSTANCE;
            case 4:
                String str4 = (String) obj;
                TextActionViewModel textActionViewModel3 = (TextActionViewModel) obj3;
                CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(textActionViewModel3), null, null, new TextActionCoroutine(textActionViewModel3, str4, null, 2), 3);
                return Unit.INSTANCE;
            case 5:
                String str5 = (String) obj;
                InputViewModel inputViewModel = (InputViewModel) obj3;
                CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(inputViewModel), inputViewModel.dispatcher, null, new ListLoaderBlockFlag(14, null, str5, inputViewModel), 2);
                return Unit.INSTANCE;
            case 6:
                OrderData orderData = (OrderData) obj;
                OrderViewModel orderViewModel = (OrderViewModel) obj3;
                // The view model's ViewModelExceptionHandler goes in the context position, so
                // failures in the skill load reach it.
                CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(orderViewModel), new ViewModelExceptionHandler(orderViewModel), null, new UserSkillLoadCoroutine(orderViewModel, orderData, null), 2);
                return Unit.INSTANCE;
            case 7:
                GenderEnumB genderEnumB = (GenderEnumB) obj;
                GenderSelectionViewModel genderSelectionViewModel = (GenderSelectionViewModel) obj3;
                // Uses the shared RetryUtils.defaultPolicy as the context argument.
                CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(genderSelectionViewModel), RetryUtils.defaultPolicy, null, new StateSuspendLambda(10, null, genderEnumB, genderSelectionViewModel), 2);
                return Unit.INSTANCE;
            case 8:
                // Accepts any Number and unboxes it to int, so a Long or Double argument is
                // narrowed.
                int intValue = ((Number) obj).intValue();
                PositionViewModel positionViewModel = (PositionViewModel) obj3;
                CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(positionViewModel), positionViewModel.dispatcher, null, new DispatchingSuspendLambda(positionViewModel, intValue, null), 2);
                return Unit.INSTANCE;
            case 9:
                ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) obj;
                ((ObjectList) obj3).append(scrollCaptureCandidate);
                return Unit.INSTANCE;
            case 10:
                CharSequence charSequence = (CharSequence) obj;
                ((SpannableStringBuilder) obj3).append(charSequence);
                return Unit.INSTANCE;
            // Every caseId above 10 ends here and unwraps the ImeActionBox value for the decorator
            // node.
            default:
                ((TextFieldDecoratorModifierNode) obj3).performImeAction(((ImeActionBox) obj).value);
                return Unit.INSTANCE;
        }
    }
}
