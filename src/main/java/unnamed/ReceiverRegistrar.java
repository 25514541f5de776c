/*
 * A Runnable that, for kind 0, registers the owner's receiver on the owner's context for the
 * android.media.AUDIO_BECOMING_NOISY broadcast. For any other kind it unregisters that same
 * receiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar implements Runnable {
    public final int kind;
    public final ReceiverOwner owner;

    public ReceiverRegistrar(ReceiverOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ReceiverOwner receiverOwner = this.owner;
        switch (i) {
            case 0: {
                ((Context)receiverOwner.context).registerReceiver((NoisyAudioReceiver)receiverOwner.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                break;
            }
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered, so this must run after a kind 0 instance.
            default: {
                ((Context)receiverOwner.context).unregisterReceiver((NoisyAudioReceiver)receiverOwner.receiver);
            }
        }
    }
}
