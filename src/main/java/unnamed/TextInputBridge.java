/*
 * Connects a View to the input method for a text field: it keeps the current text, selection and
 * IME options, and on each createInputConnection request fills the EditorInfo from them and
 * returns a new TextInputConnection. Each connection is also recorded through a WeakReference in
 * connections, which therefore does not keep them alive.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TextInputBridge implements PlatformTextInput {

    public Function1 onEditCommand;
    public Function1 tryShowIme;
    public IndicatorSpec keyEventSink;
    public final View view;
    public final ContentLoader state;
    public SelectionState textInputSession;
    public ImeAction imeAction;
    public final ValueHolder6 lazyInputConnection;
    public final ArrayList connections;
    public TextFieldValue textFieldValue;
    public ImeOptions imeOptions;
    public Rect cursorRect;
    public final LegacyTextInput legacyTextInput;

    public TextInputBridge(View view, InputHost inputCommandProcessorFactory, ContentLoader state) {
        this.view = view;
        this.state = state;
        this.onEditCommand = new SimpleFunction1(18);
        this.tryShowIme = new SimpleFunction1(19);
        // Starts with empty text and a zero selection range until a value is assigned.
        this.textFieldValue = new TextFieldValue(TextRange.ZERO, 4, "");
        this.imeOptions = ImeOptions.Default;
        this.connections = new ArrayList();
        // LazyThreadSafetyMode.NONE skips synchronization, so the lazy value must only be read
        // from one thread.
        this.lazyInputConnection = LazyKt2.lazy(
                LazyThreadSafetyMode.NONE,
                new ActionInvoker(28, this)
        );
        this.legacyTextInput = new LegacyTextInput(inputCommandProcessorFactory, state);
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        TextFieldValue value = this.textFieldValue;
        // EditorInfo is filled before the connection exists, from the same value and options that
        // are passed to it below.
        ComposeEffects.applyInputConfig(editorInfo, value.text.text, value.selection, this.imeOptions);
        InputFactory factory = FactoryProvider.factory;
        if (TextWatcherRegistry.isActive()) {
            TextWatcherRegistry.getInstance().notifyEditorInfo(editorInfo);
        }

        TextInputConnection inputConnection = new TextInputConnection(
                this.textFieldValue,
                new AppBridge(this),
                this.imeOptions.autoCorrect,
                this.textInputSession,
                this.imeAction,
                this.keyEventSink
        );

        this.connections.add(new WeakReference<>(inputConnection));
        return inputConnection;
    }
}
