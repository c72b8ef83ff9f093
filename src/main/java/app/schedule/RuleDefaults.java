package app.schedule;

import builder.ElementBuffer;

import config.SharedConfig;

import rules.RuleCompiler;

public abstract class RuleDefaults {
    public static final ActionHolder defaultActions;

    static {
        SharedConfig path = PageInfo.CONFIG;
        RuleInitializers primaryInitializer = RuleInitializers.primary;
        path.getClass();
        RuleBuilder builder = new RuleBuilder(new ElementBuffer(1));
        primaryInitializer.invoke(builder);
        defaultActions = new ActionHolder(RuleCompiler.compile(builder));
        RuleInitializers secondaryInitializer = RuleInitializers.secondary;
        RuleBuilder builder2 = new RuleBuilder(new ElementBuffer(1));
        secondaryInitializer.invoke(builder2);
        RuleCompiler.compile(builder2);
    }
}
