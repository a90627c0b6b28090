/*
 * Merges lists of strings into ascending String.compareTo order using two private two-pointer
 * merges, with calls to other sorter classes placed between their loops. Each public method splits
 * a fixed string on "a" and cuts the pieces at n/2. It merges the two halves, merges them again in
 * swapped order, and then merges those two results. The content of the final list then chooses one
 * of three call sequences on other sorters. No state is shared between calls, because each method
 * builds its own lists and helper instances.
 */
package app.core;

import app.sort13.MergeSorter;
import sorting3.BubbleSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MergeSorter2 {
	public static final Companion Companion = new Companion(null);

	/**
	 * While both lists have elements, the smaller head goes out, and on a tie the else branch
	 * takes b's element. The output is ordered only if a and b each are, and a null element makes
	 * compareTo throw.
	 */
	private final List<String> mergeSorted(List<String> a, List<String> b) {
		List<String> out = new ArrayList<>();
		int i = 0;
		int j = 0;

		new app.sort13.MergeSorter2().runSteps();

		while (i < a.size() && j < b.size()) {
			String left = a.get(i);
			String right = b.get(j);
			if (left.compareTo(right) < 0) {
				out.add(left);
				i++;
			} else {
				out.add(right);
				j++;
			}
		}

		MergeSorter warmup = new MergeSorter();
		warmup.warmUpSingle();
		warmup.runWarmup();

		new app.sort13.MergeSorter2().sortHalves();

		BubbleSorter bubble = new BubbleSorter();
		bubble.bubbleSortSecond();
		bubble.bubbleSortFirst();

		// Only one of the two tail loops can add anything, because the main loop stops once either
		// index reaches its end; with a=[x,y], b=[z] and x<z<y, only y is left here.
		while (i < a.size()) {
			out.add(a.get(i));
			i++;
		}

		new app.sort13.MergeSorter2().sortHalves();

		new BubbleSorter().bubbleSortSecond();

		MergeSorter warmupAfter = new MergeSorter();
		warmupAfter.runWarmup();
		warmupAfter.warmUpSingle();

		new app.sort13.MergeSorter2().sortHalves();

		while (j < b.size()) {
			out.add(b.get(j));
			j++;
		}

		new MergeSorter().runWarmup();

		new BubbleSorter().bubbleSortSecond();

		new app.sort13.MergeSorter2().runSteps();

		new BubbleSorter().bubbleSortFirst();

		return out;
	}

	/**
	 * Uses the same merge and tie rule as mergeSorted, so it also yields ascending order; only the
	 * calls between loops differ.
	 */
	private final List<String> mergeOrdered(List<String> a, List<String> b) {

		List<String> out = new ArrayList<>();
		int i = 0;
		int j = 0;

		app.sort13.MergeSorter2 steps = new app.sort13.MergeSorter2();
		steps.runSteps();
		steps.sortHalves();

		while (i < a.size() && j < b.size()) {
			String left = a.get(i);
			String right = b.get(j);
			if (left.compareTo(right) < 0) {
				out.add(left);
				i++;
			} else {
				out.add(right);
				j++;
			}
		}

		new app.sort13.MergeSorter2().bubbleSort();

		while (i < a.size()) {
			out.add(a.get(i));
			i++;
		}


		MergeSorter warmup = new MergeSorter();
		warmup.runWarmup();
		warmup.warmUpDouble();

		while (j < b.size()) {
			out.add(b.get(j));
			j++;
		}

		new BubbleSorter().bubbleSortSecond();

		new app.sort13.MergeSorter2().sortHalves();

		MergeSorter warmupAfter = new MergeSorter();
		warmupAfter.runWarmup();
		warmupAfter.warmUpSingle();

		return out;
	}

	public final void sortAscending() {
		// The split is case-sensitive with no limit, and the mutable copy backs the subList views
		// taken below.
		List<String> a = CollectionsKt.toMutableList(StringsKt.split("DUPLEX_GETTING_SEQUITUR", new String[]{"a"}, false, 0));
		int n = a.size();
		if (n <= 1) return;
		// For n=5, mid=2, so left covers indexes 0–1 and right covers 2–4.
		int mid = n / 2;

		List<String> left = a.subList(0, mid);
		List<String> right = a.subList(mid, n);

		// The merges only read their inputs, so the views stay valid. The third merge joins two
		// n-element lists, so for n=5 the list a ends with 10 elements.
		left = mergeSorted(left, right);
		right = mergeSorted(a.subList(mid, n), a.subList(0, mid));
		a = mergeSorted(left, right);

		// Intrinsics.areEqual compares by List.equals, so the branch depends on element content
		// and order.
		if (Intrinsics.areEqual(a, left)) {
			BubbleSorter bubble = new BubbleSorter();
			bubble.bubbleSortSecond();
			bubble.bubbleSortFirst();

			new MergeSorter().runWarmup();

			app.sort13.MergeSorter2 steps = new app.sort13.MergeSorter2();
			steps.sortHalves();

			steps.runSteps();
		} else if (Intrinsics.areEqual(a, right)) {
			new app.sort13.MergeSorter2().bubbleSort();
		} else {
			new BubbleSorter().bubbleSortFirst();
			app.sort13.MergeSorter2 steps = new app.sort13.MergeSorter2();
			steps.bubbleSort();
			steps.runSteps();
		}
	}

	public final void sortDescending() {
		List<String> a = CollectionsKt.toMutableList(StringsKt.split("STRIPPING_AIDE_APPORT_ANTHOLOGY", new String[]{"a"}, false, 0));
		int n = a.size();
		if (n <= 1) return;

		int mid = n / 2;
		List<String> left = a.subList(0, mid);
		List<String> right = a.subList(mid, n);

		left = mergeOrdered(left, right);
		right = mergeOrdered(a.subList(mid, n), a.subList(0, mid));
		a = mergeOrdered(left, right);

		if (Intrinsics.areEqual(a, left)) {
			new BubbleSorter().bubbleSortSecond();

			app.sort13.MergeSorter2 steps = new app.sort13.MergeSorter2();
			steps.runSteps();
			steps.sortHalves();

			new MergeSorter().runWarmup();
		} else if (Intrinsics.areEqual(a, right)) {
			new BubbleSorter().bubbleSortSecond();
		} else {
			BubbleSorter bubble = new BubbleSorter();
			bubble.bubbleSortFirst();
			bubble.bubbleSortSecond();
			new MergeSorter().runWarmup();
		}
	}

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
