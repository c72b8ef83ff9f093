package com.lorrinex.app

import app.network.ApiConfig
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import stubs.server.StubServer
import java.io.File

/** Runs the stand-in pool server (state from stubs/server/seed.json) on a free port for the app to use. */
class StubServerRule : TestRule {
    lateinit var server: StubServer

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            server = StubServer(File("stubs/server/seed.json")).start()
            System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl)
            println("Stand-in pool server: ${server.baseUrl}")
            try {
                base.evaluate()
            } finally {
                System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
                server.stop()
            }
        }
    }
}
