/*
 * No-argument Kotlin callback that turns off the held dialog's refreshing state and returns Unit.
 * The kind field picks a switch branch, but both branches call setRefreshing(false), so every kind
 * value behaves the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final int kind;
    public final DialogHolder dialog;

    public DismissCallback(DialogHolder dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DialogHolder dialogholder = this.dialog;
        switch (kind) {
            case 0:
                dialogholder.setRefreshing(false);
                return Unit.INSTANCE;
            default:
                dialogholder.setRefreshing(false);
                return Unit.INSTANCE;
        }
    }
}
