/*
 * Wraps contentEquals as a two-argument function object. invoke casts its first argument to
 * TextFieldValue2 and its second to CharSequence, then compares that value's text with the other
 * sequence and returns the Boolean result. CONTENT_EQUALS is one shared instance, so callers need
 * not build their own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ContentEqualsFunction extends FunctionReferenceAdapter implements Function2 {
    public static final ContentEqualsFunction CONTENT_EQUALS = new ContentEqualsFunction(2, TextFieldValue2.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    public ContentEqualsFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        TextFieldValue2 p1 = (TextFieldValue2) o;
        CharSequence other = (CharSequence) o1;
        return StringsKt.contentEquals(p1.text, other);
    }
}
