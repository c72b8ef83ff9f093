package app.shared

import android.content.ClipDescription
import android.net.Uri
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import app.collection.LongSparseMap
import app.pointer.PointerData

typealias FloatVectorSpec = VectorizedFloatAnimationSpec<AnimationVector>

/** InputContentInfoCompat's content below API 25 (the app's minimum is 26, so this is not reached). */
class BasicContentInfo(val contentUri: Uri, val description: ClipDescription, val linkUri: Uri?, val kind: Int)

/** A pointer input event (Compose's PointerInputEvent): its pointers. */
class InputEvent(val pointers: List<PointerData>)

/** The changes of an event's pointers by id, with the event (Compose's InternalPointerEvent). */
class ProcessedEvent(val changes: LongSparseMap, val event: InputEvent)
