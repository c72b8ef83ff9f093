package results;

/** kotlin.ResultKt: {@code throwOnFailure} is throwOnFailure; {@code cachedIcon} caches the Filled.Report icon. */
public final class ResultUtils {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
