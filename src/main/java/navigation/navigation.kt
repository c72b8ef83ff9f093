package navigation

typealias Screen = app.account.Screen
