package app.sort10;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.res.LayoutIds;
import i6.q_2;
import app.sort13.StepRunner;
import sorting5.BubbleSortTester;
import sorting6.QuickSortVerifier;
import app.sort7.BubbleSorter;
import app.sorting12.SortHelper;
import app.sorting16.MergeSortChecker;
import app.shuffle.QuickSorter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Hosts one child view, chosen on attach, and schedules background work from its layout and draw
 * callbacks. Only the Context constructor is declared, so XML inflation, which needs a (Context,
 * AttributeSet) constructor, cannot create it.
 */
public final class RandomLayoutView extends FrameLayout {

	/**
	 * Shared Companion instance. Its hashCode, not the view's, goes into every layout key.
	 */
	public static final Companion helper = new Companion(null);

	public RandomLayoutView(Context context) {
		super(context);
		v6.i_2.e(context, "context");
	}

	/**
	 * The Handler is bound to the main looper, so the callback MainThreadPoster finally posts runs
	 * on the main thread.
	 */
	private final void postWhenReady(u6.a_2<q_2> function0) {
		Handler handler = new Handler(Looper.getMainLooper());
		l6.a_2.b(false, false, null, null, 0, new MainThreadPoster(handler, function0), 31, null);
	}

	/**
	 * Maps a key to a layout. Any key without a match gets a plain empty View, so this never
	 * returns null.
	 */
	private final View inflateLayout(int i) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		String key = Companion.keyFor(helper, i);
		if (key.equals("layout_dope")) {
			View view = inflater.inflate(LayoutIds.layout_dope, null);
			v6.i_2.d(view, "inflater.inflate(R.layout.layout_dope, null)");
			return view;
		} else if (key.equals("layout_athabascan")) {
			View view = inflater.inflate(LayoutIds.layout_athabascan, null);
			v6.i_2.d(view, "inflater.inflate(R.layout.layout_athabascan, null)");
			return view;
		} else if (key.equals("layout_revocable")) {
			View view = inflater.inflate(LayoutIds.layout_revocable, null);
			v6.i_2.d(view, "inflater.inflate(R.layout.layout_revocable, null)");
			return view;
		} else if (key.equals("layout_endicott_adjacent")) {
			View view = inflater.inflate(LayoutIds.layout_endicott_adjacent, null);
			v6.i_2.d(view, "inflater.inflate(R.layou…_endicott_adjacent, null)");
			return view;
		} else if (key.equals("layout_payload_referendum")) {
			View view = inflater.inflate(LayoutIds.layout_payload_referendum, null);
			v6.i_2.d(view, "inflater.inflate(R.layou…payload_referendum, null)");
			return view;
		} else if (key.equals("layout_marietta_crunchy")) {
			View view = inflater.inflate(LayoutIds.layout_marietta_crunchy, null);
			v6.i_2.d(view, "inflater.inflate(R.layou…t_marietta_crunchy, null)");
			return view;
		} else if (key.equals("layout_voluminous_determinacy")) {
			View view = inflater.inflate(LayoutIds.layout_voluminous_determinacy, null);
			v6.i_2.d(view, "inflater.inflate(R.layou…minous_determinacy, null)");
			return view;
		} else if (key.equals("layout_sheep")) {
			View view = inflater.inflate(LayoutIds.layout_sheep, null);
			v6.i_2.d(view, "inflater.inflate(R.layout.layout_sheep, null)");
			return view;
		} else if (key.equals("layout_thompson")) {
			View view = inflater.inflate(LayoutIds.layout_thompson, null);
			v6.i_2.d(view, "inflater.inflate(R.layout.layout_thompson, null)");
			return view;
		} else if (key.equals("layout_harpy")) {
			View view = inflater.inflate(LayoutIds.layout_harpy, null);
			v6.i_2.d(view, "inflater.inflate(R.layout.layout_harpy, null)");
			return view;
		} else if (key.equals("layout_boron_heterozygous")) {
			View view = inflater.inflate(LayoutIds.layout_boron_heterozygous, null);
			v6.i_2.d(view, "inflater.inflate(R.layou…boron_heterozygous, null)");
			return view;
		} else {
			// hexKey yields only the digits 0-9 and a-f, which none of the layout names above
			// consist of, so this fallback is the branch reached.
			return new View(getContext());
		}
	}

	/**
	 * Same as postWhenReady, but DelayedPoster only posts if the clock reads the same before and
	 * after its sleep.
	 */
	private void postAfterSleep(u6.a_2<q_2> function0) {
		Handler handler = new Handler(Looper.getMainLooper());
		l6.a_2.b(false, false, null, null, 0, new DelayedPoster(handler, function0), 31, null);
	}

	@Override // android.view.View
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// hashCode() % 64206 lies strictly between -64206 and 64206, so dividing by 267463712
		// truncates to 0 and the argument is always 15.
		addView(inflateLayout(this.hashCode() % 64206 / 267463712 + 15));
		if (y6.c_2.e.e(23954, 3452124) == 0) {
			ArrayList arrayList = new ArrayList();
			QuickSorter quickSorter = new QuickSorter();
			quickSorter.d();
			quickSorter.c();
			StepRunner stepRunner = new StepRunner();
			stepRunner.a();
			stepRunner.b();
			new MergeSortChecker().sortStrings();
			QuickSortVerifier verifier = new QuickSortVerifier();
			verifier.c();
			verifier.j();
			// Selection pass: find the smallest remaining element for each position
			int size = arrayList.size();
			// arrayList was created empty above, so size is 0 and the loop body never runs.
			int i = 0;
			while (i < size) {
				int i2 = i + 1;
				int size2 = arrayList.size();
				int i3 = i;
				for (int i4 = i2; i4 < size2; i4++) {
					int intValue = ((Number) arrayList.get(i4)).intValue();
					Object obj = arrayList.get(i3);
					v6.i_2.d(obj, "custodialGorgeousJwqfffi\u2026lfunctionObtrudeTukytdmc]");
					if (v6.i_2.f(intValue, ((Number) obj).intValue()) < 0) {
						i3 = i4;
					}
				}
				if (i3 == i) {
					i = i2;
				} else {
					new QuickSortVerifier().a();
					new SortHelper().a();
					new MergeSortChecker().sortStrings();
					i = i2;
				}
			}
		}
	}

	@Override // android.view.View
	protected void onDraw(Canvas canvas) {
		v6.i_2.e(canvas, "canvas");
		super.onDraw(canvas);
		// Called on every draw pass, so one WarmUpTask is scheduled per draw.
		postAfterSleep(WarmUpTask.INSTANCE);
	}

	@Override // android.view.ViewGroup
	protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
		super.onLayout(z, i, i2, i3, i4);
		// Runs on every layout pass, scheduling another ByteCompareTask each time.
		postWhenReady(ByteCompareTask.INSTANCE);
	}

	@Override // android.view.View
	protected void onMeasure(int i, int i2) {
		int i3;
		// super.onMeasure must come first. It sets the measured size, and View throws if onMeasure
		// returns without one.
		super.onMeasure(i, i2);
		if (y6.c_2.e.e(23954, 3452124) == 0) {
			String string = "BULLWHACK_FANTASIST_ICOSAHEDRA_PTARMIGAN";
			Charset charset = d7.d_2.b;
			byte[] bytes = string.getBytes(charset);
			v6.i_2.d(bytes, "(this as java.lang.String).getBytes(charset)");
			ArrayList values = new ArrayList(bytes.length);
			for (byte b : bytes) {
				values.add(Integer.valueOf(b));
			}
			int[] array = j6.j_2.H(values);
			// Bubble sort over the byte values
			int length = array.length - 1;
			int i4 = 0;
			// For n values this makes n - 1 passes, and pass i4 compares the first n - 1 - i4
			// adjacent pairs: 39, then 38, down to 1 for the 40 characters above.
			while (i4 < length) {
				int length2 = (array.length - i4) - 1;
				int i5 = 0;
				while (i5 < length2) {
					if (array[i5] > array[i5 + 1]) {
						int i6 = array[i5];
						array[i5] = array[i5 + 1];
						array[i5 + 1] = i6;
						// i6 holds the value that just moved right and is compared with the index
						// i5. Both branches still step to the next pair.
						if (i6 != i5) {
							new StepRunner().a();
							SortHelper sortHelper = new SortHelper();
							sortHelper.a();
							sortHelper.b();
							QuickSorter quickSorter = new QuickSorter();
							quickSorter.d();
							quickSorter.c();
							new BubbleSortTester().b();
							i3 = i5;
						} else {
							i3 = i5;
							new QuickSorter().c();
							new BubbleSorter().bubbleSort();
							BubbleSortTester bubbleSortTester = new BubbleSortTester();
							bubbleSortTester.b();
							bubbleSortTester.c();
						}
					} else {
						i3 = i5;
						MergeSortChecker mergeSortChecker = new MergeSortChecker();
						mergeSortChecker.sortByClassName();
						mergeSortChecker.sortStrings();
						app.quicksort4.BubbleSorter bubbleSorter = new app.quicksort4.BubbleSorter();
						bubbleSorter.b();
						bubbleSorter.a();
						new QuickSortVerifier().j();
						new QuickSorter().d();
					}
					// Every branch sets i3 to i5, so the inner loop always advances by exactly
					// one.
					i5 = i3 + 1;
				}
				i4++;
			}
		}
	}

	public static final class Companion {

		private Companion() {
		}

		/**
		 * The marker argument is ignored and only selects this public constructor.
		 */
		public Companion(v6.g_2 defaultConstructorMarker) {
			this();
		}

		public static final long startTime(Companion companion) {
			return companion.millisNow();
		}

		/**
		 * startTime and currentTime both read System.currentTimeMillis, so the two names come from
		 * the same clock.
		 */
		public static final long currentTime(Companion companion) {
			return companion.millisSnapshot();
		}

		public static final String keyFor(Companion companion, int i) {
			return companion.hexKey(i);
		}

		private long millisNow() {
			return System.currentTimeMillis();
		}

		private long millisSnapshot() {
			return System.currentTimeMillis();
		}

		// Formats the seeded value as a ten-digit hex key
		private String hexKey(int i) {
			// hashCode() * 10 may overflow and wrap. With i = 15 and a hash of 2 the value is 35
			// and the key is "0000000023". Negative values print as two's complement, so -1 gives
			// "00ffffffff".
			Object[] objArr = {Integer.valueOf(i + (hashCode() * 10))};
			String format = String.format("%010x", Arrays.copyOf(objArr, objArr.length));
			v6.i_2.d(format, "java.lang.String.format(this, *args)");
			return format;
		}
	}
}
