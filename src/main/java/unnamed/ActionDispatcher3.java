/*
 * Wraps a stored zero-argument function as an event listener: onEvent ignores the event object and
 * invokes that function once per call, whatever class id the instance was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher3 implements EventListener2 {
    public final int $classId;
    public final Function0 $this_unified;
    
    public ActionDispatcher3(int classId, Function0 function) {
        this.$classId = classId;
        this.$this_unified = function;
    }
    
    @Override
    public final void onEvent(ZeroArgAction action) {
        // Every id runs the same action.
        switch (this.$classId) {
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                 this.$this_unified.invoke();
                 return;
        }
    }
}
