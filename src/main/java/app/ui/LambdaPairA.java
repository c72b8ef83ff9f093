package app.ui;

import composables.ComposableContent;

public abstract class LambdaPairA {
    public static final ComposableContent firstLambda =
            new ComposableContent(-481172162, ContentLambda.first, false);
    public static final ComposableContent secondLambda =
            new ComposableContent(935086553, ContentLambda.second, false);
}
