package encoding

typealias Encoder = kotlinx.serialization.encoding.Encoder
