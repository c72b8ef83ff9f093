package ui.prompt

import app.compose.ComposableContent

/** The content that SplashActivity sets: the app inside the safe drawing area. */
object AppContentHolder {
    val content: ComposableContent = PromptContent
}
