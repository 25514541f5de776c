/*
 * Compose lambda holding an order, two flags, success and error callbacks and a Modifier. When
 * invoked with a Composer and an Integer, it renders the order through UserSkillMapper.renderOrder
 * with those stored values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.pk.data.network.response.OrderData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OrderActionInvoker implements Function2 {
    public final boolean flagB;
    public final boolean flagC;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final OrderData order;
    public final Modifier session;

    /**
     * The trailing int argument is not stored.
     */
    public OrderActionInvoker(OrderData orderData, boolean flagB, boolean flagC, Function1 onSuccess, Function1 onError, Modifier session, int i) {
        this.order = orderData;
        this.flagB = flagB;
        this.flagC = flagC;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 49, not from the passed Integer, so each
        // invocation passes the same flags to renderOrder.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        UserSkillMapper.renderOrder(this.order, this.flagB, this.flagC, this.onSuccess, this.onError, this.session, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
