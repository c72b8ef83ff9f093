package mining

/** The sign-in calls that the reCAPTCHA sign-in and sign-out use cases make (unnamed.SingleDefinitions 4, 5, 14). */
typealias MiningRepository = app.auth4.PageService
