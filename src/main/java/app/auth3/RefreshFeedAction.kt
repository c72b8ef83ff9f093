package app.auth3

import app.connection.ErrorState
import app.mining2.ImageQuality
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * SecurityViewModel.loadSecurityInfo: the profile (personal and security info) and the page of the
 * sign-in history shown, side by side.
 */
class RefreshFeedAction(
    private val viewModel: SecurityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            runCatching { viewModel.passwordRepository() }
                .onSuccess { profile ->
                    viewModel.profileState.update {
                        it.copy(
                            personalInfo = PersonalInfo(profile.username, profile.email, profile.mobile ?: ""),
                            securityInfo = SecurityInfo(profile.is2fa, true, profile.hasPayPassword),
                        )
                    }
                }
                .onFailure { e -> viewModel.dialogState.value = ErrorState(e) }
        }
        val history = viewModel.profileState.value.loginHistory
        viewModel.loadLoginHistory(history.currentPage, history.rowsPerPage)
    }
}

/** The state flow of the view model, typed. */
@Suppress("UNCHECKED_CAST")
internal val SecurityViewModel.profileState: MutableStateFlow<ProfileUiState>
    get() = uiState as MutableStateFlow<ProfileUiState>

private val historyTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault())

/** Loads page [page] of the sign-in history with [rows] rows a page. */
internal suspend fun SecurityViewModel.loadLoginHistory(page: Int, rows: ImageQuality) {
    profileState.update { it.copy(loginHistory = it.loginHistory.copy(isLoading = true)) }
    runCatching { twoFactorRepository(page, rows) }
        .onSuccess { stats ->
            val perPage = stats.context.perPage.coerceAtLeast(1)
            profileState.update {
                it.copy(
                    loginHistory = LoginHistory(
                        isLoading = false,
                        items = stats.data.map { row ->
                            LoginEntry(
                                timestamp = historyTime.format(Instant.ofEpochMilli((row.date * 1000).toLong())),
                                ip = row.ip,
                                browser = row.browser,
                                device = row.device,
                                status = LoginStatusParser.parse(row.status),
                            )
                        },
                        currentPage = page,
                        totalPages = ((stats.context.totalRows + perPage - 1) / perPage).coerceAtLeast(1),
                        rowsPerPage = rows,
                    )
                )
            }
        }
        .onFailure { e ->
            profileState.update { it.copy(loginHistory = it.loginHistory.copy(isLoading = false)) }
            dialogState.value = ErrorState(e)
        }
}
