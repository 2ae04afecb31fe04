@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t1

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.core.parser.CLContainer
import androidx.constraintlayout.core.parser.CLElement
import androidx.constraintlayout.core.parser.CLObject

/**
 * ConstraintLayout-compose's ConstraintLayoutScope, the scope of a ConstraintLayout's content. The fields its
 * compiled content resets and reuses (the references holder, the count of references handed out, the elements
 * of the constraint set under construction) are not public in the library, so they are read and written on the
 * library's own fields.
 */
typealias i_2 = ConstraintLayoutScope

private fun libField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).also { it.isAccessible = true }

/** containerObject: the constraint set the scope builds. */
val ConstraintLayoutScope.a: CLObject get() = containerObject

/** CLContainer.mElements: the container's elements. */
@Suppress("UNCHECKED_CAST")
val CLContainer.w: ArrayList<CLElement>
    get() = libField(CLContainer::class.java, "mElements").get(this) as ArrayList<CLElement>

/** referencesObject: the holder createRefs() hands out, made once per scope. */
var ConstraintLayoutScope.b: ConstraintLayoutScope.ConstrainedLayoutReferences?
    get() = libField(ConstraintLayoutScope::class.java, "referencesObject").get(this)
        as ConstraintLayoutScope.ConstrainedLayoutReferences?
    set(value) = libField(ConstraintLayoutScope::class.java, "referencesObject").set(this, value)

/** childId: how many references createRef() has handed out since the last reset. */
var ConstraintLayoutScope.c: Int
    get() = libField(ConstraintLayoutScope::class.java, "childId").getInt(this)
    set(value) = libField(ConstraintLayoutScope::class.java, "childId").setInt(this, value)

/** createRef(): the next child's reference. */
fun ConstraintLayoutScope.a(): ConstrainedLayoutReference = createRef()

/** The scope the references holder belongs to (its outer instance). */
val ConstraintLayoutScope.ConstrainedLayoutReferences.e: ConstraintLayoutScope
    get() = libField(ConstraintLayoutScope.ConstrainedLayoutReferences::class.java, "this\$0").get(this)
        as ConstraintLayoutScope
