/*
 * Reports a throwable against a context object only while crashShieldEnabled is set: the context
 * is kept in a weakly keyed set, and when CrashShieldGate also allows it the throwable is logged
 * and a report is built and sent.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashReporter {
    public static boolean crashShieldEnabled = false;
    public static final Set reportedErrors = Collections.newSetFromMap(
            new WeakHashMap());

    public static final void report(Object errorContext, Throwable t) {
        errorContext.getClass();
        if (crashShieldEnabled) {
            reportedErrors.add(errorContext);
            ContextProvider3 contextProvider = ContextProvider3.INSTANCE;
            if(CrashShieldGate.isEnabled()) {
                ChannelFactory.log(t);
                CrashReportFactory.create(t, CrashShield.CrashShield)
                        .send();
            }
        }
    }
}
