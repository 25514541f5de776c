/*
 * Media3 source for a single progressive stream. For each period request, it builds a
 * MediaPeriodImpl from a fresh data source, an extractor-backed SyncState and event-dispatch
 * arguments, and passes this source into the period. It publishes a placeholder timeline built
 * from the pending duration, the live and dynamic flags and the media item. prepareSourceInternal
 * stores the transfer listener that later createPeriod calls attach, then publishes the first
 * timeline. updateLiveState republishes only on a real change. The media item is read and replaced
 * under the instance lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.exoplayer.source.MaskingMediaSource.PlaceholderTimeline;

public final class ProgressiveMediaSource extends BaseMediaSource {
  public final DataSourceFactory dataSourceFactory;
  public final TaggedCallbackAdapter extractorsFactory;
  public final DrmSessionManager drmSessionManager;
  public final AnnouncementEditorCompanion loadErrorHandlingPolicy;
  public final int continueLoadingCheckIntervalBytes;
  public final androidx.media3.common.b format;
  public boolean timelineNeedsRefresh;
  public long pendingTimeUs;
  public boolean isSourceInfoPending;
  public boolean isLiveStream;
  public boolean isDynamic;
  public TimeoutManager transferListener;
  public MediaItemState mediaItem;

  public ProgressiveMediaSource(MediaItemState mediaItem, DataSourceFactory dataSourceFactory, TaggedCallbackAdapter extractorsFactory, DrmSessionManager drmSessionManager, AnnouncementEditorCompanion loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, androidx.media3.common.b format) {
    super();
    this.mediaItem=mediaItem;
    this.dataSourceFactory=dataSourceFactory;
    this.extractorsFactory=extractorsFactory;
    this.drmSessionManager=drmSessionManager;
    this.loadErrorHandlingPolicy=loadErrorHandlingPolicy;
    this.continueLoadingCheckIntervalBytes=continueLoadingCheckIntervalBytes;
    this.format=format;
    this.timelineNeedsRefresh=true;
    // Construction starts with a pending refresh and an unset duration, so the first timeline is
    // wrapped and the first updateLiveState call always publishes.
    this.pendingTimeUs=-9223372036854775807L;
  }

  @Override
  public final ConfigB createPeriod(ConfigA id, TokenFetcher allocator, long startPositionUs) {
    DataSource dataSource=this.dataSourceFactory.createDataSource();
    TimeoutManager listener=this.transferListener;
    // The listener exists only after prepareSourceInternal, so a period created earlier gets a
    // data source without one.
    if (listener!=null) {dataSource.addTransferListener(listener);}

    // The media item must carry a local configuration; getClass() throws NullPointerException when
    // it is null.
    LocalConfig localConfig=this.getMediaItem().localConfig;
    localConfig.getClass();
    Object tag=MediaPeriodImpl.TAG;
    Uri uri=localConfig.uri;
    this.playerId.getClass();
    EventTarget target=(EventTarget)this.extractorsFactory.target;
    // SyncState wraps the extractors factory's target with the constant 20. releasePeriod later
    // reads its primary as an executor and its secondary as a cancel handle.
    SyncState syncState=new SyncState(20, target);
    CopyOnWriteArrayList eventListeners=this.eventDispatcher.listeners;
    ArgPair eventArgs=new ArgPair(eventListeners, 0, id);
    CopyOnWriteArrayList drmListeners=this.drmEventDispatcher.listeners;
    ArgPair drmArgs=new ArgPair(drmListeners, 0, id);
    long durationUs=MediaStateChecker.msToUs(localConfig.timeMs);
    MediaPeriodImpl period=new MediaPeriodImpl(uri, dataSource, syncState, this.drmSessionManager, eventArgs, this.loadErrorHandlingPolicy, drmArgs, this, allocator, this.continueLoadingCheckIntervalBytes, this.format, durationUs, null);
    return period;
  }

  @Override
  public final synchronized MediaItemState getMediaItem() {
    return this.mediaItem;
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
  }

  @Override
  public final void prepareSourceInternal(TimeoutManager transferListener) {
    this.transferListener=transferListener;
    Looper.myLooper().getClass();
    this.playerId.getClass();
    this.notifySourceInfoRefreshed();
  }

  @Override
  public final void releasePeriod(ConfigB mediaPeriod) {
    MediaPeriodImpl period=(MediaPeriodImpl)mediaPeriod;
    // Sample queues are released only for a prepared period. Each one holding a DRM session
    // releases it, then clears both session and format so a second release finds nothing.
    if (period.isPrepared) {
      for (SampleQueueHolder sampleQueue : period.sampleQueues) {
        sampleQueue.sizeVarInt();
        DrmSessionRef session=sampleQueue.drmSession;
        if (session!=null) {
          session.release(sampleQueue.dispatcher);
          sampleQueue.drmSession=null;
          sampleQueue.format=null;
        }
      }

    }

    SyncState syncState=period.syncState;
    Executor executor=(Executor)syncState.primary;
    CancelHandle cancelHandle=(CancelHandle)syncState.secondary;
    // The pending work is cancelled before the release task is queued, and the executor's resource
    // is then handed to its releaser.
    if (cancelHandle!=null) {cancelHandle.cancel(true);}

    executor.execute(new TaskRunnable(12, period));
    ((ThrowHelper)executor.releaser).accept(executor.resource);
    // Dropping handler messages and clearing the callback stops queued work from reaching the
    // period after release; released marks it as finished.
    period.handler.removeCallbacksAndMessages(null);
    period.callback=null;
    period.released=true;
  }

  @Override
  public final void releaseSourceInternal() {
  }

  /**
   * The setter and getMediaItem share the instance lock, so createPeriod and
   * notifySourceInfoRefreshed see the item as last set.
   */
  @Override
  public final synchronized void updateMediaItem(MediaItemState mediaItem) {
    this.mediaItem=mediaItem;
  }

  public final void notifySourceInfoRefreshed() {
    PlaceholderTimeline placeholderTimeline=new PlaceholderTimeline(this.pendingTimeUs, this.isLiveStream, this.isDynamic, this.getMediaItem());
    Timeline timeline=placeholderTimeline;
    // While a refresh is pending, the placeholder is wrapped in a ForwardingTimeline. After
    // updateLiveState clears the flag, the placeholder is published directly.
    if (this.timelineNeedsRefresh) {timeline=new ForwardingTimeline(placeholderTimeline);}

    this.refreshSourceInfo(timeline);
  }

  public final void updateLiveState(long durationUs, LiveState liveState, boolean isDynamic) {
    // Once a non-ready state has set the pending flag, later ready states return here, and only
    // further non-ready states get through.
    if (this.isSourceInfoPending) {
      if (liveState.isReady()) {
        return;
      }
    }

    this.isSourceInfoPending=!liveState.isReady();
    // -9223372036854775807L marks an unset time
    if (durationUs==-9223372036854775807L) {durationUs=this.pendingTimeUs;}

    boolean isLive=liveState.isLive();
    // Before the first update every call publishes. After it, a call with the same duration, live
    // flag and dynamic flag returns without republishing.
    if (this.timelineNeedsRefresh) ;
    else {if (this.pendingTimeUs==durationUs&&this.isLiveStream==isLive&&this.isDynamic==isDynamic) return;}

    this.pendingTimeUs=durationUs;
    this.isLiveStream=isLive;
    this.isDynamic=isDynamic;
    // After the flag is cleared, timelines go out unwrapped, and duplicate updates are filtered
    // out by the check above.
    this.timelineNeedsRefresh=false;
    this.notifySourceInfoRefreshed();
  }
}
