/*
 * Keeps one static ComposableContent around IconPainter.TOOLBAR_CONTENT, built once and then
 * reused.
 */
package ui;

import persistentmap.ComposableContent;

public abstract class ToolbarSingletons {
    public static final ComposableContent TOOLBAR_LAMBDA = new ComposableContent(
            -1750735068,
            IconPainter.TOOLBAR_CONTENT,
            false);
}
