/*
 * Renders the number inside a calendar day button in one of two styles, chosen by kind. Both
 * styles print the day of month of dayState without padding, so the 5th shows as 5. Kind 0 fixes
 * the size at 20 units. Any other kind passes 0L as the size and instead takes the text style from
 * the SettingsState provided under AppThemeTokens.LocalSettings.
 */
package app.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui2.ComposeUnits
import app.compat2.Text
import app.settings.AppThemeTokens
import app.settings.SettingsState
import V.*

class DayButtonContent(
    val dayState: DayState,
    val kind: Int
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // No change bits are computed here; the caller's changed value is tested as given,
                // and drawing is skipped only when bit 16 is set, bit 1 is clear and composer.x()
                // is true.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                    return
                }
                Text.b(
                    dayState.day.date.dayOfMonth.toString(),
                    null,
                    0L,
                    ComposeUnits.H(20),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    ComposeLambda(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    130550
                )
            }

            else -> {
                // This skip test matches kind 0, so both styles react to the same bits.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.N()
                    return
                }
                // Settings are read on every run of this branch; a value under LocalSettings that
                // is not a SettingsState makes the cast throw.
                Text.b(
                    dayState.day.date.dayOfMonth.toString(),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    ComposeLambda(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.k(AppThemeTokens.LocalSettings) as SettingsState).textStyle,
                    composer,
                    0,
                    0,
                    65022
                )
            }
        }
    }
}
