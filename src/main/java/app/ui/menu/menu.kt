package app.ui.menu

typealias SideMenuItem = app.account.App.PublicAccount
