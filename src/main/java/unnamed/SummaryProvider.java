package unnamed;

import androidx.preference.Preference;

/**
 * Supplies the summary text shown for a given androidx Preference.
 */
public interface SummaryProvider {
   CharSequence provideSummary(Preference preference);
}
