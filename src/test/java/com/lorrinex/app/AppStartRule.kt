package com.lorrinex.app

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
