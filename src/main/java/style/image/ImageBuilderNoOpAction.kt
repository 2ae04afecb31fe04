/*
 * Shared singleton ImageBuilder callback whose invoke changes nothing.
 */
package style.image

public object ImageBuilderNoOpAction : (ImageBuilder) -> Unit {
  override fun invoke(builder: ImageBuilder) {
  }
}
