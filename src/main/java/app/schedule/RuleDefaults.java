/*
 * Builds date-time component formats when the class loads. Each of two initializers fills a fresh
 * builder, and RuleCompiler then compiles that builder. Only the primary result is kept, as
 * defaultActions.
 */
package app.schedule;

import kotlinx.datetime.format.DateTimeComponents;

import kotlinx.datetime.format.DateTimeComponentsFormat;

import kotlinx.datetime.internal.format.AppendableFormatStructure;

import rules.RuleCompiler;

public abstract class RuleDefaults {
    public static final DateTimeComponentsFormat defaultActions;

    static {
        DateTimeComponents.Companion path = DateTimeComponents.Companion;
        RuleInitializers primaryInitializer = RuleInitializers.primary;
        path.getClass();
        // Each builder gets its own AppendableFormatStructure, so the parts the two initializers
        // append stay apart.
        DateTimeComponentsFormat.Builder builder = new DateTimeComponentsFormat.Builder(new AppendableFormatStructure());
        primaryInitializer.invoke(builder);
        // Compiling runs after the initializer, so the format includes everything the initializer
        // appended to the builder.
        defaultActions = new DateTimeComponentsFormat(RuleCompiler.compile(builder));
        RuleInitializers secondaryInitializer = RuleInitializers.secondary;
        DateTimeComponentsFormat.Builder builder2 = new DateTimeComponentsFormat.Builder(new AppendableFormatStructure());
        secondaryInitializer.invoke(builder2);
        RuleCompiler.compile(builder2);
    }
}
