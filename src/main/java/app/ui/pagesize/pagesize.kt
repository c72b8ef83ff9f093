package app.ui.pagesize

import androidx.compose.runtime.Composable
import app.locale.StringResources
import app.mining2.ImageQuality

/** A table's rows per page (app.rows.RowsPerPageSelector). */
@Composable
fun PageSizeSelector(rowsPerPage: ImageQuality, strings: StringResources, onRowsPerPageChange: (ImageQuality) -> Unit) =
    app.rows.RowsPerPageSelector(rowsPerPage, strings, onRowsPerPageChange)
