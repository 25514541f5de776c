/*
 * Builder over a PlayerStateMessage. Each of its four methods calls copyOnWrite before invoking
 * play, pause, stop or skip on the held instance, and any new mutator must keep that order.
 */
package unnamed;

public final class PlayerActions extends MessageBuilderBase {
   public final void onPlay() {
      this.copyOnWrite();
      ((PlayerStateMessage)this.instance).play();
   }

   public final void onPause() {
      this.copyOnWrite();
      ((PlayerStateMessage)this.instance).pause();
   }

   public final void onStop() {
      this.copyOnWrite();
      ((PlayerStateMessage)this.instance).stop();
   }

   public final void onSkip() {
      this.copyOnWrite();
      ((PlayerStateMessage)this.instance).skip();
   }

   public PlayerActions(LiteMessage defaultInstance) {
      super(defaultInstance);
   }
}
