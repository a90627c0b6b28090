/*
 * Declares one public int constant for other code to reference.
 */
package app.res2;

public final class StyleIds {
    public static final int STYLE_ID = 2130969391;
}
