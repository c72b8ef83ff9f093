/*
 * Bundles one dialog-closing callback with the action sets for each dialog (email, phone, 2FA,
 * access and payment passwords) and for the personal, security and login-history sections.
 */
package app.auth3

import h6.Callback
import n4.ItemCallbacks
import o4.EmailDialogActions
import p4.ActionSet
import q4.PhoneDialogActions

data class ProfileActions(
    val closeDialog: Callback,
    val emailDialogActions: EmailDialogActions,
    val phoneDialogActions: PhoneDialogActions,
    val twoFADialogActions: TwoFADialogActions,
    val accessPasswordDialogActions: ItemCallbacks,
    val paymentPasswordDialogActions: ActionSet,
    val personalInfoActions: PersonalInfoActions,
    val securityInfoActions: SecurityInfoActions,
    val loginHistoryActions: LoginHistoryActions,
)
