/*
 * Holds one int constant, inlined at compile time where read.
 */
package resources;

public final class ResourceIds {
    public static final int ID = 2131363252;
}
