package app.ui.sidemenu

typealias SideMenuUiState = app.sidemenu.SelectedAccountState
