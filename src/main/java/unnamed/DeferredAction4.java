/*
 * Runnable that starts the lifecycle of the request owner when mode is 0 and stops it for any
 * other mode. The owner is cast to HitBuilder4, so it must be one.
 */
package unnamed;

public final class DeferredAction4 implements Runnable {

    public final int mode;

    public final TimerRequest request;

    public DeferredAction4(TimerRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TimerRequest request = this.request;
        switch (mode) {
            case 0:
                ((HitBuilder4) request.owner).lifecycle.start();
                return;
            default:
                ((HitBuilder4) request.owner).lifecycle.stop();
                return;
        }
    }

}
