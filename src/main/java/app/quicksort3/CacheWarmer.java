package app.quicksort3;

import app.sort4.WordSorter;

public final class CacheWarmer {
   public static final CacheWarmer.Companion Companion = new CacheWarmer.Companion((v6.g_2)null);

   /**
    * Makes a single sortWords call on a fresh app.sort4 WordSorter. No state is kept.
    */
   public final void run() {
      (new WordSorter()).sortWords();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(v6.g_2 marker) {
         this();
      }
   }
}
