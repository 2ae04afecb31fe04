/*
 * Singleton callable reference of arity two that points at FunctionLoader.loadFunction. Owner,
 * name and signature describe that target for reflection, and invoke forwards the proto function
 * to the given loader.
 */
package metadata.reflect

import deserialization.FunctionLoader
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import proto.ProtoFunction

object LoadFunctionReference : FunctionReference(2), Function2<FunctionLoader, ProtoFunction, Any?> {
  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(FunctionLoader::class.java)
  override fun getName() = "loadFunction"
  /**
   * JVM descriptor form: the parameter type sits inside the parentheses and the return type
   * follows them.
   */
  override fun getSignature() = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

  override fun invoke(
    p1: FunctionLoader,
    p2: ProtoFunction,
  ): Any? {
    return p1.loadFunction(p2)
  }
}
