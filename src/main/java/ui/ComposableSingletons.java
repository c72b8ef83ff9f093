/*
 * Holds five static ComposableContent instances, each pairing a fixed integer key with a lambda
 * and the flag false. They are created when the class loads and shared by every caller. Four of
 * them wrap the pager icon kinds of IconPainter.
 */
package ui;

import persistentmap.ComposableContent;

/**
 * Shared ComposableContent wrappers around the icon lambdas.
 */
public abstract class ComposableSingletons {

    /**
     * This is the only wrapper here whose lambda is ContentLambda.INSTANCE rather than an
     * IconPainter kind.
     */
    public static final ComposableContent CONTENT_LAMBDA = new ComposableContent(
            -1926783410,
            ContentLambda.INSTANCE,
            false);

    public static final ComposableContent FIRST_PAGE_LAMBDA = new ComposableContent(
            1221504354,
            IconPainter.FIRST_PAGE,
            false);

    public static final ComposableContent NAVIGATE_BEFORE_LAMBDA = new ComposableContent(
            1846267353,
            IconPainter.NAVIGATE_BEFORE,
            false);

    public static final ComposableContent NAVIGATE_NEXT_LAMBDA = new ComposableContent(
            805975514,
            IconPainter.NAVIGATE_NEXT,
            false);

    public static final ComposableContent LAST_PAGE_LAMBDA = new ComposableContent(
            -234316325,
            IconPainter.LAST_PAGE,
            false);
}
