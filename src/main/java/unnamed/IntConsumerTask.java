/*
 * Runnable that passes a stored int to an IntConsumer when run.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerTask implements Runnable
{
    public final IntConsumer consumer;
    public final int value;
    public final int mode;

    public IntConsumerTask(IntConsumer consumer, int value,int mode)
    {
        this.mode = mode;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final void run()
    {
        int number = mode;
        int argument = value;
        IntConsumer intConsumer = consumer;
        // Both branches make the same accept(value) call, so mode does not change what run does,
        // and each run passes the same value again.
        switch (number) {
            case 0:
                intConsumer.accept(argument);
                return;
            default:
                intConsumer.accept(argument);
        }
    }
}
