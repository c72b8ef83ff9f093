package app.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a model class that a hand-written serializer reads and writes. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SerialModel {
}
