package app.sorting8;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Counting sort: count tallies the codes of a fresh UUID text and writes them back in order;
 * countAll does the same for those codes and the bytes of this class's name together.
 */
public final class Tally {
    private final int[] tally = new int[256];

    public final void count() {
        countingSort(randomCodes());
    }

    public final void countAll() {
        int[] random = randomCodes();
        int[] name = nameCodes();
        int[] all = new int[random.length + name.length];
        System.arraycopy(random, 0, all, 0, random.length);
        System.arraycopy(name, 0, all, random.length, name.length);
        countingSort(all);
    }

    /** Byte values run from -128 to 127, so each is tallied at value + 128. */
    private void countingSort(int[] values) {
        Arrays.fill(tally, 0);
        for (int value : values) {
            tally[value + 128]++;
        }
        int k = 0;
        for (int slot = 0; slot < tally.length; slot++) {
            for (int n = tally[slot]; n > 0; n--) {
                values[k++] = slot - 128;
            }
        }
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = Tally.class.getCanonicalName();
        return codesOf(name == null ? "TALLY" : name);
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
