package app.auth

import app.auth4.PageService

/** The sign-out call: POST api/v1/logout. */
class FetchAppConfigUseCase(private val pageService: PageService) {
    @JvmName("invoke")
    suspend operator fun invoke(): Result<Unit> = pageService.logout()
}
