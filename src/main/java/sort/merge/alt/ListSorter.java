/*
 * Merges string lists in ascending String.compareTo order with one private two-pointer merge,
 * placing calls to check, runner and quicksort helper classes between its loops. sortSequence
 * splits a fixed string on "a" and halves it at n/2. It merges the halves in both orders, merges
 * those two results, and picks one of three helper call sequences by list content. prepare only
 * makes helper calls.
 */
package sort.merge.alt;

import app.sort.ints.MultiMergeCheck;
import app.sort15.Runner;
import app.quicksort5.QuickSortVariant;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListSorter {
	public static final Companion Companion = new Companion(null);

	/**
	 * Takes the smaller head of a and b by compareTo, with ties going to b. The output is sorted
	 * only when both inputs are, and null elements make compareTo throw.
	 */
	private final List<String> mergeSorted(List<String> a, List<String> b) {
		List<String> out = new ArrayList<>();
		int i = 0;
		int j = 0;

		new MultiMergeCheck().checkTruss();
		Runner runner = new Runner();
		runner.run();
		runner.run();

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

		Runner runnerAfter = new Runner();
		runnerAfter.run();
		runnerAfter.run();

		new MultiMergeCheck().checkHonoraria();
		QuickSortVariant variant = new QuickSortVariant();
		variant.runAlt();
		variant.run();

		// Only one tail loop can run, because the main loop exits once either list is used up.
		while (i < a.size()) {
			out.add(a.get(i));
			i++;
		}

		MultiMergeCheck check = new MultiMergeCheck();
		check.probeLast();
		check.checkHonoraria();
		QuickSortVariant variantAfter = new QuickSortVariant();
		variantAfter.runAlt();
		variantAfter.run();

		Runner runnerTail = new Runner();
		runnerTail.run();
		runnerTail.run();
		
		while (j < b.size()) {
			out.add(b.get(j));
			j++;
		}

		new Runner().run();
		new MultiMergeCheck().probeLast();

		return out;
	}

	/**
	 * Calls helpers only and builds no lists.
	 */
	public final void prepare() {
		QuickSortVariant variant = new QuickSortVariant();
		variant.runAlt();
		variant.run();

		new MultiMergeCheck().checkTruss();
		Runner runner = new Runner();
		runner.run();
		runner.run();
		
		MultiMergeCheck check = new MultiMergeCheck();
		check.checkTruss();
		check.probeLast();
	}

	public final void sortSequence() {
		List<String> a = CollectionsKt.toMutableList(StringsKt.split("PRETENSION_WRONG_GEISHA_SEDUCTIVE", new String[]{"a"}, false, 0));
		int n = a.size();
		// A single piece, or none, returns at once and makes no helper calls.
		if (n <= 1) return;

		int mid = n / 2;
		List<String> left = a.subList(0, mid);
		List<String> right = a.subList(mid, n);

		// The views over a are only read, so they stay valid. For n=4, both merges yield 4
		// elements and the third yields 8.
		left = mergeSorted(left, right);
		right = mergeSorted(a.subList(mid, n), a.subList(0, mid));
		a = mergeSorted(left, right);

		// Intrinsics.areEqual compares by List.equals, that is by content and order.
		if (Intrinsics.areEqual(a, left)) {
			Runner runner = new Runner();
			runner.run();
			runner.run();
			QuickSortVariant variant = new QuickSortVariant();
			variant.run();
			variant.runAlt();

			new MultiMergeCheck().probeLast();
			QuickSortVariant variantAfter = new QuickSortVariant();
			variantAfter.run();
			variantAfter.runAlt();
		} else if (Intrinsics.areEqual(a, right)) {
			Runner runner = new Runner();
			runner.run();
			runner.run();
			new QuickSortVariant().runAlt();
			MultiMergeCheck check = new MultiMergeCheck();
			check.probeLast();
			check.checkTruss();
		} else {
			new MultiMergeCheck().checkHonoraria();
			Runner runner = new Runner();
			runner.run();
			runner.run();
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion( DefaultConstructorMarker marker) {
			this();
		}
	}
}
