package k7

import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

// Koin's view-model factory under its obfuscated name.

/** KoinViewModelFactory(kClass, scope) with no qualifier or parameters. */
@Suppress("UNCHECKED_CAST")
fun a_2(kClass: KClass<*>, scope: Scope): KoinViewModelFactory = KoinViewModelFactory(kClass as KClass<out ViewModel>, scope)
