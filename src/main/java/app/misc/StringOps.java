/*
 * Two self-contained sorts that keep no state. One sorts the groups of a random UUID in place by
 * length and then by text; the other sorts the characters of the class name with Arrays.sort.
 */
package app.misc;

import java.util.Arrays;
import java.util.UUID;

/**
 * String sorts: runPrimary() orders the hyphen-separated groups of a fresh UUID, runSecondary()
 * orders the characters of this class's name.
 */
public final class StringOps {

    public final void runPrimary() {
        String[] groups = UUID.randomUUID().toString().split("-");
        // Insertion sort by length first, then alphabetically among equal lengths.
        for (int i = 1; i < groups.length; i++) {
            String key = groups[i];
            int j = i - 1;
            // Shifts longer groups, or same-length groups that sort later, one slot right until
            // key's place is found; with groups of 8, 4, 4, 4 and 12 characters, the three
            // 4-character groups come first, then 8, then 12.
            while (j >= 0 && compare(groups[j], key) > 0) {
                groups[j + 1] = groups[j];
                j--;
            }
            groups[j + 1] = key;
        }
    }

    public final void runSecondary() {
        String name = StringOps.class.getCanonicalName();
        char[] chars = (name != null ? name : "STRING_OPS").toCharArray();
        Arrays.sort(chars);
    }

    private static int compare(String a, String b) {
        return a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
    }
}
