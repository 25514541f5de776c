/*
 * Lists the four action kinds SEND, ASKFOR, TURN and INVITE, in that order.
 */
package unnamed;

public enum ActionType {
    SEND,
    ASKFOR,
    TURN,
    INVITE;

    ActionType() {
    }
}
