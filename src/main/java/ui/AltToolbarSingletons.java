/*
 * Keeps one static ComposableContent around IconPainter.TOOLBAR_CONTENT_ALT, built once and then
 * reused.
 */
package ui;

import persistentmap.ComposableContent;

public abstract class AltToolbarSingletons {
    public static final ComposableContent ALT_TOOLBAR_LAMBDA = new ComposableContent(
            -1024317062,
            IconPainter.TOOLBAR_CONTENT_ALT,
            false);
}
