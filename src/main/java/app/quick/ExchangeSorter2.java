/*
 * One method that keeps no state: each call makes a new UTF-8 byte array and sorts it in place.
 */
package app.quick;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Exchange sort of a fresh UUID's character codes: each position is compared with every later
 * one, and the pair is swapped when out of order.
 */
public final class ExchangeSorter2 {

    public final void exchangePass() {
        byte[] values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = i + 1; j < values.length; j++) {
                // When the inner loop ends, values[i] holds the smallest value from position i
                // onward, because any smaller later value has been swapped in.
                if (values[i] > values[j]) {
                    byte temp = values[i];
                    values[i] = values[j];
                    values[j] = temp;
                }
            }
        }
    }
}
