/*
 * Emits empty spacing in Compose layouts: fixed-size helpers pass a size and axis to one private
 * Spacer, while WeightSpacer takes a weighted share of leftover space.
 */
package cn.belvalin.daoban.clock.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
private fun Spacer(size: Dp, direction: Direction, modifier: Modifier = Modifier) {
    when (direction) {
        Direction.Horizontal -> Spacer(modifier = modifier.width(size).height(IntrinsicSize.Max))
        Direction.Vertical -> Spacer(modifier = modifier.height(size).width(IntrinsicSize.Max))
        else -> {}
    }
}

@Composable
fun VSpacer(size: Dp, modifier: Modifier = Modifier) {
    Spacer(size, Direction.Vertical, modifier = modifier)
}

@Composable
fun HSpacer(size: Dp, modifier: Modifier = Modifier) {
    Spacer(size, Direction.Horizontal, modifier = modifier)
}

/**
 * The enclosing Column or Row scope selects which XSpacer overload applies, and so which axis gets
 * the size.
 */
@Composable
fun ColumnScope.XSpacer(height: Dp, modifier: Modifier = Modifier) {
    Spacer(height, Direction.Vertical, modifier = modifier)
}

@Composable
fun RowScope.XSpacer(size: Dp, modifier: Modifier = Modifier) {
    Spacer(size, Direction.Horizontal, modifier = modifier)
}

@Composable
fun ColumnScope.WeightSpacer(modifier: Modifier = Modifier, weight: Float = 1f) {
    Spacer(modifier = modifier.weight(weight).width(IntrinsicSize.Max))
}

@Composable
fun RowScope.WeightSpacer(modifier: Modifier = Modifier, weight: Float = 1f) {
    Spacer(modifier = modifier.weight(weight).height(IntrinsicSize.Max))
}
