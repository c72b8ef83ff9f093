package app.ui;

import collections.AlertDialogs;
import kotlin.jvm.functions.Function2;
import icons.AppStore;
import kotlin.Unit;
import material.IconKt;
import androidx.compose.runtime.Composer;
import theme.AppThemeTokens;
import theme.ColorScheme;
import tools.BtcPriceUpdater;

public final class ContentLambda implements Function2 {
    public final int kind;

    public ContentLambda(int kind) { this.kind = kind; }

    public static final ContentLambda first  = new ContentLambda(0);
    public static final ContentLambda second = new ContentLambda(1);
    public static final ContentLambda third  = new ContentLambda(2);
    public static final ContentLambda fourth = new ContentLambda(3);

    @Override
    public Object invoke(Object _composer, Object _changed) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) _composer;
                int $changed = ((Number) _changed).intValue();
                if ((($changed & 3) != 2 || !$composer.getSkipping())) {
                    IconKt.Icon(AlertDialogs.defaultProperties(), null, null, ((ColorScheme) $composer.consume(AppThemeTokens.LocalColorScheme)).iconTint(), $composer, 0x30, 0x4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) _composer;
                int $changed = ((Number) _changed).intValue();
                if ((($changed & 3) != 2 || !$composer.getSkipping())) {
                    IconKt.Icon(AlertDialogs.defaultProperties(), null, null, ((ColorScheme) $composer.consume(AppThemeTokens.LocalColorScheme)).iconTint(), $composer, 0x30, 0x4);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) _composer;
                int $changed = ((Number) _changed).intValue();
                if ((($changed & 3) != 2 || !$composer.getSkipping())) {
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) _composer;
                int $changed = ((Number) _changed).intValue();
                if ((($changed & 3) != 2 || !$composer.getSkipping())) {
                    AppStore.ShowIconButton(BtcPriceUpdater.closeIcon(), "Close", null, 0L, $composer, 0x30, 0xc);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
