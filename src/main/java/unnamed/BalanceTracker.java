/*
 * Keeps fixed-size count, histogram, value and weight arrays for subclasses. Static helpers move
 * one count up or down according to its paired float value, and a third tests whether four counts
 * are balanced.
 */
package unnamed;

public abstract class BalanceTracker extends BaseReader {
    public final int[] counts = new int[4];
    public final int[] histogram = new int[8];
    public final float[] values = new float[4];
    public final float[] weights = new float[4];
    /**
     * lowCounts and highCounts each take half of histogram's length, so each has four slots.
     */
    public final int[] lowCounts = new int[histogram.length / 2];
    public final int[] highCounts = new int[histogram.length / 2];
    
    /** Decrements the count whose value is the lowest. */
    public static void decrementLowest(int[] counts, float[] values) {
        // Ties keep the earliest index because the comparison is strict. counts must be non-empty,
        // and values must have at least as many entries as counts.
        int lowestIndex = 0;
        float lowest = values[0];
        for (int index = 1; index < counts.length; index++) {
            float value = values[index];
            if (value < lowest) {
                lowestIndex = index;
                lowest = value;
            }
        }
        counts[lowestIndex]--;
    }
    
    /** Increments the count whose value is the highest. */
    public static void incrementHighest(int[] counts, float[] values) {
        int highestIndex = 0;
        float highest = values[0];
        for (int index = 1; index < counts.length; index++) {
            float value = values[index];
            if (value > highest) {
                highestIndex = index;
                highest = value;
            }
        }
        counts[highestIndex]++;
    }
    
    /**
     * Checks that the first two counts make up the expected share of all four
     * and that no count is ten times another.
     */
    public static boolean isRatioBalanced(int[] counts) {
        int firstPair = counts[0] + counts[1];
        // Example: counts {10, 10, 3, 2} give 20 / 25 = 0.8, which is inside the range; min is 2
        // and max is 10, and 10 < 20, so the result is true. All-zero counts give NaN, which fails
        // both range checks and returns false.
        float ratio = (float) firstPair / (counts[2] + firstPair + counts[3]);
        if (ratio >= 0.7916667F && ratio <= 0.89285713F) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int count : counts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            // A zero count makes min * 10 zero, so when no count is negative this check fails
            // whenever any count is zero.
            if (max < min * 10) {
                return true;
            }
        }
        return false;
    }
}
