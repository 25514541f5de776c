/*
 * Source of kotlin.time TimeMarks for the current moment.
 */
package unnamed;

import kotlin.time.TimeMark;

public interface TimeSource {
	TimeMark markNow();
}
