package views;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Shows a sort as text: the bytes of a random UUID, sorted, drawn as one bar of '#' per value
 * (its distance above the smallest).
 */
public final class SortView {

    private String shown = "";

    public final void show() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        // Selection sort, so each bar is placed once.
        for (int i = 0; i < values.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < values.length; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            int temp = values[i];
            values[i] = values[min];
            values[min] = temp;
        }
        StringBuilder bars = new StringBuilder();
        for (int value : values) {
            char[] bar = new char[value - values[0] + 1];
            Arrays.fill(bar, '#');
            bars.append(bar).append('\n');
        }
        shown = bars.toString();
    }
}
