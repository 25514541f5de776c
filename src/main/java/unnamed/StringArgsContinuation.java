/*
 * Continuation for TokenFetcher.fetchToken, with four string fields that are not touched here; on
 * resume it stores the result, sets the top bit of label and calls fetchToken again with nulls and
 * itself.
 */
package unnamed;

public final class StringArgsContinuation extends BaseContinuation {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public Object result;
    public int label;
    public final TokenFetcher source;

    public StringArgsContinuation(TokenFetcher source, BaseContinuation contEvent) {
        super(contEvent);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchToken(null, null, this);
    }
}
