/*
 * Declares three no-argument callbacks that implementers receive: onStart, onStop and onComplete.
 */
package unnamed;

public interface ActionListener {
    void onComplete();

    void onStart();

    void onStop();
}
