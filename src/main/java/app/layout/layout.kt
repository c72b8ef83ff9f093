package app.layout

import android.view.ViewGroup

/** The layout parameters that ComponentActivity.setContent gives a new ComposeView. */
object DefaultLayoutParams {
    val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
}
