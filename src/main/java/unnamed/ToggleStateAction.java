/*
 * Suspend lambda with two behaviours, chosen by kind, that act on an InteractionNode's
 * activeInteraction slot. Kind 0 starts an interaction: if none is active, it creates a
 * StartInteraction, launches a coroutine in the node's scope to pass it to the interaction source
 * when one exists, and records it as active. Any other kind ends the interaction: if one is
 * active, it launches emission of a matching EndInteraction and clears the slot. create and invoke
 * build a fresh instance per call and run it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleStateAction extends SuspendLambda implements Function2 {

   public final int kind;
   public final InteractionNode target;

   public ToggleStateAction(InteractionNode target, Continuation2 completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      int nextKind;
      InteractionNode node;
      // Each new frame keeps the same target. Kind 0 maps to 0 and every other kind maps to 1, so
      // copies always stay in one of the two branches.
      switch(this.kind) {
         case 0:
            nextKind = 0;
            node = this.target;
            return new ToggleStateAction(node, completion, nextKind);
         default:
            nextKind = 1;
            node = this.target;
            return new ToggleStateAction(node, completion, nextKind);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ToggleStateAction action;
      switch(this.kind) {
         case 0:
            action = (ToggleStateAction)this.create((CoroutineScope2)scope, (Continuation2)completion);
            return action.invokeSuspend(Unit.INSTANCE);
         default:
            action = (ToggleStateAction)this.create((CoroutineScope2)scope, (Continuation2)completion);
            return action.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.kind) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.x(result);
            InteractionNode node = this.target;
            // This guard turns a repeated start into a no-op while an interaction is active, so
            // starts never stack.
            if(node.activeInteraction == null) {
               StartInteraction start = new StartInteraction();
               InteractionSource source = node.interactionSource;
               if(source != null) {
                  ComposeUtils4.launch(node.getScope(),
                        null,
                           null,
                              new SuspendLambdaSwitch(0,
                                    null,
                                       source,
                                          start), 3);
               }

               // Recorded even when there is no source, so a later end still finds and clears it.
               node.activeInteraction = start;
            }
            return Unit.INSTANCE;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.x(result);
            InteractionNode node = this.target;
            StartInteraction start = node.activeInteraction;
            // Ending with nothing active does nothing. The EndInteraction wraps the exact start
            // object it closes.
            if(start != null) {
               EndInteraction end = new EndInteraction(start);
               InteractionSource source = node.interactionSource;
               if(source != null) {
                  ComposeUtils4.launch(node.getScope(),
                        null,
                           null,
                              new SuspendLambdaSwitch(1,
                                    null,
                                       source,
                                          end), 3);
               }

               // Cleared right after the launch, without waiting for the emission, so a new start
               // can follow at once.
               node.activeInteraction = null;
            }
            return Unit.INSTANCE;
         }
      }
   }
}
