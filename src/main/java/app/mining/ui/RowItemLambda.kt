/*
 * Draws one settings row of a lazy list. The mode picks a section or field; each field reads one
 * value from MiningUiState, takes the matching callback from MiningActions, and is called with
 * composer and 0.
 */
package app.mining.ui

import app.account.AccountSecurityInfoSection
import app.lazy.ItemScope
import app.locale.StringResources
import app.runtime.UiComposer
import app.settings.AccountNameSettings
import app.settings.EmailSettings
import app.settings.FqSettings
import app.settings.TelegramSettings
import kotlin.jvm.functions.Function3
import runtime.*

class RowItemLambda(
    val mode: Int,
    val state: StringResources,
    val actions: MiningActions,
    val viewModel: MiningUiState,
) : Function3<ItemScope, UiComposer, Int, Unit> {

    override fun invoke(item: ItemScope, composer: UiComposer, changed: Int) {
        // The row is skipped only when bit 4 is set, bit 0 is clear and the composer is skipping.
        // For example, 16 or 48 can skip, while 17 always draws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Modes 5 to 8 repeat the rows of modes 0, 1, 3 and 4
            when (mode) {
                0, 5 -> {
                    val onClick = actions.onSecurityInfoClick
                    AccountSecurityInfoSection.content(state, viewModel, onClick, composer, 0)
                }
                1, 6 -> {
                    val label = viewModel.accountName
                    val callback = actions.onAccountNameChange
                    AccountNameSettings.accountNameField(state, label, callback, composer, 0)
                }
                // Mode 2 is the only row with no counterpart among modes 5 to 8, so fqField
                // appears only in the mode 0 list.
                2 -> {
                    val fq = viewModel.fq
                    val onChange = actions.onFqClick
                    FqSettings.fqField(state, fq, onChange, composer, 0)
                }
                3, 7 -> {
                    val email = viewModel.email
                    val onChange = actions.onEmailClick
                    EmailSettings.emailField(state, email, onChange, composer, 0)
                }
                else -> {
                    // Mode 4, mode 8 and any mode not listed above all fall through to the
                    // telegram field.
                    val telegram = viewModel.telegram
                    val onChange = actions.onTelegramClick
                    TelegramSettings.telegramField(state, telegram, onChange, composer, 0)
                }
            }
        }
    }

}
