/*
 * Handles a dialog button click by forwarding two captured strings, a fetcher and two dates to the
 * dialog's A0 method. Neither the dialog interface nor the clicked button index is consulted, so
 * every click reaching this listener makes the same call.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

// DialogInterface.OnClickListener implementation
public final class DeviceAuthClickListener implements DialogInterface.OnClickListener {
    public final DeviceAuthDialog dialog;
    public final String firstValue;
    public final TokenFetcher fetcher;
    public final String secondValue;
    public final Date firstDate;
    public final Date secondDate;

    public DeviceAuthClickListener(DeviceAuthDialog dialog, String firstValue, TokenFetcher fetcher, String secondValue, Date firstDate, Date secondDate) {
        this.dialog = dialog;
        this.firstValue = firstValue;
        this.fetcher = fetcher;
        this.secondValue = secondValue;
        this.firstDate = firstDate;
        this.secondDate = secondDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String first = this.firstValue;
        // getClass() throws NullPointerException on a null string, so a null firstValue or
        // secondValue fails here before A0 is reached.
        first.getClass();
        String second = this.secondValue;
        second.getClass();
        this.dialog.A0(first, this.fetcher, second, this.firstDate, this.secondDate);
    }
}
