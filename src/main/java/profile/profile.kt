package profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Items of the profile list (app/auth3/ItemContentLambda: PRIMARY and SECONDARY draw a divider
// between two 8 dp spacers, TERTIARY a 16 dp spacer).

@Composable
fun ProfileSectionDivider() = SectionDivider()

@Composable
fun AddressBookTableDivider() = SectionDivider()

@Composable
fun ProfileSectionSpacer() = Spacer(Modifier.height(16.dp))

@Composable
private fun SectionDivider() {
    Spacer(Modifier.height(8.dp))
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    Spacer(Modifier.height(8.dp))
}
