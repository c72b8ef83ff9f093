package app.account

/** The destinations of the app's navigation graph, by route. */
enum class Screen(val route: String) {
    Lorrinex("Lorrinex"),
    Login("Login"),
    Code("Code"),
    Dashboard("Dashboard"),
    Workers("Workers"),
    Bills("Bills"),
    Transfers("Transfers"),
    PaymentSettings("PaymentSettings"),
    Profile("Profile"),
    SubAccounts("SubAccounts"),
    Watchers("Watchers"),
    Notifications("Notifications"),
    Mining("Mining"),
    Referral("Referral"),
}
