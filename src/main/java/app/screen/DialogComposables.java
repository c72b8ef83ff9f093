/*
 * Exposes SheetLambda's E-mail label lambda wrapped in a ComposableContent.
 */
package app.screen;

import persistentmap.ComposableContent;

public abstract class DialogComposables {

    public static final ComposableContent dialogLambda = new ComposableContent(-844811767, SheetLambda.emailLambda, false);
}
