package decoding

typealias Decoder = kotlinx.serialization.encoding.Decoder

typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder
