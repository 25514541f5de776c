/*
 * Native crash operations per session: look up a session's file provider, check for crash data in
 * the current or a named session, and prepare a native session.
 */
package unnamed;

public interface NativeCrashSessions {
    SessionFileProvider getSessionFileProvider(String sessionId);

    boolean hasCrashDataForCurrentSession();

    boolean hasCrashDataForSession(String sessionId);

    void prepareNativeSession(String sessionId, String generator, long startedAtSeconds, StaticSessionInfo staticSessionData);
}
