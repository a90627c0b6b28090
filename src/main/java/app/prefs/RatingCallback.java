/*
 * Wraps an Integer callback for RatingDialog: invoke takes its argument as a Number, converts it
 * with intValue and forwards it, so PromoManager's rating handler receives a plain int.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RatingCallback extends Lambda implements Function1 {
    final Function1<Integer, Unit> listener;

    public final void deliverRating(int rating) {
        this.listener.invoke(rating);
    }

    RatingCallback(Function1<? super Integer, Unit> listener) {
        super(1);
        this.listener = (Function1<Integer, Unit>) listener;
    }

    @Override
    public Object invoke(Object rating) {
        deliverRating(((Number) rating).intValue());
        return Unit.INSTANCE;
    }
}
