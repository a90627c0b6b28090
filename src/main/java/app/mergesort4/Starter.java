/*
 * Runs a fixed chain of helper calls: one ResultSorter gets mergeSortInput and then execute, then
 * one RoutineRunner gets runSeedGenerator twice. The class keeps no fields, and its Companion is
 * an empty holder created once as a static field.
 */
package app.mergesort4;

import app.sort20.ResultSorter;

import app.sort5.RoutineRunner;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Starter {
  public static final Companion companion = new Companion(null);

  public final void run() {
    ResultSorter resultSorter = new ResultSorter();
    resultSorter.mergeSortInput();
    resultSorter.execute();
    RoutineRunner routineRunner = new RoutineRunner();
    routineRunner.runSeedGenerator();
    routineRunner.runSeedGenerator();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
