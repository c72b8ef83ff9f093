package x0;

/** kotlin.ResultKt: {@code Q} is throwOnFailure; {@code L} is kotlinx.serialization's nullable serializer. */
public final class c_2 {
    private c_2() {
    }

    public static void Q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.serialization.KSerializer L(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
