/*
 * Bundles a recursive Lomuto quicksort over the signed UTF-8 byte values of this class's canonical
 * name with a two-pointer string merge, calling other sorters at leaf ranges and around each merge
 * step. The two sorting chains cross their helpers: quickSortRange partitions through
 * partitionInts and swapValues, and quickSortRangeAlt through partitionIntsAlt and swapElements.
 * sortClassNameBytes uses the Alt chain, while sortClassNameBytesAlt uses the plain one.
 * sortStrings splits a constant text, merges its halves both ways and compares the results, and
 * runSortChecks only runs other sorters. The class has no fields besides the companion.
 */
package app.quicksort2;

import sorting.beta.BetaSorterB;
import app.sort14.BubbleSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SortSuite {
	public static final Companion companion = new Companion(null);

	/**
	 * Sorts values[low..high] in place, leaving the placed pivot out of both recursive calls;
	 * every empty or one-element range runs the else branch's outside calls once.
	 */
	private final void quickSortRange(List<Integer> values, int low, int high) {
		if (low < high) {
			int pivotIndex = this.partitionInts(values, low, high);
			this.quickSortRange(values, low, pivotIndex - 1);
			this.quickSortRange(values, pivotIndex + 1, high);
		} else {
			(new BetaSorterB()).run();
			BubbleSorter bubble = new BubbleSorter();
			bubble.bubbleSortAlt();
			bubble.bubbleSortWithUuid();
			BetaSorterB beta = new BetaSorterB();
			beta.run();
			beta.run();
			(new BubbleSorter()).bubbleSortAlt();
		}

	}

	/**
	 * Lomuto partition around values[high], with a strict < so equal values stay to its right.
	 * Example [2, 2, 1], low 0, high 2: the pivot is 1 and nothing is smaller, so the pivot swaps
	 * with index 0, giving [1, 2, 2] and returning 0.
	 */
	private final int partitionInts(List<Integer> values, int low, int high) {
		int pivot = values.get(high);
		int store = low;
		int index = low;

		while (index < high) {
			if (values.get(index) < pivot) {
				this.swapValues(values, store, index);
				++store;
			}

			++index;
		}

		this.swapValues(values, store, high);
		return store;
	}

	/**
	 * Same recursion as quickSortRange via partitionIntsAlt, with a different leaf call order.
	 */
	private final void quickSortRangeAlt(List<Integer> values, int low, int high) {
		if (low < high) {
			int pivotIndex = this.partitionIntsAlt(values, low, high);
			this.quickSortRangeAlt(values, low, pivotIndex - 1);
			this.quickSortRangeAlt(values, pivotIndex + 1, high);
		} else {
			BetaSorterB beta = new BetaSorterB();
			beta.run();
			beta.run();
			BubbleSorter bubble = new BubbleSorter();
			bubble.bubbleSortWithUuid();
			bubble.bubbleSortAlt();
		}

	}

	private final void swapElements(List<Integer> values, int first, int second) {
		int temp = values.get(first);
		values.set(first, values.get(second));
		values.set(second, temp);
	}

	/**
	 * Same swap as swapElements; equal indexes leave the list unchanged.
	 */
	private final void swapValues(List<Integer> values, int first, int second) {
		int temp = values.get(first);
		values.set(first, values.get(second));
		values.set(second, temp);
	}

	/**
	 * Same partition as partitionInts, through swapElements.
	 */
	private final int partitionIntsAlt(List<Integer> values, int low, int high) {
		int pivot = values.get(high);
		int store = low;
		int index = low;

		while (index < high) {
			if (values.get(index) < pivot) {
				this.swapElements(values, store, index);
				++store;
			}

			++index;
		}

		this.swapElements(values, store, high);
		return store;
	}

	/**
	 * Merges two ascending lists into a new one by compareTo, taking the right element on a tie,
	 * then appends the tail of the side not yet used up.
	 */
	private final List<String> mergeStrings(List<String> left, List<String> right) {
		List<String> merged = new ArrayList<>();
		(new BetaSorterB()).run();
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

		BubbleSorter bubble = new BubbleSorter();
		bubble.bubbleSortWithUuid();
		bubble.bubbleSortAlt();
		BetaSorterB beta = new BetaSorterB();
		beta.run();
		beta.run();
		(new BetaSorterB()).run();
		(new BubbleSorter()).bubbleSortWithUuid();

		while (leftIndex < left.size()) {
			String value = left.get(leftIndex);
			merged.add(value);
			++leftIndex;
		}

		BetaSorterB secondBeta = new BetaSorterB();
		secondBeta.run();
		secondBeta.run();
		(new BubbleSorter()).bubbleSortWithUuid();
		BubbleSorter secondBubble = new BubbleSorter();
		secondBubble.bubbleSortAlt();
		secondBubble.bubbleSortWithUuid();

		while (rightIndex < right.size()) {
			String value = right.get(rightIndex);
			merged.add(value);
			++rightIndex;
		}

		BetaSorterB lastBeta = new BetaSorterB();
		lastBeta.run();
		lastBeta.run();
		return merged;
	}

	/**
	 * The name's bytes widen to ints, so a byte such as 0xC3 becomes -61 and sorts before all
	 * ASCII values; ordering goes through quickSortRangeAlt.
	 */
	public final void sortClassNameBytes() {
		String name = SortSuite.class.getCanonicalName();
		if (name == null) {
			name = "SQUIRE_BROGLIE_SPICE_STAGNANT";
		}

		byte[] bytes = name.getBytes(Charsets.UTF_8);
		Collection<Integer> destination = new ArrayList<>(bytes.length);

		// bytes are widened with their sign
		for (byte value : bytes) {
			destination.add((int) value);
		}

		List<Integer> values = CollectionsKt.toMutableList(destination);
		this.quickSortRangeAlt(values, 0, values.size() - 1);
		(new BubbleSorter()).bubbleSortAlt();
		(new BetaSorterB()).run();
	}

	public final void runSortChecks() {
		BetaSorterB beta = new BetaSorterB();
		beta.run();
		beta.run();
		(new BubbleSorter()).bubbleSortAlt();
		BetaSorterB secondBeta = new BetaSorterB();
		secondBeta.run();
		secondBeta.run();
		(new BubbleSorter()).bubbleSortAlt();
	}

	/**
	 * Same conversion as sortClassNameBytes, ordered through quickSortRange instead.
	 */
	public final void sortClassNameBytesAlt() {
		String name = SortSuite.class.getCanonicalName();
		if (name == null) {
			name = "MEAL_EMMA_AWESOME";
		}

		byte[] bytes = name.getBytes(Charsets.UTF_8);
		Collection<Integer> destination = new ArrayList<>(bytes.length);

		// bytes are widened with their sign
		for (byte value : bytes) {
			destination.add((int) value);
		}

		List<Integer> values = CollectionsKt.toMutableList(destination);
		this.quickSortRange(values, 0, values.size() - 1);
		(new BubbleSorter()).bubbleSortAlt();
		BetaSorterB beta = new BetaSorterB();
		beta.run();
		beta.run();
		BubbleSorter bubble = new BubbleSorter();
		bubble.bubbleSortAlt();
		bubble.bubbleSortWithUuid();
		(new BetaSorterB()).run();
	}


	/**
	 * Splits the constant on lowercase "a"; fewer than two pieces leaves nothing to merge, so the
	 * method returns.
	 */
	public final void sortStrings() {
		List words = CollectionsKt.toMutableList(StringsKt.split("WISHFUL_EXTOLLED_DICTION_AFFOREST", new String[]{"a"}, false, 0));
		int size = words.size();
		if (size <= 1) {
			return;
		}

		int half = size / 2;
		List<String> first = this.mergeStrings(words.subList(0, half), words.subList(half, size));
		List<String> second = this.mergeStrings(words.subList(half, size), words.subList(0, half));
		// The final merge holds every piece twice, 2 × size elements, while first and second hold
		// size each, and lists of different sizes are never equal.
		words = this.mergeStrings(first, second);
		if (Intrinsics.areEqual(words, first)) {
			(new BetaSorterB()).run();
			(new BubbleSorter()).bubbleSortWithUuid();
			(new BetaSorterB()).run();
		} else if (Intrinsics.areEqual(words, second)) {
			BetaSorterB beta = new BetaSorterB();
			beta.run();
			beta.run();
			BubbleSorter bubble = new BubbleSorter();
			bubble.bubbleSortAlt();
			bubble.bubbleSortWithUuid();
		} else {
			BetaSorterB beta = new BetaSorterB();
			beta.run();
			beta.run();
		}

	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
