/*
 * Handler that reacts only to message 1. It calls availability.b with the application context and
 * xg6.a. For a result of 1, 2, 3 or 9 it builds a ConnectionResult holding a PendingIntent for the
 * intent from availability.a and passes it to availability.f. Any other message code is logged as
 * a warning and dropped.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class GooglePlayServicesErrorHandler extends BaseHandler {
    public final wg6 availability;
    public final Context context;

    public GooglePlayServicesErrorHandler(wg6 availability, Context context) {
        // Uses the constructing thread's looper when it has one and falls back to the main looper,
        // so construction also works on threads without a Looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = availability;
        // Keeps the application context instead of the caller's, so a long-lived handler does not
        // hold a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        PendingIntent pendingIntent;
        int what = message.what;
        // For example, what 5 logs "Don't know how to handle this message: 5" under the
        // GoogleApiAvailability tag and returns.
        if (what != 1) {
            int length = String.valueOf(what).length();
            // The capacity is the digit count plus 39, the length of the fixed prefix, so the
            // builder never has to grow.
            StringBuilder sb = new StringBuilder(length + 39);
            sb.append("Don't know how to handle this message: ");
            sb.append(what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int versionCode = xg6.a;
        int status = this.availability.b(this.context, versionCode);
        int statusFlag = hh6.e;
        // Any other result, 0 included, produces no report.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            wg6 availability = this.availability;
            Context context = this.context;
            StringBuilder sb2 = new StringBuilder(33);
            sb2.append("n");
            Intent intent = availability.a(status, context, sb2.toString());
            // If no intent is returned, the PendingIntent stays null, but the ConnectionResult is
            // still passed to f.
            pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592);
            availability.f(context, new ConnectionResult(status, pendingIntent, null));
        }
    }
}
