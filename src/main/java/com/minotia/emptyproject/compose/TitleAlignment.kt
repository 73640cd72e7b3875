/*
 * Draws a fixed-height toolbar row that can hold a back button, a title, trailing content and a
 * full-size custom overlay. ConstraintLayout places each part, and each child gets its own
 * reference created where it is used. The back button runs the caller's handler if one is given
 * and otherwise calls finish on the current context. An enum picks whether the title is centred or
 * starts at the left, and a preview shows both alignments with and without the back button.
 */
package com.minotia.emptyproject.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvalin.daoban.clock.compose.finish

/**
 * Shows three toolbars stacked in a column: a centred title with back button, a start-aligned
 * title with back button, and a start-aligned title without it.
 */
@Preview
@Composable
fun ToolbarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolBar(
            title = "悬浮秒表",
            titleAlign = TitleAlignment.Center,
            showBack = true,
            trailing = {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null)
            }
        )
        ToolBar(
            title = "悬浮秒表",
            titleAlign = TitleAlignment.Start,
            showBack = true,
            trailing = {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null)
            }
        )
        ToolBar(
            title = "悬浮秒表",
            titleAlign = TitleAlignment.Start,
            showBack = false,
            trailing = {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null)
            }
        )
    }
}

/**
 * textStyle defaults to titleMedium recoloured with tint. Tint is also passed as the Text colour,
 * so the title keeps the tint even when a custom style is given. The header lambda only draws
 * inside the back button, so it has no effect when showBack is false.
 */
@Composable
fun ToolBar(
    title: String?,
    modifier: Modifier = Modifier,
    backgroundColor : Color = MaterialTheme.colorScheme.primaryContainer,
    tint: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    textStyle : TextStyle = MaterialTheme.typography.titleMedium.copy(color = tint),
    titleAlign : TitleAlignment = TitleAlignment.Center,
    header: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = tint
        )
    },
    showBack : Boolean = true,
    onBackClick : (() -> Unit)? = null,
    trailing : @Composable (() -> Unit)? = null,
    custom : @Composable (() -> Unit)? = null
    ) {
    // The context is read during composition because the click lambda runs outside composition and
    // cannot read composition locals.
    val context = LocalContext.current
    // The 58dp height sets the area in which every child is vertically centred.
    ConstraintLayout(modifier = modifier
        .background(backgroundColor)
        .fillMaxWidth()
        .height(58.dp)) {
        if (showBack) {
            IconButton(
                onClick = {
                    // Without a custom handler, the back button closes the hosting context
                    if (onBackClick != null) {
                        onBackClick.invoke()
                    } else
                    context.finish()
                },
                modifier = Modifier.constrainAs(createRef()) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            ) {
                header()
            }
        }
        // A null title becomes an empty string, so the layout is the same with or without text.
        Text(
            text = title ?: "",
            modifier = when (titleAlign) {
                // Linking both the start and the end to the parent centres the title across the
                // full width, whether or not the back button is shown.
                TitleAlignment.Center -> Modifier.constrainAs(createRef()) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }

                // The padding sits inside the constrained box, so the text starts 16dp in without
                // a back button and 16 + 36 = 52dp in with one, which clears the icon button.
                TitleAlignment.Start -> Modifier
                    .constrainAs(createRef()) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 16.dp)
                    .then(if (showBack) Modifier.padding(start = 36.dp) else Modifier)
                       },
            color = tint,
            fontWeight = FontWeight.SemiBold,
            style = textStyle,
        )
        // The trailing slot is pinned to the end edge and vertically centred, with 16dp of padding
        // on each side.
        if (trailing != null)
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .constrainAs(createRef()) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }) {
                trailing.invoke()
            }

        // Composed last and filling the whole bar, the custom content is drawn over the title and
        // buttons and centred within the 58dp height.
        if (custom != null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                custom.invoke()
            }
        }

    }
}

/**
 * Only the Center and Start cases exist, so the when in ToolBar covers every value.
 */
enum class TitleAlignment { Center, Start }
