/*
 * Decoder contract that adds readValue, which yields the next value as a KeyedValue.
 */
package app.serial;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface ValueContract extends CompositeDecoder, Decoder {
    KeyedValue readValue();
}
