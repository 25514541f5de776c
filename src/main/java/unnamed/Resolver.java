/*
 * Declares one operation producing a gacha result from a chat session and its info.
 */
package unnamed;

public interface Resolver {
    GachaResult resolve(ChatSession session, SessionInfo sessionInfo);
}
