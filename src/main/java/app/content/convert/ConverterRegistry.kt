package app.content.convert

import java.util.ServiceLoader

/**
 * Content converters registered as providers in META-INF/services.
 */
public object ConverterRegistry {

    /**
     * All registered converters, loaded once when the registry is initialized.
     */
    public val converters: List<ContentConverter> = ServiceLoader
        .load(ContentConverter::class.java, ContentConverter::class.java.classLoader)
        .toList()
}
