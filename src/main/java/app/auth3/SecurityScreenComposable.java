/*
 * Singleton composable content for the security screen, called with a composer and change flags:
 * it calls N.O0_2.b once, passing the icon tint from the current theme tokens.
 */
package app.auth3;

import theme.ColorScheme;
import theme.AppThemeTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecurityScreenComposable implements Function2 {
    public static final SecurityScreenComposable instance = new SecurityScreenComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Low two bits equal to 2 mean no input changed, so when the composer allows skipping, the
        // whole group is skipped and nothing is emitted.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        N.O0_2.b(j6.a_2.V(), null, androidx.compose.foundation.layout.c_2.h(h0.o_2.a, 16), ((ColorScheme) composer.consume(AppThemeTokens.LocalAppThemeTokens)).iconTint(), composer, 432, 0);
        return Unit.INSTANCE;
    }
}
