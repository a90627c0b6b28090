package com.dalsanix.k.tv.top.secure.channels;

import android.os.Handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;

final class DelayedPost extends Lambda implements Function0 {
   final Handler handler;
   final Function0 callback;

   DelayedPost(Handler handler, Function0 callback) {
      super(0);
      this.handler = handler;
      this.callback = callback;
   }

   // counts towards the current time while random coin flips come up true; a false flip fails the requirement
   public final void awaitAndPost() {
      long count = 0L;
      try {
         long end = NitriteIntradepartmentActivity.Utils.currentMillis(NitriteIntradepartmentActivity.utils);

         counting:
         {
            // If end is negative, counting is skipped and the callback is posted at once.
            // Otherwise it is posted only if count reaches end before nextBoolean() returns false. The
            // thrown exception is swallowed below, so nothing is posted in that case.
            if (0L <= end) {
               while (Random.Default.nextBoolean()) {
                  if (count == end) {
                     break counting;
                  }
                  count += 1L;
               }
               throw new IllegalArgumentException("Failed requirement.");
            }
         }

         handler.post(new Runnable() {
            @Override
            public final void run() {
               callback.invoke();
            }
         });
      } catch (Exception e) {
      }

   }

   @Override
   public Object invoke() {
      this.awaitAndPost();
      return Unit.INSTANCE;
   }
}
