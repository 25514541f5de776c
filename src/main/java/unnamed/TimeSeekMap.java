/*
 * Seek map built from parallel arrays of positions and times in microseconds. getSeekPoints
 * returns the entry at or before the requested time, paired with the entry after it.
 */
package unnamed;

public final class TimeSeekMap implements SeekMap {

    public final LongArrayList positionArray;
    public final LongArrayList timeUsArray;
    public long durationUs;

    public TimeSeekMap(long durationUs, long[] positions, long[] timesUs) {
        DecorationUiUtils.requireTrue(positions.length == timesUs.length);
        int length = timesUs.length;
        // When the first time is after 0, a (0, 0) point is put in front; for example, times 500
        // and 900 become 0, 500, 900.
        if (length > 0 && timesUs[0] > 0) {
            int i = length + 1;
            positionArray = new LongArrayList(i);
            timeUsArray = new LongArrayList(i);
            positionArray.add(0L);
            timeUsArray.add(0L);
        } else {
            positionArray = new LongArrayList(length);
            timeUsArray = new LongArrayList(length);
        }
        positionArray.addAll(positions);
        timeUsArray.addAll(timesUs);
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return timeUsArray.size > 0;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeInUs) {
        LongArrayList times = timeUsArray;
        if (times.size == 0) {
            SeekPoint start = SeekPoint.START;
            return new SeekPoints(start, start);
        }
        int index = MediaStateChecker.findFloorIndex(times, timeInUs);
        long time = times.get(index);
        SeekPoint seekPoint = new SeekPoint(time, positionArray.get(index));
        // An exact hit or the last entry returns the same point twice. Otherwise the pair brackets
        // the time; for example, 700 among 0, 500, 900 gives 500 and 900.
        if (time == timeInUs || index == times.size - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        SeekPoint nextPoint = new SeekPoint(times.get(index + 1), positionArray.get(index + 1));
        return new SeekPoints(seekPoint, nextPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
