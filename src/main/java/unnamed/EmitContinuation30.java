/*
 * Continuation frame that stores the value it is resumed with and calls TransformingFlow4.emit
 * again, passing null and itself.
 */
package unnamed;

public final class EmitContinuation30 extends bz2 {

        public Object result;
        public int label;
        public final TransformingFlow4 emitter;

        public EmitContinuation30(TransformingFlow4 flow, zy2 continuation) {
            super(continuation);
            this.emitter = flow;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object emit;
            this.result = obj;
            // Sets the sign bit of label before re-entry; emit can test that bit to tell this
            // resumed call from a first call.
            this.label |= Integer.MIN_VALUE;
            emit = this.emitter.emit(null, this);
            return emit;
        }
}
