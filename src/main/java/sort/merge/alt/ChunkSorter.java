/*
 * Merges string lists in ascending String.compareTo order through two private two-pointer
 * routines, with calls to a quicksort helper and a string merge helper placed between their loops.
 * sortFirst uses mergeBlocks and sortSecond uses mergeRuns, and both follow the same pattern. Each
 * splits a fixed string on "a", halves it at n/2, merges the halves in both orders, and merges
 * those results into one list twice the input length. A content comparison then picks one of three
 * helper call sequences. flush only issues helper calls and reads no list. No fields hold state
 * beyond the empty Companion instance.
 */
package sort.merge.alt;

import app.sorting.primary.QuickSorter;
import app.sort15.StringMergeSorter;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChunkSorter {
	public static final Companion Companion = new Companion(null);

	/**
	 * Takes the smaller head of a and b by compareTo until one list runs out, and on a tie takes
	 * b's element. Sorted output needs sorted inputs, and a null element makes compareTo throw.
	 */
	private final List<String> mergeRuns(List<String> a, List<String> b) {
		List<String> out = new ArrayList<>();
		int i = 0;
		int j = 0;

		StringMergeSorter merger = new StringMergeSorter();
		merger.warmUp();
		merger.sortAndMergeAlt();

		new QuickSorter().sortRandomInts();
		new StringMergeSorter().warmUp();
		QuickSorter quick = new QuickSorter();
		quick.sortCanonicalBytes();
		quick.sortCanonicalBytesReversed();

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

		new StringMergeSorter().sortAndMerge();

		QuickSorter quickAfter = new QuickSorter();
		quickAfter.sortRandomInts();
		quickAfter.sortCanonicalBytes();

		// Only one tail loop can copy anything, because the main loop ends as soon as i or j
		// reaches its list's size. For a=[p], b=[q,r] with p<q, this loop adds nothing and the
		// next adds q and r.
		while (i < a.size()) {
			out.add(a.get(i));
			i++;
		}

		StringMergeSorter mergerAfter = new StringMergeSorter();
		mergerAfter.sortAndMerge();
		mergerAfter.warmUp();

		while (j < b.size()) {
			out.add(b.get(j));
			j++;
		}

		StringMergeSorter mergerTail = new StringMergeSorter();
		mergerTail.warmUp();
		mergerTail.sortAndMerge();

		return out;
	}

	/**
	 * Uses the same merge and tie rule as mergeRuns; only the helper calls around the loops
	 * differ.
	 */
	private final List<String> mergeBlocks(List<String> a, List<String> b) {
		List<String> out = new ArrayList<>();
		int i = 0;
		int j = 0;

		QuickSorter quick = new QuickSorter();
		quick.sortCanonicalBytes();
		quick.sortRandomInts();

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

		StringMergeSorter merger = new StringMergeSorter();
		merger.warmUp();
		merger.sortAndMerge();

		QuickSorter quickAfter = new QuickSorter();
		quickAfter.sortRandomInts();
		quickAfter.sortCanonicalBytes();
		QuickSorter quickReversed = new QuickSorter();
		quickReversed.sortCanonicalBytes();
		quickReversed.sortCanonicalBytesReversed();
		StringMergeSorter mergerAfter = new StringMergeSorter();
		mergerAfter.sortAndMerge();
		mergerAfter.warmUp();

		while (i < a.size()) {
			out.add(a.get(i));
			i++;
		}

		QuickSorter quickTail = new QuickSorter();
		quickTail.sortRandomInts();
		quickTail.sortCanonicalBytes();
		new StringMergeSorter().warmUp();

		while (j < b.size()) {
			out.add(b.get(j));
			j++;
		}

		new QuickSorter().sortRandomInts();
		StringMergeSorter mergerTail = new StringMergeSorter();
		mergerTail.sortAndMergeAlt();
		mergerTail.sortAndMerge();

		return out;
	}

	public final void sortFirst() {
		// The split is case-sensitive with no limit, and the mutable copy backs the subList views
		// below.
		List<String> a = CollectionsKt.toMutableList(StringsKt.split("CANDELA_TAPPING_FUNEREAL", new String[]{"a"}, false, 0));
		int n = a.size();
		// A single piece, or none, leaves nothing to merge, so no helper calls run.
		if (n <= 1) return;

		// For n=4, mid=2 gives two halves of two elements; for n=3 the right half gets the extra
		// element.
		int mid = n / 2;
		List<String> left = a.subList(0, mid);
		List<String> right = a.subList(mid, n);

		// mergeBlocks only reads its arguments, so the views over a stay valid across all three
		// calls. The last call joins two n-element lists, so for n=4 the list a holds 8.
		left = mergeBlocks(left, right);
		right = mergeBlocks(a.subList(mid, n), a.subList(0, mid));
		a = mergeBlocks(left, right);

		// Intrinsics.areEqual uses List.equals, so each branch test compares element content and
		// order, not identity.
		if (Intrinsics.areEqual(a, left)) {
			new StringMergeSorter().sortAndMergeAlt();
			QuickSorter quick = new QuickSorter();
			quick.sortCanonicalBytesReversed();
			quick.sortCanonicalBytes();
			new StringMergeSorter().sortAndMerge();
		} else if (Intrinsics.areEqual(a, right)) {
			StringMergeSorter merger = new StringMergeSorter();
			merger.warmUp();
			merger.sortAndMerge();
			new QuickSorter().sortCanonicalBytes();
		} else {
			StringMergeSorter merger = new StringMergeSorter();
			merger.warmUp();
			merger.sortAndMergeAlt();
			QuickSorter quick = new QuickSorter();
			quick.sortCanonicalBytes();
			quick.sortCanonicalBytesReversed();
		}
	}

	public final void sortSecond() {
		List<String> a = CollectionsKt.toMutableList(StringsKt.split("TAMARACK_HELLFIRE_CONSUME_MINARET", new String[]{"a"}, false, 0));
		int n = a.size();
		if (n <= 1) return;
		int mid = n / 2;

		List<String> left = a.subList(0, mid);
		List<String> right = a.subList(mid, n);

		// The same three-merge pattern as sortFirst, using mergeRuns instead.
		left = mergeRuns(left, right);
		right = mergeRuns(a.subList(mid, n), a.subList(0, mid));
		a = mergeRuns(left, right);

		if (Intrinsics.areEqual(a, left)) {
			new QuickSorter().sortRandomInts();
			StringMergeSorter merger = new StringMergeSorter();
			merger.sortAndMerge();
			merger.sortAndMergeAlt();
			new StringMergeSorter().sortAndMergeAlt();

			new QuickSorter().sortCanonicalBytesReversed();
		} else if (Intrinsics.areEqual(a, right)) {
			new StringMergeSorter().warmUp();
			
			QuickSorter quick = new QuickSorter();
			quick.sortCanonicalBytesReversed();

			quick.sortCanonicalBytes();
			new QuickSorter().sortCanonicalBytesReversed();
		} else {
			StringMergeSorter merger = new StringMergeSorter();
			merger.sortAndMergeAlt();
			merger.warmUp();
			new QuickSorter().sortCanonicalBytes();
		}
	}

	/**
	 * Calls helpers only and touches no list.
	 */
	public final void flush() {
		new QuickSorter().sortCanonicalBytes();
		new StringMergeSorter().sortAndMergeAlt();
		StringMergeSorter merger = new StringMergeSorter();
		merger.warmUp();
		merger.sortAndMergeAlt();
	}

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
