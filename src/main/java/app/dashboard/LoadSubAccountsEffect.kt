/*
 * Feeds the view model's events through the v6 helpers and registers a callback that ignores its
 * argument and loads a page.
 */
package app.dashboard

internal class LoadSubAccountsEffect(
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        val flow = viewModel.events
        val source = v6.N_2.h(v6.H_2(flow))
        v6.N_2.g(source) { _ ->
            loadPage(viewModel)
        }
    }
}
