/*
 * Holds one int constant, layoutId, shared as a static final field.
 */
package app.ids;

public final class ResourceIds {

    public static final int layoutId = 2131230823;
}
