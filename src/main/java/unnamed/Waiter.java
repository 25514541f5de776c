package unnamed;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    /**
     * Binds the new waiter to the thread that creates it.
     */
    public Waiter() {
        ThreadHandles.THREAD.putThread(this, Thread.currentThread());
    }

    // Creates a waiter that is not bound to the current thread.
    public Waiter(int i) {
    }
}
