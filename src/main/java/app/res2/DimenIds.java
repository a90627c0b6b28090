/*
 * Declares three int constants with consecutive values for other code to reference.
 */
package app.res2;

public final class DimenIds {
    public static final int FIRST_DIMEN = 2131165477;
    public static final int SECOND_DIMEN = 2131165478;
    public static final int THIRD_DIMEN = 2131165479;
}
