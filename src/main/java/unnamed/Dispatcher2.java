/*
 * Coroutine exception handler used as a context element. The errorSource code chosen at
 * construction decides which log line, if any, a failed coroutine produces through Timber. Every
 * branch of handleException either logs or does nothing, so the failure ends at logging. Each
 * instance serves one code, so different coroutines get distinct messages from the same class.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class Dispatcher2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Chooses the branch in handleException: 0 to 28 have their own cases, and any other value,
     * including a negative one, falls to the default message.
     */
    public final int errorSource;

    /**
     * Coroutines look up exception handlers by CoroutineExceptionHandler.Key, so that key must be
     * passed here for this handler to be consulted.
     */
    public Dispatcher2(CoroutineContext.Key key, int errorSource) {
        super(key);
        this.errorSource = errorSource;
    }

    private final void noOpHandlerA(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void noOpHandlerB(CoroutineContext coroutineContext, Throwable th) {
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (this.errorSource) {
            case 0:
                Timber.e(th, "analyticsChannel error");
                break;
            case 1:
                // Adds the context's string form to the message, which identifies the coroutine
                // that failed.
                Timber.e(th, "error collect auth state on " + coroutineContext);
                break;
            case 2:
                Timber.e(th, "error handleSocketReady");
                break;
            case 3:
                // Codes 3 and 5 log only the throwable, with no message text.
                Timber.e(th);
                break;
            // Codes 4 and 8 swallow the exception and log nothing at all.
            case 4:
                break;
            case 5:
                Timber.e(th);
                break;
            case 6:
                Timber.e(th, "error observeSocketStateInternally");
                break;
            case 7:
                // Unlike the other cases, only the throwable's string form goes into the message
                // and the throwable itself is not passed, so no stack trace is logged.
                Timber.e("send player impression failed: " + th);
                break;
            case 8:
                break;
            case 9:
                // If the throwable has no message, string concatenation writes the word null here.
                Timber.e(th, "media record error. " + th.getMessage());
                break;
            case 10:
                Timber.e(th, "error observe room user info");
                break;
            case 11:
                Timber.e(th, "error observe room rank info");
                break;
            case 12:
                Timber.e(th, "error observe room dispatch order");
                break;
            case 13:
                Timber.e(th, "error observe hourly ranking data");
                break;
            case 14:
                Timber.e(th, "error observe lottery info data");
                break;
            case 15:
                Timber.e(th, "error observe room red envelope game start");
                break;
            case 16:
                Timber.e(th, "error observe room red envelope game end");
                break;
            case 17:
                Timber.e(th, "error observe lottery number pick notify");
                break;
            case 18:
                Timber.e(th, "error observe lottery start");
                break;
            case 19:
                Timber.e(th, "error observe lottery result");
                break;
            case 20:
                Timber.e(th, "error observe room_info");
                break;
            case 21:
                Timber.e(th, "error observe on gacha battle anim end");
                break;
            case 22:
                Timber.e(th, "error observe on gacha battle result");
                break;
            case 23:
                Timber.e(th, "error observe on new gacha battle created hint");
                break;
            case 24:
                Timber.e(th, "error observe on new gacha battle finished hint");
                break;
            case 25:
                Timber.e(th, "error observe on spin wheel game phase change");
                break;
            case 26:
                Timber.e(th, "error observe on spin wheel game stage change");
                break;
            case 27:
                Timber.e(th, "error observe on spin wheel game bet");
                break;
            case 28:
                Timber.e(th, "error observe on gacha update info");
                break;
            // Any code above 28 or below 0 lands here; for example, errorSource 29 logs the pk
            // status message.
            default:
                Timber.e(th, "error observe on pk status info");
                break;
        }
    }
}
