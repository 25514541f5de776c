/*
 * Two tournament events, each holding the raw string that getRawValue returns, such as
 * join_tournament.
 */
package unnamed;

public enum TournamentEvent {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    public final String rawValue;

    TournamentEvent(String str) {
        rawValue=str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
