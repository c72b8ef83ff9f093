package app.account

typealias Route = Screen
