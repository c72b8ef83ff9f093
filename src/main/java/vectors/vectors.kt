package vectors

typealias ImageVectorBuilder = vector.ImageVectorBuilder
typealias IconDefaults = vector.IconDefaults
