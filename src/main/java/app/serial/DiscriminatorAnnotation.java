/*
 * Runtime-retained annotation carrying one discriminator string, readable through reflection.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DiscriminatorAnnotation {
    String discriminator();
}
