package reflect

typealias TypeInfo = io.ktor.util.reflect.TypeInfo
