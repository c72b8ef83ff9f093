package app.screen.nav

import org.koin.java.KoinJavaComponent

object SecretKeyScreens {
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
}
