/*
 * Keeps a stream id with two running byte counts, total and acknowledged. record adds to both
 * under the counter's lock and rejects negative additions or an acknowledged count above total.
 * unacknowledged takes the same lock and returns their difference. computeSunTimes writes two
 * millisecond times and a 0-or-1 state into the same three fields. current changes only the
 * toString output.
 */
package unnamed;

public final class WindowCounter {

    /**
     * 0 and 1 mark the two static initial windows, 2 the no-argument constructor and 3 the
     * stream-id constructor.
     */
    public final int current;

    public static WindowCounter instance;

    public static final WindowCounter initialWindow = new WindowCounter(-3, -9223372036854775807L, -1L, 0);

    public static final WindowCounter initialAckWindow = new WindowCounter(-3, -9223372036854775807L, -1L, 1);

    public WindowCounter(int streamId, long totalBytes, long ackedBytes, int kind) {
        this.current = kind;
        this.streamId = streamId;
        this.totalBytes = totalBytes;
        this.ackedBytes = ackedBytes;
    }


    public int streamId;
    public long totalBytes, ackedBytes;

    /**
     * Flags bit 1 forces total to 0 and bit 2 forces update to 0. Example: with counts 100 and 40,
     * record(w, 20, 70, 0) gives 120 and 110; a following record(w, 0, 90, 0) makes acknowledged
     * 200, above total 120, and throws IllegalStateException.
     */
    public static void record(WindowCounter window, long total, long update, int flags) {
        if ((flags & 1) != 0) total = 0;
        if ((flags & 2) != 0) update = 0;

        // Locks the window itself, the same monitor unacknowledged uses, so a reader never sees
        // one count updated without the other.
        synchronized (window) {
            if (total < 0) {
                throw new IllegalStateException("Check failed.");
            }
            if (update < 0) {
                throw new IllegalStateException("Check failed.");
            }
            window.totalBytes += total;
            window.ackedBytes += update;
            if (window.ackedBytes > window.totalBytes) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }




    // sun times

    public void computeSunTimes(double latitude, double longitude, long dateMillis) {
        long start2000 = 946728000000L;
        float ms2000 = dateMillis - start2000;
        // 8.64E07 is the number of milliseconds in a day, so this gives days since start2000, in
        // float precision.
        float daysSince2000 = ms2000 / 8.64E07F;

        float meanSolarAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanSolarAnomaly;
        double trueAnomaly = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        trueAnomaly = Math.sin(2.0F * meanSolarAnomaly) * 0.00034906598739326 + trueAnomaly;
        double sunEclipticLongitude = Math.sin(meanSolarAnomaly * 3.0F) * 5.236000106378924e-06 + trueAnomaly + 1.796593063 + 3.141592653589793;

        double mean2000 = -longitude / 360.0;

        double julianCycle = Math.round(daysSince2000 - 0.0009F - mean2000) + 0.0009F + mean2000;

        double approxSolarTransit = Math.sin(anomaly) * 0.0053 + julianCycle;
        approxSolarTransit = Math.sin(2.0 * sunEclipticLongitude) * -0.0069 + approxSolarTransit;

        double sinSunDeclination = Math.sin(0.4092797040939331) * Math.sin(sunEclipticLongitude);
        double sunDeclination = Math.asin(sinSunDeclination);

        double latitudeRad = 0.01745329238474369 * latitude;
        double officialSunsetHourAngle = -0.10471975803375244;
        double cosHourAngle = (Math.sin(officialSunsetHourAngle) - Math.sin(sunDeclination) * Math.sin(latitudeRad)) / (Math.cos(sunDeclination) * Math.cos(latitudeRad));

        // A cosine outside -1 to 1 has no hour angle. At 1 or above the state becomes 1, at -1 or
        // below it becomes 0, and in both cases the two times are set to -1.
        if (cosHourAngle >= 1.0) {
            streamId = 1;
            totalBytes = -1;
            ackedBytes = -1;
            return;
        } else if (cosHourAngle <= -1) {
            streamId = 0;
            totalBytes = -1;
            ackedBytes = -1;
            return;
        }

        double sunAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

        // The hour angle's day fraction is added to and subtracted from the transit, then
        // converted back to milliseconds and shifted by start2000.
        totalBytes = Math.round((approxSolarTransit + sunAngle) * 8.64E07) + start2000; // sunset
        ackedBytes = Math.round((approxSolarTransit - sunAngle) * 8.64E07) + start2000;

        // The state is 0 only when dateMillis lies strictly between the earlier and the later
        // time; a value equal to either time gives 1.
        if (ackedBytes < dateMillis && totalBytes > dateMillis) {
            streamId = 0;
        } else {
            streamId = 1;
        }
    }




    public synchronized long unacknowledged() {
        return this.totalBytes - this.ackedBytes;
    }

    @Override
    public String toString() {
        // Kinds 0, 1 and 2 fall back to Object's identity string.
        switch (current) {
            case 3:
                return "WindowCounter(streamId=" + this.streamId + ", total=" + this.totalBytes + ", acknowledged=" + this.ackedBytes + ", unacknowledged=" + this.unacknowledged() + ")";
            default:
                return super.toString();
        }
    }

    public WindowCounter() {
        this.current = 2;
    }

    public WindowCounter(int streamId) {
        this.current = 3;
        this.streamId = streamId;
    }
}
