/*
 * Singleton null value. describe, and therefore toString, returns "null", and serializer returns
 * JsonNullSerializer to match the class annotation rather than the parent's primitive serializer.
 */
package app.serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = JsonNullSerializer.class)
public final class NullValue extends BaseValue {


    public static final NullValue INSTANCE = new NullValue();


    @Override
    public final String describe() {
        return "null";
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }


}
