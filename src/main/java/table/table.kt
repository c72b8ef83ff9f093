package table

// The bill table under the names EdgeToEdgeImpl.TableScreenContent gives it.

typealias TableViewModel = app.bill.BillActions
typealias TableUiState = app.bill.BillTableUiState

/** The bill list's content: app/bill/TableContentBuilder kind 0. */
typealias TableListContent = app.bill.TableContentBuilder
