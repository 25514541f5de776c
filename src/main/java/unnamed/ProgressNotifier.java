/*
 * Runnable that delivers one progress value fixed at construction. When run, it reads the owner's
 * webView and calls visitFloat with that value on each of its listeners, passing the webView's
 * instance.
 */
package unnamed;

public final class ProgressNotifier implements Runnable {
   public final ProgressHost owner;
   public final float progress;

   public ProgressNotifier(ProgressHost progressHost, float progress) {
      this.owner = progressHost;
      this.progress = progress;
   }

   @Override
   public final void run() {
      WebView2 progressCallback = this.owner.webView;

      // The listener list is read when run executes, not when this object is created.
      for (ScanVisitor scanVisitor : progressCallback.getListeners()) {
         scanVisitor.visitFloat(progressCallback.getInstance(), progress);
      }
   }
}
