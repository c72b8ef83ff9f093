/*
 * Abstract value serialized through JsonPrimitiveSerializer. Its toString returns whatever
 * describe returns, and Companion hands out the serializer.
 */
package app.serial;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable(with = JsonPrimitiveSerializer.class)
public abstract class BaseValue extends KeyedValue {


    public static final SerializerHolder Companion = new SerializerHolder();

    public abstract String describe();


    @Override
    public String toString() {
        return describe();
    }

    public BaseValue() {
    }

}
