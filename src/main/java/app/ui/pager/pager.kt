package app.ui.pager

import androidx.compose.runtime.Composable

/** A table's pages (app.paging.PageSelector). */
@Composable
fun PageNavigator(currentPage: Int, totalPages: Int, onPageSelected: (Int) -> Unit) =
    app.paging.PageSelector(currentPage, totalPages, onPageSelected)
