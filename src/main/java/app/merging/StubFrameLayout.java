package app.merging;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsanix.k.tv.top.secure.channels.R;
import kotlin.text.Charsets;
import app.quick.ExchangeSorter2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.merge3.SmallRunner;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A FrameLayout that adds one child when attached. Its attach, measure and draw callbacks each
 * pass a runner to ThreadsKt.b, and that runner posts its action to the main looper.
 */
public final class StubFrameLayout extends FrameLayout {
   public static final Support support = new Support(null);

   public static final class Support {
      private Support() {
      }

      public Support(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * All three time accessors read System.currentTimeMillis. The runners compare two readings
       * taken around a sleep.
       */
      public static final long currentTime(Support instance) {
         return instance.now();
      }

      public static final String layoutName(Support instance, int position) {
         return instance.toHexName(position);
      }

      public static final long lastTime(Support instance) {
         return instance.currentMillis();
      }

      public static final long startTime(Support instance) {
         return instance.clockTime();
      }

      private final long now() {
         return System.currentTimeMillis();
      }

      /**
       * Formats position + hashCode() * 10 as at least ten lowercase hex digits. For example,
       * position 15 with hash 3 gives 45, which prints as "000000002d". A negative sum prints as
       * eight two's-complement digits, padded to ten.
       */
      private final String toHexName(int position) {
         String name = String.format("%010x", Arrays.copyOf(new Object[]{Integer.valueOf(position + this.hashCode() * 10)}, 1));
         Intrinsics.checkNotNullExpressionValue(name, "java.lang.String.format(this, *args)");
         return name;
      }

      private final long clockTime() {
         return System.currentTimeMillis();
      }

      private final long currentMillis() {
         return System.currentTimeMillis();
      }
   }

   public StubFrameLayout(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   private final void launchDrawWorker(Function0<Unit> action) {
      // The handler is bound to the main looper, so the action runs on the UI thread whichever
      // thread posts it.
      Handler handler = new Handler(Looper.getMainLooper());
      ThreadsKt.thread(true, false, null, null, -1, new SleepPost(handler, action));
   }

   private final void launchLoopWorker(Function0<Unit> action) {
      Handler handler = new Handler(Looper.getMainLooper());
      ThreadsKt.thread(true, false, null, null, -1, new LoopPost(handler, action));
   }

   private final void launchWorker(Function0<Unit> action) {
      Handler handler = new Handler(Looper.getMainLooper());
      ThreadsKt.thread(true, false, null, null, -1, new DelayedPost(handler, action));
   }

   private final View inflateLayout(int position) {
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      // The name holds only hex digits, so it never equals one of the layout names below, and the
      // method returns the new plain View at the end.
      String name = Support.layoutName(support, position);
      View view;
      switch (name) {
         case "layout_cerulean_avocate":
            view = inflater.inflate(R.layout.layout_cerulean_avocate, null);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026t_cerulean_avocate, null)");
            return view;
         case "layout_cacophonous":
            view = inflater.inflate(R.layout.layout_cacophonous, null);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026layout_cacophonous, null)");
            return view;
         case "layout_dispersal_radiometer":
            view = inflater.inflate(R.layout.layout_dispersal_radiometer, null);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026spersal_radiometer, null)");
            return view;
         case "layout_radish_bela":
            view = inflater.inflate(R.layout.layout_radish_bela, null);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026layout_radish_bela, null)");
            return view;
         case "layout_vote_decry":
            view = inflater.inflate(R.layout.layout_vote_decry, null);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layout.layout_vote_decry, null)");
            return view;
         case "layout_hilly_devote":
            view = inflater.inflate(R.layout.layout_hilly_devote, null);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ayout_hilly_devote, null)");
            return view;
         default:
            break;
      }
      return new View(this.getContext());
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // hashCode() % 64206 lies strictly between -64206 and 64206. Dividing that by 267463712
      // gives 0, so the position is always 15.
      this.addView(this.inflateLayout(this.hashCode() % 64206 / 267463712 + 15));
      this.launchWorker(AttachTask.INSTANCE);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      // This runs on every draw pass, so each redraw starts another runner.
      this.launchDrawWorker(DrawTask.INSTANCE);
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // The block runs only when this call returns 0.
      if (Random.Default.nextInt(23954, 3452124) == 0) {
         byte[] bytes = "RIVERINE_BANGLADESH_JUNIOR_ASTOUND".getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
         Collection values = new ArrayList(bytes.length);
         for (byte value : bytes) {
            values.add((int) value);
         }

         int[] ints = CollectionsKt.toIntArray(values);
         // Ascending bubble sort. After pass i, the last i + 1 slots hold the largest values in
         // order. With one byte per character, the 34-byte array takes 33 passes and 561
         // comparisons.
         for (int i = 0; i < ints.length - 1; i++) {
            for (int j = 0; j < ints.length - i - 1; j++) {
               if (ints[j] > ints[j + 1]) {
                  int temp = ints[j];
                  ints[j] = ints[j + 1];
                  ints[j + 1] = temp;
                  (temp == j ? new ExchangeSorter2() : new ExchangeSorter2()).exchangePass();
               } else {
                  SmallRunner runner = new SmallRunner();
                  runner.runTask();
                  runner.runTask();
               }
            }
         }
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Measure can run several times per layout, and each call starts a new runner.
      this.launchLoopWorker(MeasureTask.INSTANCE);
   }
}
