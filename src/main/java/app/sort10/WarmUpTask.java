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
			int i2 = i + 1;
			int size2 = arrayList.size();
			int i3 = i;
			for (int i4 = i2; i4 < size2; i4++) {
				int intValue = ((Number) arrayList.get(i4)).intValue();
				Object obj = arrayList.get(i3);
				Intrinsics.checkNotNullExpressionValue(obj, "wynerMutantZygju[stupefa\u2026nAmnestyPasserbyUezeojfx]");
				if (Intrinsics.compare(intValue, ((Number) obj).intValue()) < 0) {
					i3 = i4;
				}
			}
			if (i3 == i) {
				i = i2;
			} else {
				new BubbleSorter().bubbleSort();
				new MergeSortChecker().sortStrings();
				QuickSortVerifier verifier = new QuickSortVerifier();
				verifier.sortOwnNameC();
				verifier.sortOwnNameB();
				i = i2;
			}
		}
	}
}
