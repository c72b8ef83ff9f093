package app.datasource

import domain.subaccount.CreateSubAccountUseCase
import domain.subaccount.DeleteSubAccountUseCase
import domain.subaccount.GetStatSubAccountUseCase
import domain.subaccount.UpdateSubAccountUseCase

// The sub-account use cases as SearchViewModel names them.

typealias CacheSource = CreateSubAccountUseCase

suspend fun CacheSource.create(accountName: String, accountNote: String) = createSubAccount(accountName, accountNote)

typealias ItemSource = GetStatSubAccountUseCase

suspend fun ItemSource.load(accountId: Int) = getStatSubAccount(accountId)

typealias PageSource = DeleteSubAccountUseCase

suspend fun PageSource.load(accountId: Int) = deleteSubAccount(accountId)

typealias SearchSource = UpdateSubAccountUseCase

suspend fun SearchSource.search(accountId: Int, note: String) = updateSubAccount(accountId, note)
