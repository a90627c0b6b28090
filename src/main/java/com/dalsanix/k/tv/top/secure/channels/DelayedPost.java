package com.dalsanix.k.tv.top.secure.channels;

import android.os.Handler;

import i6.q_2;

import u6.a_2;

import v6.j_2;

import y6.c_2;

final class DelayedPost extends j_2 implements a_2 {
   final Handler handler;
   final a_2 callback;

   DelayedPost(Handler handler, a_2 callback) {
      super(0);
      this.handler = handler;
      this.callback = callback;
   }

   // counts towards the current time while random coin flips come up true; a false flip fails the requirement
   public final void invoke() {
      long count = 0L;
      try {
         long end = NitriteIntradepartmentActivity.Utils.currentMillis(NitriteIntradepartmentActivity.utils);

         counting:
         {
            // If end is negative, counting is skipped and the callback is posted at once.
            // Otherwise it is posted only if count reaches end before c() returns false. The
            // thrown exception is swallowed below, so nothing is posted in that case.
            if (0L <= end) {
               while (c_2.e.c()) {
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
               callback.b();
            }
         });
      } catch (Exception e) {
      }

   }

   @Override
   public Object b() {
      this.invoke();
      return q_2.a;
   }
}
