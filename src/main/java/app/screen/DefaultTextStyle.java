/*
 * Wraps SheetLambda's content and close lambdas in ComposableContent holders at class load; a
 * third holder around SuccessButtonContent is built at that time as well.
 */
package app.screen;

import persistentmap.ComposableContent;

public abstract class DefaultTextStyle {

    public static final ComposableContent lambdaOne = new ComposableContent(-610114860, SheetLambda.contentLambda, false);
    public static final ComposableContent lambdaTwo = new ComposableContent(536685720, SheetLambda.closeLambda, false);

    static {
        new ComposableContent(569699037, SuccessButtonContent.instance, false);
    }
}
