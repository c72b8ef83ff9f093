package app.ui;

import composables.ComposableContent;

public abstract class LambdaPairB {
    public static final ComposableContent thirdLambda =
            new ComposableContent(-1240698503, ContentLambda.third, false);
    public static final ComposableContent fourthLambda =
            new ComposableContent(1592110645, ContentLambda.fourth, false);
}
