package androidx.lifecycle

// androidx.lifecycle names under obfuscated names.

typealias u_2 = LifecycleOwner

/** ViewModelKt: [h] is viewModelScope. */
object V_2 {
    @JvmStatic fun h(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}

/** LifecycleOwner.getLifecycle. */
fun LifecycleOwner.i(): Lifecycle = lifecycle

/** Lifecycle.addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
