/*
 * Splits a fixed string on a literal delimiter, merges its two halves in both orders, then merges
 * those two results. MixedSortTasks calls run before, between and after the merge phases. Two
 * equality checks on the results then select one of three further call sequences, and nothing is
 * stored between calls.
 */
package sorting;

import app.misc.MixedSortTasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class WordSorter {
    public static final Companion Companion = new Companion();

    /**
     * Merges two lists by String.compareTo, taking from list2 on ties. Once the main loop ends one
     * list is exhausted, so at most one tail loop adds elements. For [a] and [b] the loop adds a,
     * the list1 tail adds nothing and the list2 tail adds b.
     */
    private List<String> mergeLists(List<String> list1, List<String> list2) {
        List<String> mergedList = new ArrayList<>();
        new MixedSortTasks().sortThirdWord();
        new MixedSortTasks().sortThirdWord();
        int index1 = 0;
        int index2 = 0;

        while (index1 < list1.size() && index2 < list2.size()) {
            String elem1 = list1.get(index1);
            String elem2 = list2.get(index2);

            if (elem1.compareTo(elem2) < 0) {
                mergedList.add(elem1);
                index1++;
            } else {
                mergedList.add(elem2);
                index2++;
            }
        }

        MixedSortTasks tasks = new MixedSortTasks();
        tasks.sortThirdWord();
        tasks.sortClassName();
        while (index1 < list1.size()) {
            mergedList.add(list1.get(index1));
            index1++;
        }

        MixedSortTasks tasks1 = new MixedSortTasks();
        tasks1.sortFirstWord();
        tasks1.sortSecondWord();
        MixedSortTasks tasks2 = new MixedSortTasks();
        tasks2.sortFirstWord();
        tasks2.sortClassName();
        MixedSortTasks tasks3 = new MixedSortTasks();
        tasks3.sortSecondWord();
        tasks3.sortFirstWord();
        while (index2 < list2.size()) {
            mergedList.add(list2.get(index2));
            index2++;
        }

        MixedSortTasks tasks4 = new MixedSortTasks();
        tasks4.sortFirstWord();
        tasks4.sortSecondWord();
        return mergedList;
    }

    public void sortWords() {
        String inputWord = "VITRIOL_SHYLY_PSYCHOPHYSICAL";
        String delimiter = "a";
        // Literal delimiter, trailing empty parts kept
        List<String> words = new ArrayList<>(Arrays.asList(inputWord.split(Pattern.quote(delimiter), -1)));

        // No lowercase a occurs in the input, so split returns one part and the size check below
        // returns early.
        int numSortedWords = words.size();

        if (numSortedWords <= 1) return;

        int midIndex = numSortedWords / 2;
        // Both halves are views over words. With n parts the left half gets n/2 and the right half
        // the rest, so 3 parts split as 1 and 2.
        List<String> leftSortedWords = words.subList(0, midIndex);
        List<String> rightSortedWords = words.subList(midIndex, numSortedWords);

        List<String> mergedWordsLeft = mergeLists(leftSortedWords, rightSortedWords);
        List<String> mergedWordsRight = mergeLists(rightSortedWords, leftSortedWords);
        List<String> mergedWords = mergeLists(mergedWordsLeft, mergedWordsRight);

        // Objects.equals compares list contents element by element, not identity.
        if (Objects.equals(mergedWords, mergedWordsLeft)) {
            MixedSortTasks tasks = new MixedSortTasks();
            tasks.sortClassName();
            tasks.sortSecondWord();
        } else if (Objects.equals(mergedWords, mergedWordsRight)) {
            MixedSortTasks tasks = new MixedSortTasks();
            tasks.sortThirdWord();
            tasks.sortSecondWord();
            MixedSortTasks tasks1 = new MixedSortTasks();
            tasks1.sortClassName();
            tasks1.sortFirstWord();
            new MixedSortTasks().sortSecondWord();
        } else {
            new MixedSortTasks().sortClassName();
            MixedSortTasks tasks = new MixedSortTasks();
            tasks.sortClassName();
            tasks.sortFirstWord();
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
