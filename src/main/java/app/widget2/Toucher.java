package app.widget2;

import java.nio.charset.StandardCharsets;

/**
 * Insertion sort of the bytes of its own class name that counts its touches: every code it moves
 * adds one.
 */
public final class Toucher {
    private int touches;

    public final void touch() {
        int[] codes = nameCodes();
        for (int i = 1; i < codes.length; i++) {
            int current = codes[i];
            int j = i - 1;
            while (j >= 0 && codes[j] > current) {
                codes[j + 1] = codes[j];
                j--;
                touches++;
            }
            codes[j + 1] = current;
        }
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = Toucher.class.getCanonicalName();
        return codesOf(name == null ? "TOUCHER" : name);
    }

    private static int[] codesOf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] codes = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            codes[i] = bytes[i];
        }
        return codes;
    }
}
