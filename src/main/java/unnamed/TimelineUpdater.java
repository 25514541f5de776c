/*
 * Applies a new timeline to a holder chosen by kind. Kind 0 treats the payload as a masking source
 * and wraps the incoming timeline in a masked timeline. That masked timeline keeps the earlier
 * window and period uids once a timeline has been received. It then works out where a pending
 * period should start, marks the source prepared, publishes the masked timeline and creates the
 * pending period with its resolved id. Any other kind posts event 22 to the payload component's
 * event queue and ignores the timeline.
 */
package unnamed;

import android.util.Pair;

public final class TimelineUpdater{
   public final int kind;
   public final Object payload;

   public TimelineUpdater(int kind,Object payload){super();this.kind=kind;this.payload=payload;}

   public final void applyTimeline(Descriptor timeline){
      switch(this.kind){
         case 0:{
            MaskingSource source=(MaskingSource)this.payload;
            PeriodInfo period=source.period;
            WindowInfo window=source.window;
            PeriodId periodId;
            // Once prepared, the new timeline simply replaces the old one under the same uids, the
            // pending period's override position is applied again, and no period is created here.
            if(source.prepared){
               MaskedTimeline masked=source.maskingTimeline;
               source.maskingTimeline=new MaskedTimeline(timeline,masked.windowUid,masked.periodUid);
               PendingPeriod pending=source.pendingPeriod;
               if(pending!=null){
                  source.overridePreparePosition(pending.overridePosition);
               }

               periodId=null;
            }else{
               boolean empty=timeline.isEmpty();
               Object placeholderUid=MaskedTimeline.placeholderUid;
               // An empty timeline keeps uids already received, or else the default window uid and
               // the placeholder period uid, and creates no period.
               if(empty){
                  MaskedTimeline updated;
                  if(source.timelineReceived){
                     MaskedTimeline masked=source.maskingTimeline;
                     updated=new MaskedTimeline(timeline,masked.windowUid,masked.periodUid);
                  }else{
                     Object defaultUid=WindowInfo.defaultUid;
                     updated=new MaskedTimeline(timeline,defaultUid,placeholderUid);
                  }

                  source.maskingTimeline=updated;
                  periodId=null;
               }else{
                  // For a non-empty timeline, the first window's default position is the start
                  // unless a pending period asks for a different one.
                  timeline.getWindow(0,window);
                  long defaultPosition=window.defaultPosition;
                  Object windowUid=window.uid;
                  PendingPeriod pending=source.pendingPeriod;
                  long position;
                  if(pending!=null){
                     long startPosition=pending.startPosition;
                     source.maskingTimeline.getPeriod(pending.periodId.uid,period);
                     // Turns the pending start into a window position by adding the period's
                     // offset within the window, taken from the old masked timeline; for example,
                     // offset 1000 and start 500 give 1500.
                     position=period.positionInWindow+startPosition;
                     source.maskingTimeline.getWindow(0,window,0L);
                     // A position equal to the window default falls back to the new timeline's default
                     if(position==window.defaultPosition){
                        position=defaultPosition;
                     }
                  }else{
                     position=defaultPosition;
                  }

                  // Resolves the window position into a period uid and a position within that
                  // period.
                  Pair pair=timeline.getPeriodPosition(window,period,0,position);
                  Object periodUid=pair.first;
                  long periodPosition=(Long)pair.second;
                  MaskedTimeline updated;
                  // Uids already received are kept; the first timeline adopts its own window uid
                  // and the resolved period uid.
                  if(source.timelineReceived){
                     MaskedTimeline masked=source.maskingTimeline;
                     updated=new MaskedTimeline(timeline,masked.windowUid,masked.periodUid);
                  }else{
                     updated=new MaskedTimeline(timeline,windowUid,periodUid);
                  }

                  source.maskingTimeline=updated;
                  PendingPeriod pendingPeriod=source.pendingPeriod;
                  if(pendingPeriod!=null){
                     source.overridePreparePosition(periodPosition);
                     PeriodId pendingId=pendingPeriod.periodId;
                     Object uid=pendingId.uid;
                     // A pending id that still carries the placeholder uid switches to the masked
                     // timeline's real period uid when one exists.
                     periodId=pendingId.withUid(source.maskingTimeline.periodUid!=null && uid.equals(placeholderUid)?source.maskingTimeline.periodUid:uid);
                  }else{
                     periodId=null;
                  }
               }
            }

            // Both flags are set after the update, so the next call takes the prepared branch.
            source.timelineReceived=true;
            source.prepared=true;
            source.publishTimeline(source.maskingTimeline);
            // A period id can be non-null only on the non-empty, unprepared path with a pending
            // period.
            if(periodId!=null){
               PendingPeriod pending=source.pendingPeriod;
               pending.getClass();
               pending.create(periodId);
            }
            break;
         }
         default:
            ((EventSource)((ComponentHolder)this.payload).component).eventQueue.post(22);
      }

   }
}
