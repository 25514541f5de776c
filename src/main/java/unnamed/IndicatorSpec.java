package unnamed;

public interface IndicatorSpec {


    long getPrimaryColor();

    long getSecondaryColor();

    float getProgress();

    default float getStartProgress() {
        return 0.0f;
    }

    default float getStrokeWidth() {
        return 2.0f;
    }

    default long getSize() {
        return ChargeNavigation.pack(48.0f, 48.0f);
    }

    default float getMaxValue() {
        return Float.MAX_VALUE;
    }

    default float getPadding() {
        return 16.0f;
    }
}
