/*
 * Holds two integer resource identifiers that are assigned once, in a static initializer.
 */
package app.res;

public final class ResourceIds {

    public static final int FIRST_ID;
    public static final int SECOND_ID;

    static {
        FIRST_ID = 2131099748;
        SECOND_ID = 2131099749;
    }
}
