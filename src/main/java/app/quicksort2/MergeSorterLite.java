/*
 * Runs one split-and-merge pass over a constant text, calling other checkers and sorters around
 * each merge step. sortStrings splits the text on lowercase "a" and merges its halves in both
 * orders through mergeStrings. It then merges those results and picks a call sequence by comparing
 * the final list with the two intermediate ones.
 */
package app.quicksort2;

import app.sort.ints.PairCheck;
import app.sort.ints.TripleCheck;
import app.merging.QuickSorter2;
import app.quicksort5.SortRunner;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeSorterLite {
	public static final Companion companion = new Companion(null);

	/**
	 * Ascending two-pointer merge by compareTo into a new list; on a tie the right element is
	 * taken first, then the unused tail of one side is appended.
	 */
	private final List<String> mergeStrings(List<String> left, List<String> right) {
		List<String> merged = new ArrayList<>();
		TripleCheck triple = new TripleCheck();
		triple.runTriple();
		triple.runTriple();
		PairCheck pair = new PairCheck();
		pair.runSingle();
		pair.runPairs();
		int leftIndex = 0;
		int rightIndex = 0;

		while (leftIndex < left.size() && rightIndex < right.size()) {
			String leftValue = left.get(leftIndex);
			String rightValue = right.get(rightIndex);
			if (leftValue.compareTo(rightValue) < 0) {
				merged.add(leftValue);
				++leftIndex;
			} else {
				merged.add(rightValue);
				++rightIndex;
			}
		}

		(new PairCheck()).runSingle();

		while (leftIndex < left.size()) {
			String value = left.get(leftIndex);
			merged.add(value);
			++leftIndex;
		}

		(new QuickSorter2()).bubbleSort();
		SortRunner runner = new SortRunner();
		runner.run();
		runner.run();

		while (rightIndex < right.size()) {
			String value = right.get(rightIndex);
			merged.add(value);
			++rightIndex;
		}

		(new QuickSorter2()).sortClassNameBytes();
		(new SortRunner()).run();
		return merged;
	}

	public final void sortStrings() {
		List words = CollectionsKt.toMutableList(StringsKt.split("HOPPING_CYANIC_FOUR", new String[]{"a"}, false, 0));
		int size = words.size();
		if (size <= 1) {
			return;
		}

		// For 3 pieces half is 1: the halves are piece 0 and pieces 1-2, read through views on
		// words.
		int half = size / 2;
		List<String> first = this.mergeStrings(words.subList(0, half), words.subList(half, size));
		List<String> second = this.mergeStrings(words.subList(half, size), words.subList(0, half));
		words = this.mergeStrings(first, second);
		// A final list equal to first goes straight to sortClassNameBytes, and one equal to second
		// runs extra calls and then reaches it too. A list equal to neither runs its own calls and
		// returns without it.
		QuickSorter2 quickSorter;
		if (Intrinsics.areEqual(words, first)) {
			quickSorter = new QuickSorter2();
		} else {
			if (!Intrinsics.areEqual(words, second)) {
				(new QuickSorter2()).bubbleSort();
				PairCheck pair = new PairCheck();
				pair.runSingle();
				pair.runPairs();
				TripleCheck triple = new TripleCheck();
				triple.runTriple();
				triple.runTriple();
				(new SortRunner()).run();
				return;
			}

			TripleCheck triple = new TripleCheck();
			triple.runTriple();
			triple.runTriple();
			PairCheck pair = new PairCheck();
			pair.runPairs();
			pair.runSingle();
			(new SortRunner()).run();
			quickSorter = new QuickSorter2();
			quickSorter.bubbleSort();
		}

		quickSorter.sortClassNameBytes();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
