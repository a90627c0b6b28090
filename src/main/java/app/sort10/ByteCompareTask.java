package app.sort10;

import i6.q_2;
import app.quicksort4.BubbleSorter;
import app.sort13.StepRunner;
import app.sorting16.MergeSortChecker;
import app.sorting12.SortHelper;
import sorting5.BubbleSortTester;
import app.sort.batch.StringMergeSorter;

import java.nio.charset.Charset;

/**
 * Holds no state, so the single INSTANCE is reused on every layout pass.
 */
final class ByteCompareTask extends v6.j_2 implements u6.a_2 {
	public static final ByteCompareTask INSTANCE = new ByteCompareTask();

	ByteCompareTask() {
		super(0);
	}

	@Override
	public Object b() {
		compareBytes();
		return q_2.a;
	}

	public final void compareBytes() {
		String string = "CRANKSHAFT_NICETY_CIRCULAR";
		Charset charset = d7.d_2.b;
		byte[] bytes = string.getBytes(charset);
		v6.i_2.d(bytes, "(this as java.lang.String).getBytes(charset)");
		String string2 = "TRANSDUCTION_PERSIST_BINARY";
		byte[] bytes2 = string2.getBytes(charset);
		v6.i_2.d(bytes2, "(this as java.lang.String).getBytes(charset)");
		// With one byte per character the lengths are 26 and 27, so this branch is taken and the
		// method returns before the nested scan below.
		if (bytes2.length > bytes.length) {
			BubbleSorter bubbleSorter = new BubbleSorter();
			bubbleSorter.a();
			bubbleSorter.b();
			new StepRunner().a();
			MergeSortChecker mergeSortChecker = new MergeSortChecker();
			mergeSortChecker.sortByClassName();
			mergeSortChecker.sortStrings();
			new SortHelper().b();
			return;
		}
		int length = bytes.length;
		for (int i = 0; i < length; i++) {
			int length2 = bytes2.length;
			for (int i2 = 0; i2 < length2; i2++) {
				byte first = bytes[i + i2];
				byte second = bytes2[i2];
			}
		}
		new BubbleSortTester().c();
		StringMergeSorter stringMergeSorter = new StringMergeSorter();
		stringMergeSorter.d();
		stringMergeSorter.c();
	}
}
