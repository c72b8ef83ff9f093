package x0;

/** kotlin.ResultKt: {@code Q} is throwOnFailure; JsonKt: {@code c} is Json { }; BuiltinSerializersKt: {@code L} is nullable. */
public final class c_2 {
    private c_2() {
    }

    public static void Q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlinx.serialization.json.Json c(kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.serialization.KSerializer L(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
