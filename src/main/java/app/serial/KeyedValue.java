/*
 * Root abstract value type serialized through JsonElementSerializer, with a Companion that exposes
 * that serializer.
 */
package app.serial;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable(with = JsonElementSerializer.class)
public abstract class KeyedValue {


    public static final KeyedSerializerHolder Companion = new KeyedSerializerHolder();
}
