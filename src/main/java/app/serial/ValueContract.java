package app.serial;

import decoding.CompositeDecoder;
import decoding.Decoder;

/**
 * A decoder that can also read a complete KeyedValue in one call.
 */
public interface ValueContract extends CompositeDecoder, Decoder {
    KeyedValue readValue();
}
