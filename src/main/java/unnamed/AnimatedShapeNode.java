/*
 * Node that keeps a corner radius, a frame callback and a color spec, and delegates to an event
 * source built in its constructor with a callback bound to this node. It reports that it is not
 * focusable and cannot scroll back, and drawContent applies its color spec to the given semantics
 * visitor.
 */
package unnamed;

public final class AnimatedShapeNode extends DelegatingNode implements SemanticsModifierNode {
   public final EventSource animationNode;
   public float cornerRadius;
   public ColorSpec animationSpec;
   public AnimationFrameCallback borderStyle;
   public BorderCache shapeState;

   public AnimatedShapeNode(float cornerRadius, AnimationFrameCallback borderStyle, ColorSpec animationSpec) {
      this.cornerRadius = cornerRadius;
      this.borderStyle = borderStyle;
      this.animationSpec = animationSpec;
      FunctionLambda2 callback = new FunctionLambda2(20, this);
      EventSource source = new EventSource(new EventSourceState(), callback);
      // The event source is registered as this node's delegate and also kept in animationNode for
      // direct access.
      this.delegate(source);
      this.animationNode = source;
   }

   @Override
   public final boolean canScrollBack() {
      return false;
   }

   @Override
   public final void drawContent(SemanticsVisitor visitor) {
      SemanticsPropertyArrays.apply(visitor, this.animationSpec);
   }

   @Override
   public final boolean isFocusable() {
      return false;
   }
}
