package app.models

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The sign-in body and the 2FA answer, through the app's own hand-written serializers. */
class SignInMessagesTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun signInBodyUsesTheWireNames() {
        val body = json.encodeToJsonElement(
            AuthenticationSerializer,
            Authentication("a@b.example", "pw", "key", grecaptcharesponse = "captcha")
        ).jsonObject
        assertEquals("a@b.example", body["email"]!!.jsonPrimitive.content)
        assertEquals("key", body["site_key"]!!.jsonPrimitive.content)
        assertEquals("captcha", body["g_recaptcha_response"]!!.jsonPrimitive.content)
        // site_key1 has its default and is left out
        assertFalse(body.containsKey("site_key1"))
    }

    @Test
    fun twoFactorAnswerIsRead() {
        val answer = json.decodeFromString(
            TwoFactorEnabledMessageSerializer,
            """{"message":"2fa token required","key":"missing_otp_2fa","token":"t1","extra":1}"""
        )
        assertEquals(TwoFactorEnabledMessage("2fa token required", "missing_otp_2fa", "t1"), answer)
    }

    @Test(expected = MissingFieldException::class)
    fun twoFactorAnswerWithoutTokenIsRefused() {
        json.decodeFromString(TwoFactorEnabledMessageSerializer, """{"message":"m","key":"k"}""")
    }
}
