/*
 * Callback for a selected time range changing per sender type, or being reset.
 */
package unnamed;

import com.pk.model.TimeRange;

public interface TimeRangeListener {
    void onRangeChanged(GiftWallSenderType type, TimeRange range);

    void onReset();
}
