package app.sort10;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsanix.k.tv.top.secure.channels.R;
import kotlin.Unit;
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
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Charsets;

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
		Intrinsics.checkNotNullParameter(context, "context");
	}

	/**
	 * The Handler is bound to the main looper, so the callback MainThreadPoster finally posts runs
	 * on the main thread.
	 */
	private final void postWhenReady(Function0<Unit> action) {
		Handler handler = new Handler(Looper.getMainLooper());
		ThreadsKt.thread(true, false, null, null, -1, new MainThreadPoster(handler, action));
	}

	/**
	 * Maps a key to a layout. Any key without a match gets a plain empty View, so this never
	 * returns null.
	 */
	private final View inflateLayout(int idBase) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		String key = Companion.keyFor(helper, idBase);
		if (key.equals("layout_dope")) {
			View view = inflater.inflate(R.layout.layout_dope, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_dope, null)");
			return view;
		} else if (key.equals("layout_athabascan")) {
			View view = inflater.inflate(R.layout.layout_athabascan, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_athabascan, null)");
			return view;
		} else if (key.equals("layout_revocable")) {
			View view = inflater.inflate(R.layout.layout_revocable, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_revocable, null)");
			return view;
		} else if (key.equals("layout_endicott_adjacent")) {
			View view = inflater.inflate(R.layout.layout_endicott_adjacent, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_endicott_adjacent, null)");
			return view;
		} else if (key.equals("layout_payload_referendum")) {
			View view = inflater.inflate(R.layout.layout_payload_referendum, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…payload_referendum, null)");
			return view;
		} else if (key.equals("layout_marietta_crunchy")) {
			View view = inflater.inflate(R.layout.layout_marietta_crunchy, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…t_marietta_crunchy, null)");
			return view;
		} else if (key.equals("layout_voluminous_determinacy")) {
			View view = inflater.inflate(R.layout.layout_voluminous_determinacy, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…minous_determinacy, null)");
			return view;
		} else if (key.equals("layout_sheep")) {
			View view = inflater.inflate(R.layout.layout_sheep, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_sheep, null)");
			return view;
		} else if (key.equals("layout_thompson")) {
			View view = inflater.inflate(R.layout.layout_thompson, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_thompson, null)");
			return view;
		} else if (key.equals("layout_harpy")) {
			View view = inflater.inflate(R.layout.layout_harpy, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_harpy, null)");
			return view;
		} else if (key.equals("layout_boron_heterozygous")) {
			View view = inflater.inflate(R.layout.layout_boron_heterozygous, null);
			Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…boron_heterozygous, null)");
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
	private void postAfterSleep(Function0<Unit> action) {
		Handler handler = new Handler(Looper.getMainLooper());
		ThreadsKt.thread(true, false, null, null, -1, new DelayedPoster(handler, action));
	}

	@Override // android.view.View
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// hashCode() % 64206 lies strictly between -64206 and 64206, so dividing by 267463712
		// truncates to 0 and the argument is always 15.
		addView(inflateLayout(this.hashCode() % 64206 / 267463712 + 15));
		if (Random.Default.nextInt(23954, 3452124) == 0) {
			ArrayList values = new ArrayList();
			QuickSorter quickSorter = new QuickSorter();
			quickSorter.sortClassBytes();
			quickSorter.runDrill();
			StepRunner stepRunner = new StepRunner();
			stepRunner.bubbleSort();
			stepRunner.runSteps();
			new MergeSortChecker().sortStrings();
			QuickSortVerifier verifier = new QuickSortVerifier();
			verifier.sortOwnNameC();
			verifier.runToolChecks();
			// Selection pass: find the smallest remaining element for each position
			int size = values.size();
			// values was created empty above, so size is 0 and the loop body never runs.
			int i = 0;
			while (i < size) {
				int next = i + 1;
				int scanEnd = values.size();
				int minIndex = i;
				for (int j = next; j < scanEnd; j++) {
					int value = ((Number) values.get(j)).intValue();
					Object current = values.get(minIndex);
					Intrinsics.checkNotNullExpressionValue(current, "custodialGorgeousJwqfffi\u2026lfunctionObtrudeTukytdmc]");
					if (Intrinsics.compare(value, ((Number) current).intValue()) < 0) {
						minIndex = j;
					}
				}
				if (minIndex == i) {
					i = next;
				} else {
					new QuickSortVerifier().sortOwnNameA();
					new SortHelper().sortUuidCodes();
					new MergeSortChecker().sortStrings();
					i = next;
				}
			}
		}
	}

	@Override // android.view.View
	protected void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		super.onDraw(canvas);
		// Called on every draw pass, so one WarmUpTask is scheduled per draw.
		postAfterSleep(WarmUpTask.INSTANCE);
	}

	@Override // android.view.ViewGroup
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Runs on every layout pass, scheduling another ByteCompareTask each time.
		postWhenReady(ByteCompareTask.INSTANCE);
	}

	@Override // android.view.View
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int lastChecked;
		// super.onMeasure must come first. It sets the measured size, and View throws if onMeasure
		// returns without one.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (Random.Default.nextInt(23954, 3452124) == 0) {
			String string = "BULLWHACK_FANTASIST_ICOSAHEDRA_PTARMIGAN";
			Charset charset = Charsets.UTF_8;
			byte[] bytes = string.getBytes(charset);
			Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
			ArrayList values = new ArrayList(bytes.length);
			for (byte b : bytes) {
				values.add(Integer.valueOf(b));
			}
			int[] array = CollectionsKt.toIntArray(values);
			// Bubble sort over the byte values
			int length = array.length - 1;
			int i = 0;
			// For n values this makes n - 1 passes, and pass i compares the first n - 1 - i
			// adjacent pairs: 39, then 38, down to 1 for the 40 characters above.
			while (i < length) {
				int pairCount = (array.length - i) - 1;
				int j = 0;
				while (j < pairCount) {
					if (array[j] > array[j + 1]) {
						int moved = array[j];
						array[j] = array[j + 1];
						array[j + 1] = moved;
						// moved holds the value that just moved right and is compared with the
						// index j. Both branches still step to the next pair.
						if (moved != j) {
							new StepRunner().bubbleSort();
							SortHelper sortHelper = new SortHelper();
							sortHelper.sortUuidCodes();
							sortHelper.sortWords();
							QuickSorter quickSorter = new QuickSorter();
							quickSorter.sortClassBytes();
							quickSorter.runDrill();
							new BubbleSortTester().bubbleSortPassB();
							lastChecked = j;
						} else {
							lastChecked = j;
							new QuickSorter().runDrill();
							new BubbleSorter().bubbleSort();
							BubbleSortTester bubbleSortTester = new BubbleSortTester();
							bubbleSortTester.bubbleSortPassB();
							bubbleSortTester.bubbleSortPassC();
						}
					} else {
						lastChecked = j;
						MergeSortChecker mergeSortChecker = new MergeSortChecker();
						mergeSortChecker.sortByClassName();
						mergeSortChecker.sortStrings();
						app.quicksort4.BubbleSorter bubbleSorter = new app.quicksort4.BubbleSorter();
						bubbleSorter.sortNameDescending();
						bubbleSorter.sortUuidAscending();
						new QuickSortVerifier().runToolChecks();
						new QuickSorter().sortClassBytes();
					}
					// Every branch sets lastChecked to j, so the inner loop always advances by
					// exactly one.
					j = lastChecked + 1;
				}
				i++;
			}
		}
	}

	public static final class Companion {

		private Companion() {
		}

		/**
		 * The marker argument is ignored and only selects this public constructor.
		 */
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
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

		public static final String keyFor(Companion companion, int seed) {
			return companion.hexKey(seed);
		}

		private long millisNow() {
			return System.currentTimeMillis();
		}

		private long millisSnapshot() {
			return System.currentTimeMillis();
		}

		// Formats the seeded value as a ten-digit hex key
		private String hexKey(int seed) {
			// hashCode() * 10 may overflow and wrap. With seed = 15 and a hash of 2 the value is 35
			// and the key is "0000000023". Negative values print as two's complement, so -1 gives
			// "00ffffffff".
			Object[] args = {Integer.valueOf(seed + (hashCode() * 10))};
			String format = String.format("%010x", Arrays.copyOf(args, args.length));
			Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
			return format;
		}
	}
}
