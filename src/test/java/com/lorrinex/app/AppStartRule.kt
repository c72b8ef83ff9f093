package com.lorrinex.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import androidx.work.testing.WorkManagerTestInitHelper
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import stubs.keystore.StubAndroidKeyStore

/**
 * Around a test that starts the app: WorkManager's and Compose resources' start-up providers are not in
 * the unmerged manifest, so a test WorkManager and the resources' context provider are set up just before
 * LorrinexApplication.onCreate enqueues the widget work (the test class needs @LazyApplication(ON), so that the application is created when
 * the activity starts, after this rule). The encrypted store's AndroidKeyStore is the stand-in of
 * stubs/keystore. Koin, which onCreate starts, is stopped afterwards.
 */
class AppStartRule : ExternalResource() {
    private val initWorkManager = ApplicationLifecycleCallback { app, stage ->
        if (stage == ApplicationStage.PRE_ON_CREATE) {
            WorkManagerTestInitHelper.initializeTestWorkManager(app)
            // What the components-resources AAR's provider does at start (Compose resources: the side menu's icons)
            AndroidContextProvider.ANDROID_CONTEXT = app
        }
    }

    override fun before() {
        StubAndroidKeyStore.install()
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(initWorkManager)
    }

    override fun after() {
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(initWorkManager)
        stopKoin()
    }
}

/** The texts of a semantics tree, in tree order: text labels and the contents of text fields. */
fun SemanticsNode.texts(): List<String> {
    val own = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() })
    return own + children.flatMap { it.texts() }
}

/** Waits (60 s: the CI machine is slower) for a node whose text contains [text]. */
fun ComposeTestRule.waitForText(text: String) =
    waitUntil(60_000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

/** Signs alice in through the sign-in screen and answers the dashboard's one-time biometry offer with Cancel. */
fun ComposeTestRule.signInAliceToDashboard() {
    waitForText("Password")
    onNode(hasSetTextAction() and hasText("Email")).performTextInput("alice@example.com")
    onNode(hasSetTextAction() and hasText("Password")).performTextInput("Alice-pass-123")
    onNode(hasText("Sign In") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    waitUntil(60_000) { onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    onNode(hasText("Cancel") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    waitUntil(60_000) { onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
}
