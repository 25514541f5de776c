/*
 * A one-argument callback that takes a Long position and applies it, with the captured speed,
 * context and repository, through PlaybackUtils.applyState, passing onDone along.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackSubmitCallback implements Function1 {

    public final MutableRef $holder;
    public final float $speed;

    public final PlaybackContext $context;

    public final PlaybackRepository $repository;

    public final Function1 $onDone;


    public PlaybackSubmitCallback(MutableRef holder, float speed, PlaybackContext context, PlaybackRepository repository, Function1 onDone) {
        this.$holder = holder;
        this.$speed = speed;
        this.$context = context;
        this.$repository = repository;
        this.$onDone = onDone;
    }


    @Override
    public Object invoke(Object p1) {
        long position = (Long) p1;
        // The state is read from the holder at call time, so an assignment made to the holder
        // after construction is the one used.
        PlaybackState state = (PlaybackState) this.$holder.element;

        PlaybackUtils.applyState(state, position, this.$speed, this.$context, this.$repository, this.$onDone);
        return Unit.INSTANCE;
    }
}
