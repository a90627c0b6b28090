package app.sort10;

import kotlin.Unit;
import app.sort7.BubbleSorter;
import app.sort.batch.StringMergeSorter;
import app.sorting16.MergeSortChecker;
import sorting6.QuickSortVerifier;
import sorting5.BubbleSortTester;
import app.sort13.StepRunner;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the single INSTANCE is reused for every draw pass.
 */
final class WarmUpTask extends Lambda implements Function0 {
	public static final WarmUpTask INSTANCE = new WarmUpTask();

	WarmUpTask() {
		super(0);
	}

	@Override
	public Object invoke() {
		warmUp();
		return Unit.INSTANCE;
	}

	public final void warmUp() {
		ArrayList arrayList = new ArrayList();
		MergeSortChecker mergeSortChecker = new MergeSortChecker();
		mergeSortChecker.sortStrings();
		mergeSortChecker.sortByClassName();
		new StepRunner().runSteps();
		new BubbleSortTester().bubbleSortPassA();
		StringMergeSorter stringMergeSorter = new StringMergeSorter();
		stringMergeSorter.sortEntries();
		stringMergeSorter.sortTokens();
		// arrayList was created empty above, so size is 0 and the selection loop never runs. Only
		// the calls before it take effect.
		int size = arrayList.size();
		int i = 0;
		while (i < size) {
			int next = i + 1;
			int innerSize = arrayList.size();
			int minIndex = i;
			for (int j = next; j < innerSize; j++) {
				int value = ((Number) arrayList.get(j)).intValue();
				Object current = arrayList.get(minIndex);
				Intrinsics.checkNotNullExpressionValue(current, "wynerMutantZygju[stupefa\u2026nAmnestyPasserbyUezeojfx]");
				if (Intrinsics.compare(value, ((Number) current).intValue()) < 0) {
					minIndex = j;
				}
			}
			if (minIndex == i) {
				i = next;
			} else {
				new BubbleSorter().bubbleSort();
				new MergeSortChecker().sortStrings();
				QuickSortVerifier verifier = new QuickSortVerifier();
				verifier.sortOwnNameC();
				verifier.sortOwnNameB();
				i = next;
			}
		}
	}
}
