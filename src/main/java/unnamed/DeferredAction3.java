/*
 * Sets an environment value under a stored key when converted. Kind 0 works on the object returned
 * by the repository's copy() and also flags the key there. Any other kind updates and returns the
 * stored repository itself.
 */
package unnamed;

import java.util.HashMap;

public final class DeferredAction3 implements Converter {
    public final int kind;
    public final ChatRepository repository;
    public final String key;

    public DeferredAction3(ChatRepository chatRepository, String str, int i) {
        this.kind = i;
        this.repository = chatRepository;
        this.key = str;
    }

    @Override
    public final ChatRepository convert(Environment environment) {
        int i = this.kind;
        String str = this.key;
        ChatRepository chatRepository2 = this.repository;
        switch (i) {
            case 0: {
                ChatRepository copy = chatRepository2.copy();
                copy.set(str, environment);
                ((HashMap) copy.flags).put(str, Boolean.TRUE);
                return copy;
            }
            default:
                // Any kind other than 0, not just 1, takes this in-place path.
                chatRepository2.set(str, environment);
                return chatRepository2;
        }
    }
}
