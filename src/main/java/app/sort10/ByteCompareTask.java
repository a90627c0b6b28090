package app.sort10;

import kotlin.Unit;
import app.quicksort4.BubbleSorter;
import app.sort13.StepRunner;
import app.sorting16.MergeSortChecker;
import app.sorting12.SortHelper;
import sorting5.BubbleSortTester;
import app.sort.batch.StringMergeSorter;

import java.nio.charset.Charset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * Holds no state, so the single INSTANCE is reused on every layout pass.
 */
final class ByteCompareTask extends Lambda implements Function0 {
	public static final ByteCompareTask INSTANCE = new ByteCompareTask();

	ByteCompareTask() {
		super(0);
	}

	@Override
	public Object invoke() {
		compareBytes();
		return Unit.INSTANCE;
	}

	public final void compareBytes() {
		String text = "CRANKSHAFT_NICETY_CIRCULAR";
		Charset charset = Charsets.UTF_8;
		byte[] textBytes = text.getBytes(charset);
		Intrinsics.checkNotNullExpressionValue(textBytes, "(this as java.lang.String).getBytes(charset)");
		String pattern = "TRANSDUCTION_PERSIST_BINARY";
		byte[] patternBytes = pattern.getBytes(charset);
		Intrinsics.checkNotNullExpressionValue(patternBytes, "(this as java.lang.String).getBytes(charset)");
		// With one byte per character the lengths are 26 and 27, so this branch is taken and the
		// method returns before the nested scan below.
		if (patternBytes.length > textBytes.length) {
			BubbleSorter bubbleSorter = new BubbleSorter();
			bubbleSorter.sortUuidAscending();
			bubbleSorter.sortNameDescending();
			new StepRunner().bubbleSort();
			MergeSortChecker mergeSortChecker = new MergeSortChecker();
			mergeSortChecker.sortByClassName();
			mergeSortChecker.sortStrings();
			new SortHelper().sortWords();
			return;
		}
		int length = textBytes.length;
		for (int i = 0; i < length; i++) {
			int patternLength = patternBytes.length;
			for (int j = 0; j < patternLength; j++) {
				byte first = textBytes[i + j];
				byte second = patternBytes[j];
			}
		}
		new BubbleSortTester().bubbleSortPassC();
		StringMergeSorter stringMergeSorter = new StringMergeSorter();
		stringMergeSorter.releaseResources();
		stringMergeSorter.sortTokens();
	}
}
