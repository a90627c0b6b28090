package com.dalsanix.k.tv.top.secure.channels;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sorter.BubbleSortDemo;
import app.layout.LayoutHostView;
import app.misc.LayoutHost;
import app.quick2.LayoutLoaderView;
import app.sorting15.MergeSorter2;
import panelview.PanelHostView;
import app.sort10.RandomLayoutView;
import app.sorting11.SortDemo;
import app.sorting11.ViewHost;
import app.widget3.SortingLayout;
import app.sort17.StringSplitSorter;
import sorting8.StringMergeSorter;
import app.merging.StubFrameLayout;
import widgets.LayoutSwitchView;
import app.quicksort3.CacheWarmer;

import kotlin.text.Charsets;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

/**
 * The content view is chosen from a name derived from an intent int. The lifecycle callbacks run
 * sort routines only when Random.Default.nextInt(23954, 3452124) returns 0.
 */
public final class NitriteIntradepartmentActivity extends Activity {
   /**
    * Single shared Utils instance. The constructor ignores its argument, so null is enough.
    */
   public static final NitriteIntradepartmentActivity.Utils utils = new NitriteIntradepartmentActivity.Utils(null);

   // runs the callback on the main thread from a background thread
   private final void postAfterDelay(Function0<Unit> callback) {
      Handler handler = new Handler(Looper.getMainLooper());
      // The Handler is bound to the main looper, so DelayedPost posts callback.invoke() to the main
      // thread, whatever thread it runs on.
      ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(handler, callback));
   }

   private final void showLayout(int index) {
      LayoutInflater inflater = LayoutInflater.from(this);
      String layoutName = Utils.layoutName(utils, index);
      View view;
      // Names without a case fall back to an empty ConstraintLayout.
      switch (layoutName) {
         case "RhinocerosChinookLayout":
            view = new LayoutSwitchView(this);
            break;
         case "VolumetricFraternalBequeathLayout":
            view = new RandomLayoutView(this);
            break;
         case "EstherTribunalLayout":
            view = new LayoutLoaderView(this);
            break;
         case "AboardOuchRecriminateLayout":
            view = new SortingLayout(this);
            break;
         case "AngryHubbardLayout":
            view = new ViewHost(this);
            break;
         case "RowboatOpthalmicLayout":
            view = new LayoutHost(this);
            break;
         case "TrailPamelaLayout":
            view = new StubFrameLayout(this);
            break;
         case "layout_ether_storyteller":
            // Inflating with a null root means the root element's layout_* attributes are not
            // applied.
            view = inflater.inflate(R.layout.layout_ether_storyteller, null);
            break;
         case "VastFoxhallAbelLayout":
            view = new PanelHostView(this);
            break;
         case "EarthmenWaneInadmissibleLayout":
            view = new LayoutHostView(this);
            break;
         case "layout_daly_homework":
            view = inflater.inflate(R.layout.layout_daly_homework, null);
            break;
         default:
            view = new ConstraintLayout(this);
            break;
      }

      this.setContentView(view);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // hashCode() % 140 lies in -139..139, and dividing by 1000 truncates that to 0, so the
      // default index is always 12.
      this.showLayout(this.getIntent().getIntExtra("TEMPER_CARTESIAN_NORTON_RANCOROUS", this.hashCode() % 140 / 1000 + 12));
      if (Random.Default.nextInt(23954, 3452124) == 0) {
         byte[] bytes = "WARWICK_DOLEFUL_TYKE".getBytes(Charsets.UTF_8);
         Collection values = new ArrayList<>(bytes.length);

         for (byte item : bytes) {
            // Each byte is widened to int with sign extension, so any non-ASCII byte becomes
            // negative.
            values.add((int) item);
         }

         // bubble sort over the bytes of the string
         int[] numbers = CollectionsKt.toIntArray(values);
         int n = numbers.length;

         // Bubble sort: after each pass the largest remaining value sits at the end, so the next
         // pass compares one element fewer.
         for (int pass = 0; pass < n - 1; ++pass) {
            int limit = numbers.length - pass - 1;

            for (int j = 0; j < limit; ++j) {
               int f = numbers[j];
               int s = numbers[j + 1];
               // f and s are read before the swap, so f == j compares the value that moves right
               // with its old index.
               if (f > s) {
                  int x = numbers[j];
                  numbers[j] = numbers[j + 1];
                  numbers[j + 1] = x;
                  if (f == j) {
                     StringSplitSorter splitSorter = new StringSplitSorter();
                     splitSorter.sortSplitStrings();
                     splitSorter.runMergeProbe();
                     MergeSorter2 mergeSorter = new MergeSorter2();
                     mergeSorter.sortStringsCopy();
                     CacheWarmer cacheWarmer = new CacheWarmer();
                     cacheWarmer.run();
                  } else {
                     MergeSorter2 sorter3 = new MergeSorter2();
                     sorter3.sortStringsCopy();
                     sorter3.sortStrings();
                     StringMergeSorter stringMergeSorter = new StringMergeSorter();
                     stringMergeSorter.sortRandomInts();
                     stringMergeSorter.sortSplitWords();
                     StringSplitSorter splitSorter = new StringSplitSorter();
                     splitSorter.sortSplitStrings();
                  }
               } else {
                  // Runs on every comparison that does not swap, so these objects are created many
                  // times per pass.
                  BubbleSortDemo demo = new BubbleSortDemo();
                  demo.sortSplitStringsPlaceholder();
                  demo.alternateBubbleSort();
                  MergeSorter2 mergeSorter2_4 = new MergeSorter2();
                  mergeSorter2_4.bubbleSort();
               }
            }
         }
      }
   }

   @Override
   protected void onPause() {
      // Schedules SortTask before the framework pauses the activity.
      this.postAfterDelay(SortTask.instance);
      super.onPause();
   }

   @Override
   protected void onResume() {
      if (Random.Default.nextInt(23954, 3452124) == 0) {
         byte[] bytes = "SKYROCKET_INAUGURATE_NORDHOFF_INDISCRETION".getBytes(Charsets.UTF_8);
         Collection values = new ArrayList<>(bytes.length);

         for (byte item : bytes) {
            values.add((int) item);
         }

         // bubble sort over the bytes of the string
         int[] arr = CollectionsKt.toIntArray(values);
         int n = arr.length;

         for (int pass = 0; pass < n - 1; ++pass) {
            int limit = arr.length - pass - 1;

            for (int j = 0; j < limit; ++j) {
               int f = arr[j];
               int s = arr[j + 1];
               if (f > s) {
                  int x = arr[j];
                  arr[j] = arr[j + 1];
                  arr[j + 1] = x;
                  if (f == j) {
                     MergeSorter2 mergeSorter = new MergeSorter2();
                     mergeSorter.sortStrings();
                     mergeSorter.bubbleSort();
                     StringSplitSorter splitSorter = new StringSplitSorter();
                     splitSorter.sortSplitStrings();
                     splitSorter.runMergeProbe();
                  } else {
                     BubbleSortDemo demo = new BubbleSortDemo();
                     demo.bubbleSort();
                     SortDemo sortDemo = new SortDemo();
                     sortDemo.bubbleSort();
                     sortDemo.sortClassNameBytes();
                     StringMergeSorter stringMergeSorter = new StringMergeSorter();
                     stringMergeSorter.sortRandomInts();
                     StringSplitSorter splitSorter = new StringSplitSorter();
                     splitSorter.sortSplitStrings();
                  }
               } else {
                  SortDemo sortDemo = new SortDemo();
                  sortDemo.sortWords();
                  CacheWarmer cacheWarmer = new CacheWarmer();
                  cacheWarmer.run();
                  StringMergeSorter stringMergeSorter = new StringMergeSorter();
                  stringMergeSorter.sortSplitWords();
                  StringSplitSorter splitSorter = new StringSplitSorter();
                  splitSorter.sortSplitStrings();
               }
            }
         }
      }
      // The sort work finishes before the framework's resume handling.
      super.onResume();
   }

   @Override
   protected void onStart() {

      // Here the framework's start handling runs first, unlike onResume and onStop, which call
      // super last.
      super.onStart();
      if (Random.Default.nextInt(23954, 3452124) == 0) {
         ArrayList list = new ArrayList();
         StringSplitSorter splitSorter = new StringSplitSorter();
         splitSorter.runMergeProbe();
         CacheWarmer cacheWarmer = new CacheWarmer();
         cacheWarmer.run();
         SortDemo sortDemo = new SortDemo();
         sortDemo.bubbleSort();
         sortDemo.sortClassNameBytes();
         MergeSorter2 mergeSorter2_4 = new MergeSorter2();
         mergeSorter2_4.bubbleSortCopy();
         mergeSorter2_4.sortStrings();
         // selection sort over the list
         int size = list.size();
         int next;
         for (int i = 0; i < size; i = next) {
            next = i + 1;
            int innerSize = list.size();
            int minIndex = i;

            for (int j = next; j < innerSize; ++j) {
               int value = ((Number) list.get(j)).intValue();
               Object current = list.get(minIndex);
               // Intrinsics.compare returning a negative value means value ranks below the current minimum.
               if (Intrinsics.compare(value, ((Number) current).intValue()) < 0) {
                  minIndex = j;
               }
            }
            // The sorters run once for each position where a smaller element was found later. The
            // list itself is never reordered.
            if (minIndex != i) {
               MergeSorter2 stringMergeSorter2Runner = new MergeSorter2();
               stringMergeSorter2Runner.sortStringsCopy();
               stringMergeSorter2Runner.sortStrings();
            }
         }
      }

   }

   @Override
   protected void onStop() {
      if (Random.Default.nextInt(23954, 3452124) == 0) {

         Charset charset = Charsets.UTF_8;
         byte[] text = "SPIDER_JUNCTION_GRAD".getBytes(charset);
         byte[] pattern = "CIRCUMVENT_ADRIATIC_SHIPBUILDING_ACADEMIA".getBytes(charset);
         // With these literals the pattern (41 characters) is longer than the text (20), so this
         // branch is the one taken.
         if (pattern.length > text.length) {
            SortDemo sortDemo = new SortDemo();
            sortDemo.bubbleSort();
         } else {
            int textLength = text.length;
            for (int i = 0; i < textLength; ++i) {
               int patternLength = pattern.length;

               for (int j = 0; j < patternLength; ++j) {
                  byte textByte = text[i + j];
                  byte patternByte = pattern[j];
               }
            }
            MergeSorter2 stringMergeSorter2Runner = new MergeSorter2();
            stringMergeSorter2Runner.bubbleSortCopy();
            stringMergeSorter2Runner.bubbleSort();
            StringSplitSorter n1 = new StringSplitSorter();
            n1.sortSplitStrings();
            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.sortRandomInts();
         }

      }
      // The sort work finishes before the framework stops the activity.
      super.onStop();
   }

   /**
    * Stateless helpers. The static wrappers take the instance explicitly and forward to private
    * methods.
    */
   public static final class Utils {
      private Utils() {
      }

      public Utils(DefaultConstructorMarker marker) {
         this();
      }

      public static final long currentMillis(NitriteIntradepartmentActivity.Utils utils) {
         return utils.now();
      }

      public static final String layoutName(NitriteIntradepartmentActivity.Utils utils, int index) {
         return utils.formatName(index);
      }

      private final long now() {
         return System.currentTimeMillis();
      }

      private final String formatName(int index) {
         // Zero-padded lowercase hex of at least 10 digits. Example: index 12 and hashCode 1 give
         // 22, so "0000000016". hashCode * 10 wraps on overflow, and a negative sum prints as
         // two's complement, e.g. -1 gives "00ffffffff".
         String name = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(index + hashCode() * 10)}, 1));
         return name;
      }
   }
}
