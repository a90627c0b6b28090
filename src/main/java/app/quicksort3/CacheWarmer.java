/*
 * Creates a WordSorter from the sort4 package and calls its sortWords once; nothing is kept
 * between runs.
 */
package app.quicksort3;

import app.sort4.WordSorter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheWarmer {
   public static final CacheWarmer.Companion Companion = new CacheWarmer.Companion((DefaultConstructorMarker)null);

   public final void run() {
      (new WordSorter()).sortWords();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
