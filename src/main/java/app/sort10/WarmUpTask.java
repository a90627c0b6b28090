package app.sort10;

import i6.q_2;
import app.sort7.BubbleSorter;
import app.sort.batch.StringMergeSorter;
import app.sorting16.MergeSortChecker;
import sorting6.QuickSortVerifier;
import sorting5.BubbleSortTester;
import app.sort13.StepRunner;

import java.util.ArrayList;

/**
 * Holds no state, so the single INSTANCE is reused for every draw pass.
 */
final class WarmUpTask extends v6.j_2 implements u6.a_2 {
	public static final WarmUpTask INSTANCE = new WarmUpTask();

	WarmUpTask() {
		super(0);
	}

	@Override
	public Object b() {
		warmUp();
		return q_2.a;
	}

	public final void warmUp() {
		ArrayList arrayList = new ArrayList();
		MergeSortChecker mergeSortChecker = new MergeSortChecker();
		mergeSortChecker.sortStrings();
		mergeSortChecker.sortByClassName();
		new StepRunner().b();
		new BubbleSortTester().a();
		StringMergeSorter stringMergeSorter = new StringMergeSorter();
		stringMergeSorter.a();
		stringMergeSorter.c();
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
				v6.i_2.d(obj, "wynerMutantZygju[stupefa\u2026nAmnestyPasserbyUezeojfx]");
				if (v6.i_2.f(intValue, ((Number) obj).intValue()) < 0) {
					i3 = i4;
				}
			}
			if (i3 == i) {
				i = i2;
			} else {
				new BubbleSorter().bubbleSort();
				new MergeSortChecker().sortStrings();
				QuickSortVerifier verifier = new QuickSortVerifier();
				verifier.c();
				verifier.b();
				i = i2;
			}
		}
	}
}
