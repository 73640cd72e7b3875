// Stub: small working replacement for Compose ui-tooling-preview's @Preview (not served); only IDE tools read it.
package androidx.compose.ui.tooling.preview

/**
 * Marks a composable function to be shown in a design-time preview.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FUNCTION)
@Repeatable
annotation class Preview(
    val name: String = "",
    val showBackground: Boolean = false
)
