/*
 * Maps a page index to calendar data for a pager, choosing by kind. Kind 0 builds the day grid of
 * the month that lies that many months after the state's start month. Any other kind looks the
 * index up in the state's month cache. The grid adds leading days so that the first column matches
 * the chosen first day of the week, and trailing days so that the last row is full. Unless the
 * fill style is EndOfRow, it also adds whole rows until there are six.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.jvm.functions.Function1;

public final class CalendarPageMapper implements Function1
{
    public final int kind;
    public final ItemHolder state;

    public CalendarPageMapper(ItemHolder state, int kind)
    {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1)
    {
        int kind = this.kind;
        ItemHolder state = this.state;
        Integer p1a = (Integer) p1;
        switch(kind)
        {
            case 0:
                // Lays out the month that lies the given number of pages after the start month.
                int i = p1a.intValue();
                YearMonth state2 = state.startMonth();
                DayOfWeek dow = (DayOfWeek) ((ObservableState) state.firstDayOfWeekState).getValue();
                ShapeHolder weekStartBehavior = (ShapeHolder) ((ObservableState) state.fillStyleState).getValue();
                YearMonth monthT = state2.plusMonths((long) i);
                LocalDate localMonthStartDate = monthT.atDay(1);
                DayOfWeek localMonthStartDow = localMonthStartDate.getDayOfWeek();
                // Leading days: with weeks starting Monday and a month starting Wednesday, (2 - 0
                // + 7) % 7 = 2; adding 7 keeps the difference non-negative when the month starts
                // earlier in the week than the first day.
                int weekCalc1 = (localMonthStartDow.ordinal() - dow.ordinal() + 7) % 7;
                int lastDay = monthT.lengthOfMonth() + weekCalc1;
                // Trailing days: a 31-day month with 2 leading days gives lastDay 33, and 33 % 7 =
                // 5, so 2 trailing days fill the row; a remainder of 0 needs none.
                int weekCalc2 = lastDay % 7;
                int weeks = 0;
                if(weekCalc2 != 0)
                {
                    weekCalc2 = 7 - weekCalc2;
                }
                else
                {
                    weekCalc2 = 0;
                }
                // For other fill styles, 33 + 2 = 35 cells is 5 rows, so (6 - 5) * 7 = 7 more
                // cells are added, 42 in all; EndOfRow stops at 35.
                if(weekStartBehavior != ShapeHolder.EndOfRow)
                {
                    weeks = (6 - (lastDay + weekCalc2) / 7) * 7;
                }

                return new MonthGrid(monthT, weekCalc1, weekCalc2 + weeks).days;


            default:
                p1a.intValue();
                return state.monthCache.get(p1a);
        }
    }
}
