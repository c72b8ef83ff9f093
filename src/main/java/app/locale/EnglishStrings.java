/*
 * Supplies the English text for the app's labels, buttons, notices and error messages through the
 * StringResources contract, one parameterless method per string. Most methods return a fixed
 * literal. A block near the end instead returns the result of another method in this class, so
 * each of those pairs shows the same text and follows its target when the target is edited.
 * Several literals are sentence fragments with deliberate leading or trailing spaces, built to be
 * joined with other values such as a balance, a time or a bot name. The class has no mutable
 * state, so calls can happen in any order and always give the same result.
 */
package app.locale;

/**
 * Final, so no subclass can swap out a string. The class declares no instance fields, so every
 * instance behaves the same.
 */
public final class EnglishStrings implements StringResources {
    /**
     * Shared instance created during class initialization. There is no explicit constructor, so
     * the default public one still exists and more instances can be made; they return identical
     * text because nothing is stored per instance.
     */
    public static final EnglishStrings INSTANCE = new EnglishStrings();

    @Override public String exportData() { return "Export"; }
    @Override public String deleteItem() { return "Delete"; }
    @Override public String incomeChart() { return "Income chart"; }
    /**
     * Follows an "event - outcome" pattern with a spaced hyphen, like payoutOnHold, payoutRefund
     * and the auto-withdrawal variants. Keep the separator consistent if a new outcome is added.
     */
    @Override public String payoutFailed() { return "Payout - Failed"; }
    @Override public String balanceChange() { return "Balance Change"; }
    @Override public String profile() { return "Profile"; }
    @Override public String passwordsMismatchError() { return "Passwords should match"; }
    @Override public String invalidCredentialsRetry() { return "Invalid credentials. Please try again."; }
    @Override public String confirmationCodeSent() { return "A confirmation code has been sent to your e-mail"; }
    @Override public String ok() { return "Ok"; }
    @Override public String subAccountWatcher() { return "Sub-account Watcher"; }
    @Override public String dashboard() { return "Dashboard"; }
    @Override public String disabled() { return "Disabled"; }
    /**
     * Uses a plain ASCII apostrophe, whereas requestFailedError writes its apostrophe as a Unicode
     * escape.
     */
    @Override public String unexpectedErrorMessage() { return "An unexpected error occurred. We're looking into it."; }
    @Override public String oneDay() { return "1 day"; }
    @Override public String incoming() { return "Incoming"; }
    @Override public String allAccounts() { return "All accounts"; }
    /**
     * Also returned by accountBalanceHint, so editing this literal changes both methods' text.
     */
    @Override public String transferFundsBeforeHide() { return "Please transfer these funds to another account before you hide this account."; }
    @Override public String status() { return "Status"; }
    @Override public String workerStatus() { return "Worker Status"; }
    @Override public String customReferralReward() { return "Custom Referral Reward"; }
    @Override public String referralReward() { return "Referral Reward"; }
    @Override public String paste() { return "Paste"; }
    @Override public String signIn() { return "Sign In"; }
    @Override public String permissionSettings() { return "Permission Settings"; }
    @Override public String incomeDetails() { return "Income Details"; }
    /**
     * The worker count "1" is part of the literal. The method takes no argument, so the sentence
     * reads the same for every call.
     */
    @Override public String removeOfflineWorkersConfirm() { return "Are you sure you want to permanently remove 1 offline worker(s) from this page?"; }
    @Override public String hideAccountWarning() { return "This action will hide the account permanently. You cannot undo this action."; }
    @Override public String returnToPageSaveChatId() { return "Return to this page and save your chat ID."; }
    @Override public String rejected() { return "Rejected"; }
    /**
     * Also returned by codePrompt, so both stay identical.
     */
    @Override public String enterSixDigitCode() { return "Enter 6-digit Code"; }
    @Override public String notificationSettingsUpdated() { return "Notification settings updated successfully"; }
    @Override public String internalTransfer() { return "Internal Transfer"; }
    @Override public String unitOutput24h() { return "24h Unit Output"; }
    @Override public String watcherViewOnlyNotice() { return "Anyone can view your account data from your Watcher URL but they have no authority to make modifications."; }
    @Override public String internalTransferAlreadyConfigured() { return "Internal transfer from this account already configured on another account."; }
    @Override public String workers() { return "Workers"; }
    @Override public String onHold() { return "On Hold"; }
    /**
     * Also returned by dayAverageLabel. oneDayAverageFourth has the same text but its own literal,
     * so the two can drift apart if only one is edited.
     */
    @Override public String oneDayAverage() { return "1-Day Average"; }
    @Override public String notifications() { return "Notifications"; }
    @Override public String signInPassword() { return "Sign In Password"; }
    @Override public String notificationSettingsProgress() { return "Notification Settings Progress"; }
    /**
     * The spaces on both sides pad the word where it is shown, so trimming them changes the layout
     * of any text built around it.
     */
    @Override public String freeBadge() { return " FREE "; }
    @Override public String enableBiometryPrompt() { return "Do you want to enable biometry?"; }
    /**
     * Ends with a space so a balance can be appended directly. For example, appending "0.5" gives
     * "This account's current balance is 0.5". accountBalanceLabel returns this same string.
     */
    @Override public String currentBalancePrefix() { return "This account's current balance is "; }
    @Override public String account() { return "Account"; }
    /**
     * Also returned by secondStepTitle.
     */
    @Override public String recoveryCode() { return "Recovery code"; }
    @Override public String setUpEmail() { return "Set Up E-mail"; }
    @Override public String coinType() { return "Coin Type"; }
    @Override public String invalidEmailAddress() { return "Invalid email address"; }
    @Override public String accountSecurity() { return "Account Security"; }
    @Override public String subAccount() { return "Sub-account"; }
    /**
     * Also returned by tenMinAverageLabel. tenMinAverageAlt and tenMinAverageThird use a
     * hyphenated form, "10-Min Average", so these strings differ.
     */
    @Override public String tenMinAverage() { return "10 Min Average"; }
    /**
     * Same text as signIn, but it is a separate literal, so editing one does not change the other.
     */
    @Override public String signInButton() { return "Sign In"; }
    @Override public String dashboardTitle() { return "Dashboard"; }
    @Override public String orEnterKey() { return "Or enter the key:"; }
    @Override public String accountsLowercase() { return "accounts"; }
    @Override public String rejectRate() { return "Reject Rate"; }
    /**
     * Begins with a space because it continues a sentence. For example, it can follow addThe()
     * plus a name: "Add the " + name + " into a group ...".
     */
    @Override public String telegramGroupInstructions() { return " into a group you want to send notifications to and send /getID to the group to get a chat ID (group chat id starts with a minus sign)"; }
    @Override public String device() { return "Device"; }
    @Override public String invalidMobileNumber() { return "Invalid mobile number format"; }
    @Override public String notNow() { return "Not now"; }
    @Override public String emailUpdatedSuccess() { return "Your email address was successfully updated."; }
    @Override public String confirmNewPaymentPassword() { return "Confirm New Payment Password (6 digits)"; }
    /**
     * Returned by submitLabel and confirmButton as well. confirmAction and confirmEmail hold their
     * own "Confirm" literals and do not follow changes here.
     */
    @Override public String confirm() { return "Confirm"; }
    @Override public String thresholdsTHs() { return "Thresholds(TH/s)"; }
    @Override public String optionalNote() { return "Note (optional)"; }
    @Override public String offline() { return "Offline"; }
    @Override public String workerName() { return "Worker name"; }
    @Override public String next() { return "Next"; }
    @Override public String rejectRateLabel() { return "Reject Rate"; }
    @Override public String bindAccount() { return "Bind the account"; }
    @Override public String returnToPageKeepMinus() { return "Return to this page and save your chat ID (keep the minus sign)"; }
    @Override public String difficulty() { return "Difficulty"; }
    @Override public String shortDescription() { return "Short description"; }
    @Override public String oneDayAverageCaps() { return "1 Day Average"; }
    /**
     * Also returned by invalidCredentialsError. invalidCredentialsRetry is a separate, longer
     * literal.
     */
    @Override public String invalidCredentials() { return "Invalid credentials"; }
    /**
     * Lowercase so it can sit inside a sentence. off() is its counterpart.
     */
    @Override public String on() { return "on"; }
    @Override public String activeWatcherLinksWarning() { return "You currently have active watcher links for this account."; }
    /**
     * The 2 - 15 character rule appears only in this text; nothing in this class checks a
     * username.
     */
    @Override public String usernameRules() { return "Your username must be composed of 2 - 15 lowercase letters and numbers and shouldn't start with a digit"; }
    /**
     * Has a trailing space for direct concatenation, unlike from(), which returns "from" with no
     * space.
     */
    @Override public String fromPrefix() { return "from "; }
    @Override public String assets() { return "Assets"; }
    /**
     * Also returned by connect.
     */
    @Override public String downloadApp() { return "Download the app"; }
    @Override public String type() { return "Type"; }
    @Override public String clickStartForChatId() { return "Click /start or use /getID command to get your chat ID"; }
    @Override public String browser() { return "Browser"; }
    @Override public String serverIssues() { return "We're experiencing server issues. Please try again later."; }
    @Override public String fluctuation() { return "Fluctuation"; }
    @Override public String failedToSendEmail() { return "Failed to send the data to your email"; }
    @Override public String oneDayAverageAlt() { return "1 Day Average"; }
    @Override public String enableBiometricsPrompt() { return "Enable biometrics for extra security?"; }
    @Override public String hashrate() { return "Hashrate"; }
    @Override public String email() { return "Email"; }
    @Override public String to() { return "to"; }
    /**
     * Also returned by statusOnline, so the online status label reads "Active".
     */
    @Override public String active() { return "Active"; }
    @Override public String from() { return "from"; }
    @Override public String bitcoinPrice() { return "Bitcoin price"; }
    /**
     * Also returned by firstStepTitle.
     */
    @Override public String googleAuthenticatorCode() { return "Google Authenticator code"; }
    @Override public String createWatcher() { return "Create a watcher"; }
    @Override public String paymentTimeUtc() { return "Payment Time (UTC)"; }
    /**
     * Starts with a hyphen and ends with a space, so the following value joins directly, as in "-
     * to " + "end".
     */
    @Override public String rangeToSeparator() { return "- to "; }
    @Override public String autoWithdrawalRefund() { return "Auto Withdrawal - Refund"; }
    @Override public String confirmAction() { return "Confirm"; }
    /**
     * Same text as offline(), but a separate literal. statusOffline delegates to offline(), not to
     * this method.
     */
    @Override public String offlineStatus() { return "Offline"; }
    @Override public String showChart() { return "Show Chart"; }
    /**
     * Also returned by fieldHint.
     */
    @Override public String subAccountName() { return "Sub-account name"; }
    @Override public String btcRevenue() { return "BTC Revenue"; }
    @Override public String autoInternalTransfer() { return "Auto-internal transfer"; }
    /**
     * The leading space lets it follow other text directly. twoFactorEnabled has no leading space,
     * so the two are not interchangeable in concatenation.
     */
    @Override public String twoFactorDisabled() { return " Two-factor authentication disabled."; }
    @Override public String eightToThirtyTwoCharacters() { return "8 - 32 characters"; }
    @Override public String transfersAndWithdrawals() { return "Transfers & Withdrawals"; }
    /**
     * Also returned by hourAverageLabel. oneHourAverageThird has identical text in its own
     * literal, and the Alt and Fourth variants use the hyphenated "1-Hour Average".
     */
    @Override public String oneHourAverage() { return "1 Hour Average"; }
    @Override public String payoutOnHold() { return "Payout - On hold"; }
    @Override public String mining() { return "Mining"; }
    @Override public String done() { return "Done"; }
    @Override public String requestedDataSent() { return "Requested data sent to your email"; }
    @Override public String noAuthenticatorAppHint() { return "If you do not have the Google Authenticator app please install it on your device."; }
    @Override public String assetsAndPayments() { return "Assets & Payments"; }
    @Override public String recoveryCodesExplanation() { return "These are your recovery codes which will act as a one-time substitute to the GA code in case you lose access to your Google Authenticator app. Please store them safely offline or on a separate device. Each code can only be used once."; }
    @Override public String rejectRateLower() { return "Reject rate"; }
    /**
     * The embedded "\n" splits the label into two lines, title first and delivery channel second.
     * newsAndAnnouncements, autoWithdrawalNotifications and dailyRevenueReport use the same
     * layout.
     */
    @Override public String monthlyRevenueReport() { return "Monthly Mining Revenue Report\n(via e-mail)"; }
    @Override public String newPasswordSameError() { return "New password can't be the same"; }
    @Override public String bills() { return "Bills"; }
    /**
     * Also returned by statusWarning, so the warning status label reads "Inactive".
     */
    @Override public String inactive() { return "Inactive"; }
    @Override public String configureAllSettings() { return "To receive notifications you must configure all settings"; }
    @Override public String editAccount() { return "Edit Account"; }
    @Override public String main() { return "Main"; }
    @Override public String enableBiometry() { return "Enable Biometry"; }
    @Override public String networkSummary() { return "Network summary"; }
    @Override public String specialCharacters() { return "Special characters"; }
    @Override public String description() { return "Description"; }
    @Override public String coinTypeAlt() { return "Coin Type"; }
    @Override public String uppercaseLetters() { return "Uppercase letters"; }
    @Override public String linksVoidAfterHide() { return "Please note that these links will become void after the account will have been hidden."; }
    @Override public String accountCannotBeHidden() { return "Account cannot be hidden"; }
    @Override public String hour() { return "hour"; }
    @Override public String oneHour() { return "1 hour"; }
    /**
     * Starts with a space and ends with a period. It pairs with findOurPrefix: "Find our " + name
     * + " on Telegram.".
     */
    @Override public String onTelegram() { return " on Telegram."; }
    @Override public String newsAndAnnouncements() { return "News and announcements\n(via e-mail)"; }
    /**
     * Ends with a space so a time value can be appended, for example "... are made at " + "00:00".
     */
    @Override public String autoTransfersScheduledAt() { return "Auto internal transfers are made at "; }
    @Override public String signInHistory() { return "Sign In History"; }
    @Override public String enterCodeBelow() { return "Please enter code in the field below."; }
    /**
     * The leading space lets it follow a preceding sentence or value without extra spacing.
     */
    @Override public String autoWithdrawalThresholdNote() { return " Auto Withdrawal can be made when the account balance reaches your set threshold"; }
    @Override public String telegramChatId() { return "Telegram Chat ID"; }
    @Override public String tenMinAverageAlt() { return "10-Min Average"; }
    @Override public String clear() { return "Clear"; }
    /**
     * Also returned by lastSubmitLabel. lastSubmitAlt and lastSubmitThird repeat the text in
     * separate literals.
     */
    @Override public String lastSubmit() { return "Last Submit"; }
    @Override public String requestFailedError() { return "We couldn\u2019t complete your request. Please try again."; }
    @Override public String confirmHide() { return "Yes, hide it."; }
    @Override public String save() { return "Save"; }
    @Override public String social() { return "Social"; }
    @Override public String enterCodeStep() { return "2. Enter the code:"; }
    @Override public String revenue() { return "Revenue"; }
    @Override public String newPaymentPassword() { return "New Payment Password (6 digits)"; }
    @Override public String setUpPassword() { return "Set Up Password"; }
    @Override public String tenMinAverageThird() { return "10-Min Average"; }
    @Override public String paymentSettings() { return "Payment Settings"; }
    @Override public String oneHourAverageAlt() { return "1-Hour Average"; }
    @Override public String workersAlt() { return "Workers"; }
    @Override public String setUpFrequency() { return "Set Up Frequency"; }
    @Override public String accountNameTaken() { return "This account name is already registered"; }
    @Override public String loginAttemptLimit() { return "You have exceeded the login attempt limit. Please try again in a few minutes."; }
    @Override public String edit() { return "Edit"; }
    @Override public String failure() { return "Failure"; }
    @Override public String workerList() { return "Worker List"; }
    /**
     * Ends with a space so a name can follow directly.
     */
    @Override public String addThe() { return "Add the "; }
    @Override public String personalInformation() { return "Personal Information"; }
    @Override public String enabled() { return "Enabled"; }
    @Override public String setUpSignInPassword() { return "Set Up Sign In Password"; }
    @Override public String mainWatcherDescription() { return "Main Watcher (with access to the data of all your mining accounts)"; }
    @Override public String getAll() { return "All"; }
    /**
     * Also returned by gaCodeHelp.
     */
    @Override public String noGoogleAuthenticatorAccess() { return "I have no access to Google Authenticator"; }
    @Override public String myBills() { return "My Bills"; }
    @Override public String lastSubmitAlt() { return "Last Submit"; }
    @Override public String totalIncome() { return "Total Income"; }
    /**
     * The leading space lets it continue a sentence after a preceding value.
     */
    @Override public String oncePerDayFree() { return " once a day for free with no minimal transfer amount."; }
    @Override public String phone() { return "Phone"; }
    @Override public String twoFactorEnabled() { return "Two-factor authentication enabled."; }
    @Override public String networkHashrate() { return "Network hashrate"; }
    @Override public String logout() { return "Logout"; }
    @Override public String watchers() { return "Watchers"; }
    @Override public String paymentPassword() { return "Payment Password"; }
    @Override public String statusAlt() { return "Status"; }
    /**
     * Also returned by backLabel.
     */
    @Override public String goBack() { return "Go back"; }
    @Override public String confirmation() { return "Confirmation"; }
    @Override public String tenMinutes() { return "10 min"; }
    @Override public String phoneNumberUpdated() { return "Your phone number was successfully updated."; }
    @Override public String lowercaseLetters() { return "Lowercase letters"; }
    @Override public String oneHourAverageThird() { return "1 Hour Average"; }
    @Override public String coinAmount() { return "Coin Amount"; }
    @Override public String address() { return "Address"; }
    @Override public String openAuthenticatorStep() { return "1. Open Google Authenticator and scan the QR code:"; }
    @Override public String thresholds() { return "Thresholds"; }
    @Override public String username() { return "Username"; }
    @Override public String notificationSettings() { return "Notification Settings"; }
    @Override public String emptyString() { return ""; }
    @Override public String setUpPhoneNumber() { return "Set Up Phone Number"; }
    @Override public String workerNameAlt() { return "Worker name"; }
    @Override public String oneDayAverageFourth() { return "1-Day Average"; }
    @Override public String copyRecoveryCodes() { return "Copy recovery codes"; }
    @Override public String lastSubmitThird() { return "Last Submit"; }
    @Override public String hours() { return "hours"; }
    @Override public String deleteWatcherConfirm() { return "Are you sure you want to delete this watcher link?"; }
    @Override public String autoWithdrawalFailed() { return "Auto withdrawal - Failed"; }
    @Override public String deleteWatcherWarning() { return "This action will delete the watcher link permanently. You cannot undo this action. After the link is deleted people who were provided with this link will no longer have access to your account information."; }
    @Override public String withdrawal() { return "Withdrawal"; }
    @Override public String sent() { return "Sent"; }
    @Override public String emailTaken() { return "This email is already registered"; }
    @Override public String hideAccountConfirm() { return "Are you sure you want to hide this account?"; }
    @Override public String hashrateFluctuationNotification() { return "Hashrate Fluctuation Notification"; }
    @Override public String payoutRefund() { return "Payout - Refund"; }
    /**
     * Spaces at both ends allow text on either side, for example a label before it and a time
     * after it.
     */
    @Override public String autoWithdrawalDaily() { return " Auto withdrawal is made every day "; }
    @Override public String autoWithdrawalNotifications() { return "Auto withdrawal notifications\n(via e-mail)"; }
    @Override public String twelveMonthsAvailable() { return "Data for the last 12 months is available"; }
    @Override public String confirmNewPassword() { return "Confirm new password"; }
    @Override public String changesSaved() { return "Success. Changes saved."; }
    @Override public String miningRevenue() { return "Mining Revenue"; }
    @Override public String autoWithdrawal() { return "Auto Withdrawal"; }
    @Override public String subAccounts() { return "Sub-accounts"; }
    @Override public String page() { return "page"; }
    @Override public String success() { return "Success"; }
    @Override public String frequency() { return "Frequency"; }
    @Override public String numbers() { return "Numbers"; }
    @Override public String telegramGroupSetup() { return "You may set alerts to be sent to a Telegram group. Here's how:"; }
    @Override public String twoFactorAuthentication() { return "Two-factor authentication"; }
    @Override public String setUpPaymentPassword() { return "Set Up Payment Password"; }
    @Override public String genericError() { return "Something went wrong. Please try again."; }
    @Override public String watcherType() { return "Watcher Type"; }
    @Override public String notSet() { return "Not set"; }
    @Override public String findOurPrefix() { return "Find our "; }
    @Override public String workerResumedMining() { return "When the worker starts mining on Hashyard again it's data will reappear on this page"; }
    @Override public String off() { return "off"; }
    @Override public String assetsAlt() { return "Assets"; }
    @Override public String hashrateChart() { return "Hashrate chart"; }
    /**
     * Ends with " - " so the interval value can be appended, for example "Min. notification
     * interval - " + "1 hour".
     */
    @Override public String minNotificationInterval() { return "Min. notification interval - "; }
    @Override public String hide() { return "Hide"; }
    @Override public String commission() { return "Commission"; }
    @Override public String accountSettings() { return "Account Settings"; }
    @Override public String unauthorizedActionsWarning() { return "If you did not perform any of these actions, please change your password immediately."; }
    @Override public String minimalPayment() { return "Minimal Payment"; }
    @Override public String chatIdInvalid() { return "Chat ID is not valid"; }
    @Override public String removeWorkers() { return "Remove Worker(s)"; }
    @Override public String disableAuthenticator() { return "Disable Google Authenticator"; }
    @Override public String securityCheck() { return "Security Check"; }
    @Override public String watcherLinkDeleted() { return "Watcher Link deleted successfully"; }
    @Override public String outgoing() { return "Outgoing"; }
    @Override public String passwordChanged() { return "Your password has been changed successfully."; }
    @Override public String createSubAccount() { return "Create Sub-account"; }
    @Override public String myWatcherUrls() { return "My Watcher URLs"; }
    @Override public String autoWithdrawalOnHold() { return "Auto Withdrawal - On hold"; }
    @Override public String note() { return "Note"; }
    @Override public String sortBy() { return "Sort by:"; }
    /**
     * Starts mid-sentence with "of charge." and ends with ": ", so it continues text placed before
     * it and is followed by the threshold amount.
     */
    @Override public String minimumPaymentThresholdNote() { return "of charge. Current minimum payment threshold: "; }
    @Override public String statusThird() { return "Status"; }
    @Override public String watcherLinkCreated() { return "Watcher Link created successfully"; }
    @Override public String enableTwoFactor() { return "Enable two-factor authentication"; }
    @Override public String activeWorkers() { return "Active Workers"; }
    @Override public String oneHourAverageFourth() { return "1-Hour Average"; }
    @Override public String password() { return "Password"; }
    @Override public String authentication() { return "Authentication"; }
    @Override public String cancel() { return "Cancel"; }
    @Override public String balance() { return "Balance"; }
    @Override public String miningAccounts() { return "Mining Accounts"; }
    @Override public String dailyRevenueReport() { return "Daily Mining Revenue Report\n(via e-mail)"; }
    @Override public String systemUpdate() { return "System update"; }
    @Override public String newPassword() { return "New password"; }
    @Override public String payouts() { return "Payouts"; }
    @Override public String earnings() { return "Earnings"; }
    @Override public String transfers() { return "Transfers"; }
    @Override public String fees() { return "Fees"; }
    @Override public String bonuses() { return "Bonuses"; }
    @Override public String adjustments() { return "Adjustments"; }
    @Override public String other() { return "Other"; }
    @Override public String accountTitle() { return "Account"; }
    @Override public String averageHashrate() { return "Average hashrate"; }
    @Override public String balanceTitle() { return "Balance"; }
    /**
     * Opening half of a split sentence; botStepEnd is the closing half. Joined around a bot name,
     * they read "Find " + name + " on Telegram and start a chat".
     */
    @Override public String botStepStart() { return "Find "; }
    /**
     * Starts with a space so it attaches directly after the inserted name.
     */
    @Override public String botStepEnd() { return " on Telegram and start a chat"; }
    @Override public String botStepTwo() { return "Send /getID to the bot to get your chat ID"; }
    @Override public String botStepThree() { return "Enter the chat ID below and save"; }
    @Override public String chatIdDigitsOnly() { return "Chat ID may contain digits only"; }
    @Override public String confirmEmail() { return "Confirm"; }
    @Override public String currentHashrate() { return "Current hashrate"; }
    @Override public String emailAlreadyRegistered() { return "This e-mail is already registered"; }
    @Override public String emailChangeFailed() { return "Could not change the e-mail"; }
    @Override public String emailInvalid() { return "Invalid e-mail"; }
    @Override public String groupInstructions() { return "To send alerts to a Telegram group:"; }
    /**
     * Opening half of a split sentence, closed by groupStepEnd: "Add " + name + " to the group".
     */
    @Override public String groupStepStart() { return "Add "; }
    /**
     * The leading space separates it from the inserted name.
     */
    @Override public String groupStepEnd() { return " to the group"; }
    @Override public String groupStepTwo() { return "Send /getID to the group and enter the chat ID (it starts with a minus sign)"; }
    @Override public String hashrateTitle() { return "Hashrate"; }
    @Override public String skip() { return "Skip"; }
    /**
     * From here many methods return another method's result instead of a literal, so their text
     * follows the target. For example, codePrompt returns enterSixDigitCode, which gives "Enter
     * 6-digit Code".
     */
    @Override public String codePrompt() { return enterSixDigitCode(); }
    /**
     * Delegates to invalidCredentials, giving "Invalid credentials", not the longer retry message.
     */
    @Override public String invalidCredentialsError() { return invalidCredentials(); }
    @Override public String backLabel() { return goBack(); }
    @Override public String submitLabel() { return confirm(); }
    /**
     * Returns currentBalancePrefix, so the trailing space is kept and a balance can be appended
     * directly.
     */
    @Override public String accountBalanceLabel() { return currentBalancePrefix(); }
    /**
     * Returns transferFundsBeforeHide, the full instruction sentence.
     */
    @Override public String accountBalanceHint() { return transferFundsBeforeHide(); }
    @Override public String settings() { return "Settings"; }
    /**
     * Also returned by credits, so both read "Recovery tokens".
     */
    @Override public String tokensTitle() { return "Recovery tokens"; }
    @Override public String copyTokens() { return "Copy tokens"; }
    @Override public String tenMinAverageLabel() { return tenMinAverage(); }
    @Override public String hourAverageLabel() { return oneHourAverage(); }
    @Override public String dayAverageLabel() { return oneDayAverage(); }
    @Override public String lastSubmitLabel() { return lastSubmit(); }
    @Override public String statusLabel() { return status(); }
    /**
     * The three status methods map to active, inactive and offline in turn, giving "Active",
     * "Inactive" and "Offline".
     */
    @Override public String statusOnline() { return active(); }
    @Override public String statusWarning() { return inactive(); }
    @Override public String statusOffline() { return offline(); }
    /**
     * Starts with a period and has no trailing space, so it closes a preceding fragment; any text
     * added after it needs its own leading space.
     */
    @Override public String autoWithdrawalFeeText() { return ". Auto withdrawals are"; }
    @Override public String loadOptions() { return "Load options"; }
    @Override public String autoProgram() { return "Auto program"; }
    /**
     * Returns tokensTitle, so credits() gives "Recovery tokens".
     */
    @Override public String credits() { return tokensTitle(); }
    /**
     * Returns downloadApp, so connect() gives "Download the app".
     */
    @Override public String connect() { return downloadApp(); }
    /**
     * Returns recoveryCode, giving "Recovery code". It pairs with firstStepTitle, which returns
     * the authenticator-code label.
     */
    @Override public String secondStepTitle() { return recoveryCode(); }
    @Override public String firstStepTitle() { return googleAuthenticatorCode(); }
    @Override public String gaCodeHelp() { return noGoogleAuthenticatorAccess(); }
    /**
     * Returns subAccountName, so the hint reads "Sub-account name".
     */
    @Override public String fieldHint() { return subAccountName(); }
    /**
     * Returns confirm, the same as submitLabel, so both buttons read "Confirm".
     */
    @Override public String confirmButton() { return confirm(); }
}
