/*
 * Wraps a String callback for InputDialog: invoke casts its single argument to String and forwards
 * it, so the wrapped callback receives the entered message and the caller gets Unit back.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MessageCallback extends Lambda implements Function1 {

    final Function1<String, Unit> listener;

    public final void deliverMessage(String message) {
        this.listener.invoke(message);
    }

    MessageCallback(Function1<? super String, Unit> listener) {
        super(1);
        this.listener = (Function1<String, Unit>) listener;
    }


    @Override
    public Object invoke(Object obj) {
        deliverMessage((String) obj);
        return Unit.INSTANCE;
    }
}
