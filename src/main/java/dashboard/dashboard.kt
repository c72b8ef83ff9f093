package dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Items of the sub-accounts list (app/dashboard/RowComposables: ItemLambda, an 8 dp spacer each).

@Composable
fun SubAccountListHeader() = Spacer(Modifier.height(8.dp))

@Composable
fun SubAccountTableHeader() = Spacer(Modifier.height(8.dp))

@Composable
fun SubAccountListFooter() = Spacer(Modifier.height(8.dp))
