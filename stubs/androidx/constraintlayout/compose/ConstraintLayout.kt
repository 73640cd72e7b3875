// Stub: small working replacement for constraintlayout-compose (not served): ConstraintLayout,
// createRef(s), Modifier.constrainAs and start/end/top/bottom.linkTo, positioning each child by
// the edges it is linked to (both edges of an axis centre it between them).
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One child's handle; its edges are the anchors other children link to. */
class ConstrainedLayoutReference internal constructor(internal val isParent: Boolean = false) {
    val start = VerticalAnchor(this, Edge.START)
    val end = VerticalAnchor(this, Edge.END)
    val top = HorizontalAnchor(this, Edge.TOP)
    val bottom = HorizontalAnchor(this, Edge.BOTTOM)
}

internal enum class Edge { START, END, TOP, BOTTOM }

class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val edge: Edge)

class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val edge: Edge)

internal class Link(val target: ConstrainedLayoutReference, val edge: Edge, val margin: Dp)

/** A child's own vertical edge (start or end), linked to a vertical anchor. */
class VerticalAnchorable internal constructor(private val set: (Link) -> Unit) {
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) {
        set(Link(anchor.ref, anchor.edge, margin))
    }
}

/** A child's own horizontal edge (top or bottom), linked to a horizontal anchor. */
class HorizontalAnchorable internal constructor(private val set: (Link) -> Unit) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) {
        set(Link(anchor.ref, anchor.edge, margin))
    }
}

/** What constrainAs' block sets for one child. */
class ConstrainScope internal constructor(internal val ref: ConstrainedLayoutReference, val parent: ConstrainedLayoutReference) {
    internal var startLink: Link? = null
    internal var endLink: Link? = null
    internal var topLink: Link? = null
    internal var bottomLink: Link? = null

    val start = VerticalAnchorable { startLink = it }
    val end = VerticalAnchorable { endLink = it }
    val top = HorizontalAnchorable { topLink = it }
    val bottom = HorizontalAnchorable { bottomLink = it }
}

class ConstraintLayoutScope internal constructor() {
    internal val parentRef = ConstrainedLayoutReference(isParent = true)

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference()

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(
        ref: ConstrainedLayoutReference,
        constrainBlock: ConstrainScope.() -> Unit
    ): Modifier = this.layoutId(ConstrainScope(ref, parentRef).apply(constrainBlock))
}

/** Destructured as val (a, b, c) = createRefs(): each component is a new reference. */
class ConstrainedLayoutReferences internal constructor() {
    operator fun component1() = ConstrainedLayoutReference()
    operator fun component2() = ConstrainedLayoutReference()
    operator fun component3() = ConstrainedLayoutReference()
    operator fun component4() = ConstrainedLayoutReference()
    /**
     * Five components here; the library's createRefs destructures up to sixteen.
     */
    operator fun component5() = ConstrainedLayoutReference()
}

@Composable
fun ConstraintLayout(
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.() -> Unit
) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val specs = measurables.map { it.layoutId as? ConstrainScope }
        // A size that is not fixed comes from the largest child alone, ignoring positions and
        // margins, unlike the library, which sizes to fit where the constrained children are
        // placed.
        val width = if (constraints.hasBoundedWidth && constraints.minWidth == constraints.maxWidth) constraints.maxWidth
            else (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight && constraints.minHeight == constraints.maxHeight) constraints.maxHeight
            else (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)

        // Left-to-right positions; placeRelative mirrors them for right-to-left layouts.
        val xs = IntArray(placeables.size)
        val ys = IntArray(placeables.size)
        val done = BooleanArray(placeables.size)

        fun edgeOf(ref: ConstrainedLayoutReference, edge: Edge): Int? {
            if (ref.isParent) {
                return when (edge) {
                    Edge.START, Edge.TOP -> 0
                    Edge.END -> width
                    Edge.BOTTOM -> height
                }
            }
            val i = specs.indexOfFirst { it?.ref === ref }
            if (i < 0 || !done[i]) return null
            return when (edge) {
                Edge.START -> xs[i]
                Edge.END -> xs[i] + placeables[i].width
                Edge.TOP -> ys[i]
                Edge.BOTTOM -> ys[i] + placeables[i].height
            }
        }

        fun place(low: Link?, high: Link?, size: Int): Int? {
            val lo = low?.let { edgeOf(it.target, it.edge)?.plus(it.margin.roundToPx()) }
            val hi = high?.let { edgeOf(it.target, it.edge)?.minus(it.margin.roundToPx()) }
            if ((low != null && lo == null) || (high != null && hi == null)) return null
            return when {
                lo != null && hi != null -> lo + (hi - lo - size) / 2
                lo != null -> lo
                hi != null -> hi - size
                else -> 0
            }
        }

        // Children linked to children placed later resolve on a later pass.
        repeat(placeables.size) {
            placeables.indices.forEach { i ->
                if (done[i]) return@forEach
                val spec = specs[i]
                val p = placeables[i]
                val x = place(spec?.startLink, spec?.endLink, p.width)
                val y = place(spec?.topLink, spec?.bottomLink, p.height)
                if (x != null && y != null) {
                    xs[i] = x
                    ys[i] = y
                    done[i] = true
                }
            }
        }

        layout(width, height) {
            placeables.forEachIndexed { i, p: Placeable -> p.placeRelative(xs[i], ys[i]) }
        }
    }
}
