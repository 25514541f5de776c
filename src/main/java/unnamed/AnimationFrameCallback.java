/*
 * Declares a single abstract hook, onFrame, which subclasses implement to receive a fraction, a
 * time value and a FrameState.
 */
package unnamed;

public abstract class AnimationFrameCallback {
    public abstract void onFrame(float fraction, long time, FrameState state);
}
