/*
 * Computes the supertypes for a function class descriptor's type constructor, based on its
 * function kind.
 */
package functions

import descriptors.KotlinType
import storage.StorageManager
import types.AbstractClassTypeConstructor

class FunctionTypeConstructor(
        storageManager: StorageManager,
        containingClass: FunctionClassDescriptor
) : AbstractClassTypeConstructor(storageManager, containingClass) {
    override fun computeSupertypes(): List<KotlinType> {
        // Function gets one type from FunctionTypeFactory.create with false, SuspendFunction gets
        // one with true, and any other kind gets an empty list.
        return when ((containingClass as FunctionClassDescriptor).functionKind) {
            FunctionClassDescriptor.Kind.Function -> {
                listOf(FunctionTypeFactory.create(containingClass, false))
            }
            FunctionClassDescriptor.Kind.SuspendFunction -> {
                listOf((FunctionTypeFactory.create(containingClass, true)))
            }
            else -> {
                listOf()
            }
        }
    }
}
