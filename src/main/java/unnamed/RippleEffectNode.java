/*
 * Draw node that paints an overlay using zk2.b(zk2.b, 0.3f) while pressed, or zk2.b(zk2.b, 0.1f)
 * while hovered or focused, and nothing otherwise. a1 launches a SwitchedSuspendLambda in the
 * node's coroutine scope.
 */
package unnamed;

public final class RippleEffectNode extends ne9 implements hc4 {
    public final mj9 owner;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public RippleEffectNode(mj9 owner0) {
        this.owner = owner0;
    }

    @Override
    public final void G0(w38 target) {
        target.a();
        ic4 drawScope0 = target.a;
        if(this.pressed) {
            ic4.V(target, zk2.b(zk2.b, 0.3f), 0L, drawScope0.g(), 0.0f, null, null, 0x7A);
            // Pressed takes precedence: this return keeps the 0.1 overlay from also being drawn.
            return;
        }
        if(this.hovered || this.focused) {
            ic4.V(target, zk2.b(zk2.b, 0.1f), 0L, drawScope0.g(), 0.0f, null, null, 0x7A);
        }
    }

    @Override
    public final void a1() {
        za1.M(this.W0(), null, null, new SwitchedSuspendLambda(this, null, 26), 3);
    }
}
