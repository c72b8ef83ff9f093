/*
 * Builds the composable item content for the profile list. Each factory captures the current
 * ProfileUiState, ProfileActions and StringResources, and returns a lambda that renders one
 * section with its matching slice of state and actions.
 */
package app.auth3

import B.c_2
import androidx.compose.runtime.Composable
import app.locale.StringResources
import app.ui.screens.AccountSecurityInfoSection
import app.ui.screens.PersonalInfoSection

// Item content for the personal and security sections of the profile list
internal fun createPersonalInfoSectionLambda(
    uiState: ProfileUiState,
    actions: ProfileActions,
    resources: StringResources
): @Composable c_2.() -> Unit = {
    PersonalInfoSection(
        resources = resources,
        personalInfo = uiState.personalInfo,
        actions = actions.personalInfoActions,
    )
}

/**
 * Same shape as the personal factory, but passes only the security slice of state and actions.
 */
internal fun createSecurityInfoSectionLambda(
    uiState: ProfileUiState,
    actions: ProfileActions,
    resources: StringResources
): @Composable c_2.() -> Unit = {
    AccountSecurityInfoSection(
        resources = resources,
        securityInfo = uiState.securityInfo,
        actions = actions.securityInfoActions,
    )
}
