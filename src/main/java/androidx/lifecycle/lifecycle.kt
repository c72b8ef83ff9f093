package androidx.lifecycle

// androidx.lifecycle names under obfuscated names.

typealias u_2 = LifecycleOwner

/** ViewModelKt: [h] is viewModelScope. */
object V_2 {
    @JvmStatic fun h(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
