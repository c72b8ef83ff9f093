package window

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

// AndroidView's parts under invented names.

object UuidProvider {
    /** rememberSaveable's initial value: a random UUID. */
    @JvmField val provider: () -> Any? = { UUID.randomUUID() }
}

// Dialog's parts (the window, its compose view, the effects that show and update it) under invented names.

typealias PlaceholderLayout = androidx.compose.ui.window.DialogProperties

/** DialogProperties() with its default mask: every property at its default. */
fun PlaceholderLayout(default: Int) = androidx.compose.ui.window.DialogProperties()

object ViewFactory {
    /** Box's measure policy (top start, no propagated minimum constraints). */
    @JvmField val measurePolicy: androidx.compose.ui.layout.MeasurePolicy =
        z.n_2.d(androidx.compose.ui.Alignment.TopStart, false)
}

/** The dialog's compose view and the composition it holds. */
class DialogContentLayout(context: android.content.Context) {
    val view = object : androidx.compose.ui.platform.AbstractComposeView(context) {
        override val shouldCreateCompositionOnAttachedToWindow: Boolean get() = createOnAttach

        @androidx.compose.runtime.Composable
        override fun Content() {
            @Suppress("UNCHECKED_CAST")
            (content.value as ((runtime.Composer, Int) -> Unit)?)?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
    val content = androidx.compose.runtime.mutableStateOf<Any?>(null)
    var createOnAttach = false
    var compositionParent: androidx.compose.runtime.CompositionContext? = null
    val isAttachedToWindow: Boolean get() = view.isAttachedToWindow

    fun setParentCompositionContext(parent: androidx.compose.runtime.CompositionContext?) {
        compositionParent = parent
        view.setParentCompositionContext(parent)
    }

    fun ensureComposition() = view.createComposition()
}

/** The dialog window over [hostView]: its back press and outside touch dismiss as [properties] say. */
class ViewHolderHost(
    private var onDismissRequest: () -> Unit,
    properties: PlaceholderLayout,
    hostView: android.view.View,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    density: androidx.compose.ui.unit.Density,
    id: UUID,
) : androidx.activity.ComponentDialog(hostView.context) {
    val layout = DialogContentLayout(context)

    init {
        layout.view.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:$id")
        layout.view.setViewTreeLifecycleOwner(hostView.findViewTreeLifecycleOwner())
        layout.view.setViewTreeViewModelStoreOwner(hostView.findViewTreeViewModelStoreOwner())
        layout.view.setViewTreeSavedStateRegistryOwner(hostView.findViewTreeSavedStateRegistryOwner())
        setContentView(layout.view)
        setOnCancelListener { onDismissRequest() }
        updateParameters(onDismissRequest, properties, layoutDirection)
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: PlaceholderLayout, layoutDirection: androidx.compose.ui.unit.LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        setCancelable(properties.dismissOnBackPress)
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        layout.view.layoutDirection =
            if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl) android.view.View.LAYOUT_DIRECTION_RTL else android.view.View.LAYOUT_DIRECTION_LTR
    }
}

/** Shows the dialog while it is in the composition. */
class ViewFactoryUpdate(private val host: ViewHolderHost, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        host.show()
        return (scope as androidx.compose.runtime.DisposableEffectScope).onDispose {
            host.dismiss()
            host.layout.view.disposeComposition()
        }
    }
}

/** Hands the latest dismiss action, properties and direction to the dialog. */
class ViewFactoryDispose(
    private val host: ViewHolderHost, private val onDismissRequest: () -> Unit, private val properties: PlaceholderLayout,
    private val layoutDirection: androidx.compose.ui.unit.LayoutDirection, private val kind: Int,
) : () -> Unit {
    override fun invoke() = host.updateParameters(onDismissRequest, properties, layoutDirection)
}
