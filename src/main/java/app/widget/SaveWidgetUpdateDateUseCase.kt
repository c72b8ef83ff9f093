package app.widget

import java.time.Clock

class SaveWidgetUpdateDateUseCase {
    operator fun invoke() {
        println("SaveWidgetUpdateDateUseCase")
        // The update date is computed but not persisted
        val updateDate = Clock.systemUTC().instant().epochSecond.toString()
    }
}
