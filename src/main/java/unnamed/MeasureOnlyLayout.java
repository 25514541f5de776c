/*
 * A BaseCommand whose measureContent ignores every argument except owner and only calls
 * requestMeasure on it. DEFAULT is a shared instance built with (0, 0, 3).
 */
package unnamed;

public final class MeasureOnlyLayout extends BaseCommand {

    public static final MeasureOnlyLayout DEFAULT = new MeasureOnlyLayout(0, 0, 3);

    @Override
    public final void measureContent(CommandContext context, ActionParams params, ActionOwner owner, ActionHolder holder, ListSource source) {
        owner.requestMeasure();
    }

    public MeasureOnlyLayout(int queueSize, int maxQueueSize, int priority) {
        super(queueSize, maxQueueSize, priority);
    }
}
