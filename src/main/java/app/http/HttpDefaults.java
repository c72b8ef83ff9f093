/*
 * Class loading sets version to 0 and passes a DefaultValueProvider(15) to MathUtils.validate.
 */
package app.http;

import app.math.MathUtils;
import app.resources.DefaultValueProvider;

public abstract class HttpDefaults {

    public static final int version;


    static {
        version = 0;
        MathUtils.validate(new DefaultValueProvider(15));
    }
}
