package app.mapping

import app.ui2.QueryEncoder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// Koin's definition members under the names MappingRegistry reads.
val InstanceFactory<*>.definition: BeanDefinition<*> get() = beanDefinition
val BeanDefinition<*>.type: KClass<*> get() = primaryType
val BeanDefinition<*>.scope: Qualifier get() = scopeQualifier

/** Koin's indexKey: the mapping key of a type, qualifier and scope. */
fun QueryEncoder.keyFor(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String =
    indexKey(clazz, qualifier, scopeQualifier)
