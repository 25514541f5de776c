/*
 * Function0 whose behaviour depends on caseIndex, with its five untyped fields read as different
 * types in each case. Case 0 builds a ComposeDataHolder from calendar month data. Case 1 runs one
 * of four callbacks chosen by a PlaybackState. Any other index either navigates to account
 * security or launches a RoomPrivilegeRefresher in a coroutine scope.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedInvoker implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Calendar constructor for case 0. It stores lastMonth in third and firstDayOfWeek in fourth,
     * which is the same mapping invoke reads back.
     */
    public ScopedInvoker(final YearMonth firstMonth, final YearMonth currentMonth, final DayOfWeek firstDayOfWeek, final YearMonth lastMonth, final ColorSchemeHolder outDateStyle) {
        this.caseIndex = 0;
        this.first = firstMonth;
        this.second = currentMonth;
        this.fourth = firstDayOfWeek;
        this.third = lastMonth;
        this.fifth = outDateStyle;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.caseIndex) {
            case 0: {
                return new ComposeDataHolder(((YearMonth)this.first), ((YearMonth)this.second), ((DayOfWeek)this.fourth), ((YearMonth)this.third), ((ColorSchemeHolder)this.fifth), null);
            }
            case 1: {
                int v = 0;
                // Maps the state to 1 to 4, and any other constant stays at 0. A null state throws
                // a NullPointerException here.
                switch(((PlaybackState)this.first)) {
                    case Idle: {
                        v = 1;
                        break;
                    }
                    case Recording: {
                        v = 2;
                        break;
                    }
                    case Playing: {
                        v = 3;
                        break;
                    }
                    case Pausing: {
                        v = 4;
                    }
                }
                switch(v) {
                    // Field mapping for case 1: second runs for Idle, third for Recording, fourth
                    // for Playing and fifth for Pausing.
                    case 1: {
                        ((Function0)this.second).invoke();
                        break;
                    }
                    case 2: {
                        ((Function0)this.third).invoke();
                        break;
                    }
                    case 3: {
                        ((Function0)this.fourth).invoke();
                        break;
                    }
                    case 4: {
                        ((Function0)this.fifth).invoke();
                        break;
                    }
                    default: {
                        // Reached only when the state matched none of the four constants.
                        Unreachable.fail();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Field mapping for this case: first is the view model, second the activity, third
                // the scope, fourth the navigator and fifth the banner ad.
                if(((MainViewModel)this.first).shouldNavigateToLogin()) {
                    final ActivityHost activity = (ActivityHost)this.second;
                    // With no activity, nothing happens even though login navigation was
                    // requested.
                    if(activity != null) {
                        ((AccountSecurityNavigator)this.fourth).navigate(activity);
                    }
                    return Unit.INSTANCE;
                }
                // Only when login navigation is not needed does the privilege refresh launch, and
                // it runs in the given scope instead of blocking.
                RetryUtils.launchWithDefaultContext(((CoroutineScope)this.third), new RoomPrivilegeRefresher(((ActivityHost)this.second), ((BannerAd)this.fifth), null));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. The caller must supply objects of the types that the selected case
     * casts to, or invoke throws a ClassCastException.
     */
    public ScopedInvoker(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int caseIndex2) {
        this.caseIndex = caseIndex2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
