/*
 * Interpolation contract whose interpolate derives a time from its inputs and then evaluates at
 * that time. As a RequestMapper, it maps any request to a ChatRepository wrapping itself.
 */
package unnamed;

public interface FloatInterpolation extends RequestMapper {
    @Override
    default SpanResolver apply(Request2 request) {
        return new ChatRepository(this);
    }

    default float interpolate(float start, float end, float value) {
        return evaluateAtTime(computeTimeFor(start, end, value), start, end, value);
    }

    float evaluateAtTime(long time, float start, float end, float value);

    long computeTimeFor(float start, float end, float value);

    float evaluateAtTimeBounds(long time, float start, float end, float value);
}
