/*
 * Both fields are rewritten whole on each call, and an empty parts makes render call prepare
 * first.
 */
package app.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import passes.SortPasses;

/**
 * prepare splits the canonical name of this class into its parts, and render merge-sorts them and
 * joins them into one line, preparing first if nothing is prepared.
 */
public final class ViewRenderer {
    private List<String> parts = new ArrayList<>();
    private String rendered = "";

    public final void prepare() {
        String name = ViewRenderer.class.getCanonicalName();
        // String.split takes a regex, so the dot is escaped to split on literal dots; the fixed
        // text is used when the canonical name is null.
        parts = new ArrayList<>(Arrays.asList((name == null ? "APP.VIEW.RENDERER" : name).split("\\.")));
    }

    public final void render() {
        if (parts.isEmpty()) {
            prepare();
        }
        rendered = String.join(" ", SortPasses.mergeSort(parts));
    }
}
