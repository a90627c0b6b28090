/*
 * Adapts a caller's Function0 into the callback given to the confirm dialog helper; invoking it
 * runs the wrapped callback and returns Unit, so the helper only ever sees a plain Kotlin
 * function.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmAction extends Lambda implements Function0 {

    final Function0<Unit> callback;

    public final void runCallback() {
        this.callback.invoke();
    }

    ConfirmAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.runCallback();
        return Unit.INSTANCE;
    }
}
