package result;

/** kotlin.ResultKt: {@code throwOnFailure} is throwOnFailure. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
