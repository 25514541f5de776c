/*
 * Button actions for UpdateDialog, chosen by index. Index 0 sends the user to the app's Play Store
 * page and closes the host activity, and any other index runs the cancel callback and closes the
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pk.feature.splash.update.UpdateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateDialogAction implements Function0 {
   public final int index;
   public final UpdateDialog dialog;

   public UpdateDialogAction(UpdateDialog dialog, int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      UpdateDialog dialog = this.dialog;
      switch (this.index) {
         case 0:
            {
               UpdateDialog.Companion companion = UpdateDialog.Companion;
               Activity host = dialog.getActivity();
               if (host != null) {
                  try {
                     // Tries the market: URI first. If starting it throws, it logs the error and
                     // retries with the Play Store web URL, and a second failure is only logged.
                     Uri uri = Uri.parse("market://details?id=" + host.getPackageName());
                     host.startActivity(new Intent("android.intent.action.VIEW", uri));
                  } catch (Exception e) {
                     AppLogger.INSTANCE.error(e, "failed to open Play Store in app");

                     try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + host.getPackageName());
                        host.startActivity(new Intent("android.intent.action.VIEW", uri));
                     } catch (Exception e1) {
                        AppLogger.INSTANCE.error(e1, "failed to open Play Store in web");
                     }
                  }
               }

               // The dialog is dismissed and the activity finished whether or not the store
               // opened; when there is no activity, nothing is opened or finished.
               dialog.dismiss();
               Activity activity = dialog.getActivity();
               if (activity != null) {
                  activity.finish();
               }

               return Unit.INSTANCE;
            }
         default:
            {
               // The callback is optional, and the dialog is dismissed even when no callback is
               // set.
               SplashActivityAction callback = dialog.onCancelCallback;
               if (callback != null) {
                  callback.invoke();
               }

               dialog.dismiss();
               return Unit.INSTANCE;
            }
      }
   }
}
