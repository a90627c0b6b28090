package app.tim;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A small TimSort: runs of eight codes are insertion-sorted, then merged pairwise with doubling
 * widths. reset takes fresh UUID codes, sort sorts them (taking fresh ones after each sort), and
 * warmUp sorts the bytes of its own class name.
 */
public final class TimSorter {
    private static final int RUN = 8;
    private int[] data = randomCodes();

    public final void reset() {
        data = randomCodes();
    }

    public final void sort() {
        timSort(data);
        data = randomCodes();
    }

    public final void warmUp() {
        timSort(nameCodes());
    }

    private static void timSort(int[] values) {
        int n = values.length;
        for (int start = 0; start < n; start += RUN) {
            int end = Math.min(start + RUN, n);
            for (int i = start + 1; i < end; i++) {
                int current = values[i];
                int j = i - 1;
                while (j >= start && values[j] > current) {
                    values[j + 1] = values[j];
                    j--;
                }
                values[j + 1] = current;
            }
        }
        int[] scratch = new int[n];
        for (int width = RUN; width < n; width *= 2) {
            for (int left = 0; left < n - width; left += 2 * width) {
                int mid = left + width;
                int right = Math.min(left + 2 * width, n);
                int i = left;
                int j = mid;
                int k = left;
                while (i < mid && j < right) {
                    scratch[k++] = values[i] <= values[j] ? values[i++] : values[j++];
                }
                while (i < mid) {
                    scratch[k++] = values[i++];
                }
                while (j < right) {
                    scratch[k++] = values[j++];
                }
                System.arraycopy(scratch, left, values, left, right - left);
            }
        }
    }

    /** The 36 ASCII codes of a fresh UUID text, each between 45 ('-') and 102 ('f'). */
    private static int[] randomCodes() {
        return codesOf(UUID.randomUUID().toString());
    }

    /** The bytes of this class's canonical name, or of the fallback text if it has none. */
    private static int[] nameCodes() {
        String name = TimSorter.class.getCanonicalName();
        return codesOf(name == null ? "TIM_SORTER" : name);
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
