package app.functional

import kotlin.jvm.internal.Lambda
import model.Item

// Returns its argument cast to Item; both shared instances behave the same and differ only by id.
class IdentityFunction(arity: Int, @JvmField val id: Int) : Lambda<Item>(arity), (Any?) -> Item {

    override fun invoke(p1: Any?): Item {
        return if (id == 0) p1 as Item else p1 as Item
    }

    companion object {
        @JvmField
        val FIRST: IdentityFunction = IdentityFunction(1, 0)

        @JvmField
        val SECOND: IdentityFunction = IdentityFunction(1, 1)
    }
}
