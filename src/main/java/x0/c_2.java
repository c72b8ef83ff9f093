package x0;

/** kotlin.ResultKt: {@code Q} is throwOnFailure. */
public final class c_2 {
    private c_2() {
    }

    public static void Q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
