/*
 * Three integer resource ids kept as public compile-time constants.
 */
package resources2;

public final class ResourceIds {

    // Raw resource ids
    public static final int firstId = 2130968620;
    public static final int secondId = 2130969117;
    public static final int thirdId = 2130969323;
}
