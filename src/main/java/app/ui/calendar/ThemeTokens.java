/*
 * Builds shared composable lambdas once at class load. primaryStyle and secondaryStyle wrap their
 * content objects under fixed numbers, each with false as the third argument.
 */
package app.ui.calendar;

import composables.ComposableLambda;

public abstract class ThemeTokens {


    public static final ComposableLambda primaryStyle;

    public static final ComposableLambda secondaryStyle;

    static {
        new ComposableLambda(-1740616631, StyleContent.defaultContent, false);
        primaryStyle = new ComposableLambda(-1679775652, PrimaryStyleContent.INSTANCE, false);
        secondaryStyle = new ComposableLambda(-348408360, StyleContent.secondaryContent, false);

    }

}
