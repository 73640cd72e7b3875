// Stub: small working replacement for Compose material-icons (androidx.compose.material:material-icons-core, not served).
package androidx.compose.material.icons

/**
 * The icon families; each icon is an extension property on its family, e.g. Icons.Filled.Settings.
 */
object Icons {
    /** The family used when none is named: Filled. */
    val Default = Filled

    /**
     * The library also has Outlined, Rounded, Sharp and TwoTone; this stub has only Filled.
     */
    object Filled

    /** Icons that mirror themselves in right-to-left layouts. */
    object AutoMirrored {
        object Filled
    }
}
