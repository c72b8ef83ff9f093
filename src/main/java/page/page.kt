package page

import app.locale.StringResources
import app.mining.ui.SaveAccountSuspend

/** The mining alert settings' view model, under the name that DispatchLambda kind 1 uses. */
typealias PageViewModel = app.mining.ui.NotificationSettingsViewModel

/** Saves the Telegram chat ID [telegram] of account [accountIndex] (app.mining.ui.SaveAccountSuspend), then reloads it. */
suspend fun PageViewModel.saveAccountSuspend(accountIndex: Int, telegram: String?, accountName: String, strings: StringResources) =
    SaveAccountSuspend(this, accountIndex, telegram, accountName, strings)()
