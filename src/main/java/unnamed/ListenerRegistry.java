/*
 * Base for a media source that owns child sources keyed by id, each stored with the caller and
 * event forwarder created for it. bindChild registers and prepares a child. pause, start, stop and
 * release fan out to every stored child, and release also detaches the forwarders and empties the
 * map.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry extends MediaSourceBase {
   public TransferMonitor dispatcher;
   public final HashMap entries;
   public Handler handler;

   public ListenerRegistry() {
      this.entries = new HashMap();
   }

   /**
    * Identity hooks that subclasses may override to adjust a value for a given id.
    */
   public int adjustInt(int value, Object id) {
      return value;
   }

   public long adjustLong(long value, Object id) {
      return value;
   }

   /**
    * Each id may be bound only once. handler, child and playerId must be non-null, because the
    * getClass calls throw NullPointerException otherwise, before the child is prepared.
    */
   public final void bindChild(Object id, MediaSourceBase child) {
      HashMap entries = this.entries;
      boolean absent;
      if(!entries.containsKey(id)) {
         absent = true;
      } else {
         absent = false;
      }

      DecorationUiUtils.requireTrue(absent);
      ChildSourceCaller caller = new ChildSourceCaller(this, id);
      ChildEventForwarder forwarder = new ChildEventForwarder(this, id);
      entries.put(id, new ScreenDependencies(child, caller, forwarder));
      Handler handler = this.handler;
      handler.getClass();
      child.getClass();
      // Event listeners and DRM listeners both run on this registry's handler.
      CopyOnWriteArrayList listeners = child.eventDispatcher.listeners;
      HandlerListener eventEntry = new HandlerListener();
      eventEntry.handler = handler;
      eventEntry.listener = forwarder;
      listeners.add(eventEntry);
      this.handler.getClass();
      listeners = child.drmEventDispatcher.listeners;
      DrmListenerEntry drmEntry = new DrmListenerEntry();
      drmEntry.handler = handler;
      drmEntry.listener = forwarder;
      listeners.add(drmEntry);
      TransferMonitor dispatcher = this.dispatcher;
      PlayerIdentity playerId = this.playerId;
      playerId.getClass();
      // The child is prepared with the caller built for its id, the same caller that release,
      // start and stop later pass to it.
      child.prepareSource(caller, dispatcher, playerId);
      // If no caller of this registry is enabled, the new child is disabled right away.
      if(enabledCallers.isEmpty()) {
         child.disable(caller);
      }

   }

   @Override
   public void pause() {
      Iterator iterator = this.entries.values().iterator();

      while(iterator.hasNext()) {
         ((ScreenDependencies)iterator.next()).repository.pause();
      }

   }

   @Override
   public void release() {
      HashMap entries = this.entries;
      Iterator iterator = entries.values().iterator();

      while(iterator.hasNext()) {
         ScreenDependencies entry = (ScreenDependencies)iterator.next();
         MediaSourceBase child = entry.repository;
         ChildEventForwarder forwarder = entry.adapter;
         // Each child is released and both of its forwarder registrations are removed before the
         // map is cleared, so a later bindChild can reuse the ids.
         child.releaseSource(entry.callback);
         child.removeEventListener(forwarder);
         child.removeDrmEventListener(forwarder);
      }

      entries.clear();
   }

   public abstract void attachChild(Object id, MediaSourceBase child, SourceTimeline timeline);

   @Override
   public final void start() {
      Iterator iterator = this.entries.values().iterator();

      while(iterator.hasNext()) {
         ScreenDependencies entry = (ScreenDependencies)iterator.next();
         entry.repository.disable(entry.callback);
      }

   }

   @Override
   public final void stop() {
      Iterator iterator = this.entries.values().iterator();

      while(iterator.hasNext()) {
         ScreenDependencies entry = (ScreenDependencies)iterator.next();
         entry.repository.enable(entry.callback);
      }

   }

   public abstract PeriodId wrapOutput(Object id, PeriodId periodId);
}
