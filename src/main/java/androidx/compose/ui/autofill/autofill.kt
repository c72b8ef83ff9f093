package androidx.compose.ui.autofill

/**
 * The Android content type of autofill as later Compose versions have it: a set of autofill hints ([b]). This
 * version's ContentType keeps its hints private, so none converts to it.
 */
class AndroidContentType(@JvmField val b: Set<String>)
