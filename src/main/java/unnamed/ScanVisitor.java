package unnamed;

// Every visit is a no-op by default; subclasses override the ones they need.
public abstract class ScanVisitor {
    /**
     * Each call receives the bridge that produced the value.
     */
    public void visitFloat(JavascriptBridge receiver, float value) {
    }

    public void visitPair(JavascriptBridge receiver, TriggerValue trigger) {
    }

    public void visitStart(JavascriptBridge receiver) {
    }

    public void visitObject(JavascriptBridge receiver, ObjectValue value) {
    }

    public void visitText(JavascriptBridge receiver, String text) {
    }
}
