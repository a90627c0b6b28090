package app.widget2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Traces a bubble sort of fresh UUID codes: each trace records the index of every swap it makes,
 * so the trace holds one entry per inversion of the input.
 */
public final class ArrayTracer {
    private final List<Integer> swapTrace = new ArrayList<>();

    public final void trace() {
        swapTrace.clear();
        int[] codes = randomCodes();
        for (int i = 0; i < codes.length - 1; i++) {
            for (int j = 0; j < codes.length - 1 - i; j++) {
                if (codes[j] > codes[j + 1]) {
                    swap(codes, j, j + 1);
                    swapTrace.add(j);
                }
            }
        }
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    private static int[] codesOf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] codes = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            codes[i] = bytes[i];
        }
        return codes;
    }

    private static void swap(int[] values, int a, int b) {
        int temp = values[a];
        values[a] = values[b];
        values[b] = temp;
    }
}
