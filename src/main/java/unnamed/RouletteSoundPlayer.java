/*
 * Plays a roulette roll sound through a SoundPool capped at two simultaneous streams, loading the
 * sample once at construction and releasing the pool on request.
 */
package unnamed;

import android.content.Context;
import android.media.SoundPool;

import com.pk.playone.R;

public final class RouletteSoundPlayer implements SoundPlayer {
    public int streamId;
    public final SoundPool soundPool;

    public RouletteSoundPlayer(Context context) {
        SoundPool pool = new SoundPool.Builder().setMaxStreams(2).build();
        this.soundPool = pool;
        this.streamId = -1;
        // Holds the id returned by SoundPool.load, which play passes back to SoundPool.play.
        this.streamId = this.soundPool.load(context, R.raw.roulette_roll, 1);
    }

    @Override
    public final void play() {
        if (this.streamId != -1) {
            float volume = RangesKt.coerceIn(0.5F, 0.0F, 1.0F);
            this.soundPool.play(this.streamId, volume, volume, 1, 0, 1.0F);
        }
    }

    @Override
    public final void release() {
        this.soundPool.release();
    }
}
