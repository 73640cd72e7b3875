/*
 * Guides the user through granting the permissions the alarm features need, with one collapsible
 * section per permission. PermissionSettingActivity only sets dark window bar colours and hosts
 * PermissionSettingContent, which stacks PermissionItem sections in a scrolling column. Tapping a
 * section header calls a PermissionHelper method to open the matching system settings page, while
 * the arrow icon toggles a body with explanatory text, a red "去设置>" link to the same page, and
 * images. Each link works by tagging only its own span with a "Click" annotation and, on tap,
 * checking whether the tapped character offset lies inside such a span.
 */
package cn.belvalin.daoban.clock.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvalin.daoban.R
import cn.belvalin.daoban.clock.compose.WeightSpacer
import cn.belvalin.daoban.clock.compose.XSpacer
import cn.belvalin.daoban.clock.compose.clickable
import com.minotia.emptyproject.compose.ToolBar
import com.sqcat.clock.PermissionHelper

/**
 * Thin host that styles the window and hands everything else to PermissionSettingContent; it keeps
 * no state of its own, so recreation only rebuilds the Compose tree.
 */
class PermissionSettingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status and navigation bars get the same colour as the Box background in
        // PermissionSettingContent, so the whole screen reads as one dark surface; change them
        // together.
        window.statusBarColor = Color(0xFF0C0B10).toArgb()
        window.navigationBarColor = Color(0xFF0C0B10).toArgb()
        setContent {
            PermissionSettingContent()
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen needs no arguments and always
         * opens in its initial state with every section collapsed.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, PermissionSettingActivity::class.java)
            )
        }
    }
}

/**
 * Design-time preview only; it renders the same content without the window bar colours that
 * onCreate sets.
 */
@Preview
@Composable
fun PermissionSettingContentPreview() {
    PermissionSettingContent()
}

@Composable
fun PermissionSettingContent() {
    // The composition's context is read once here and passed to every PermissionHelper call, so
    // each settings page is launched from the hosting activity.
    val context = LocalContext.current
    // Full-size dark backdrop matching the window bar colours set in onCreate.
    Box(
        modifier = Modifier
            .background(Color(0xFF0C0B10))
            .fillMaxSize()
    ) {
        // The toolbar sits outside the scrolling column, so it stays pinned while only the
        // permission sections scroll; the inner column spaces its children 10dp apart.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // 标题栏
            ToolBar(
                title = "设置权限",
                backgroundColor = Color.Transparent,
                tint = Color.White,
                trailing = {}
            )

            // 内容
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // 警告文字
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(
                        text = "温馨提示",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White,
                    )
                    Text(
                        text = "请您务必设置好以下权限,才能确保闹钟提醒功能的正常使用！\n点击即可跳转开启权限",
                        fontSize = 12.sp,
                        color = Color.White,
                    )
                }

                // Both the header tap and the red link inside the body call
                // startApplicationInfoSettings, so either route opens the same page; to retarget
                // this section, change both calls.
                PermissionItem(label = "自启动设置:",
                    onClick = { PermissionHelper.startApplicationInfoSettings(context) }) {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        // The two explanation sentences are appended before the annotation is
                        // pushed, so only the trailing red "去设置>" span is clickable.
                        val text = buildAnnotatedString {
                            append("此权限用于在您手机重启和应用后台被关闭之后，应用能够自行启动起来，若不设置则可能在您重启手机或者使用一段时间之后所有闹钟功能失效。")
                            append("部分手机跳转后可能找不到自启动选项,需到设置->应用和服务->应用启动管理中找到本应用,或者应用信息->耗电详情->启动管理,打开运行自启动、允许后台活动。")
                            // The tag must equal the one queried in onClick below, or taps would
                            // find nothing; the annotation's text is never read and only labels
                            // the span.
                            pushStringAnnotation(tag = "Click", annotation = "自启动")
                            withStyle(SpanStyle(color = Color.Red)) {
                                append("去设置>")
                            }
                            // pop ends the annotation, so any text appended after it would not be
                            // clickable; withStyle has already closed the red style on its own.
                            pop()
                        }
                        // onClick receives the character offset under the tap, and
                        // getStringAnnotations with start == end == offset returns the annotations
                        // covering it. For example, if the explanation is n characters long, the
                        // 4-character link spans offsets n until n+4. A tap at n+2 opens settings,
                        // while a tap at n-5 gets an empty list and firstOrNull ends the chain.
                        ClickableText(
                            text = text,
                            style = TextStyle(
                                color = Color.Gray,
                                fontSize = 13.sp
                            ),
                            onClick = { offset ->
                                text.getStringAnnotations(tag = "Click", start = offset, end = offset)
                                    .firstOrNull()?.let {
                                        PermissionHelper.startApplicationInfoSettings(context)
                                    }
                            }
                        )
                        // Separates the explanation from its image; every section uses the same
                        // 15dp gap before each image.
                        XSpacer(height = 15.dp)
                        // FillWidth scales the drawable to the column width while keeping its
                        // aspect ratio, so the image height follows the screen width; a null
                        // contentDescription leaves it out of accessibility reading.
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx1),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )
                    }
                }

                // 省电策略无限制
                PermissionItem(label = "省电策略无限制/电池优化不允许:",
                    onClick = { PermissionHelper.startBatteryOptimizations(context) }) {
                    // Same structure as the section above: explanation, one tagged link, a gap and
                    // an image; only the text, the image and the PermissionHelper target differ.
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        val text = buildAnnotatedString {
                            append("此权限用于确保本应用在后台运行而不被系统关闭。注:部分设备开启后如需关闭,需自行到应用设置中手动操作。")
                            // Tagged "Click" to match the lookup in this section's onClick; the
                            // differing annotation text has no effect on which page opens.
                            pushStringAnnotation(tag = "Click", annotation = "省电策略无限制/电池优化不允许")
                            withStyle(SpanStyle(color = Color.Red)) {
                                append("去设置>")
                            }
                            pop()
                        }
                        ClickableText(
                            text = text,
                            style = TextStyle(
                                color = Color.Gray,
                                fontSize = 13.sp
                            ),
                            onClick = { offset ->
                                text.getStringAnnotations(tag = "Click", start = offset, end = offset)
                                    .firstOrNull()?.let {
                                        // Opens the battery optimization page, the same target as
                                        // this section's header tap.
                                        PermissionHelper.startBatteryOptimizations(
                                            context
                                        )
                                    }
                            }
                        )
                        XSpacer(height = 15.dp)
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx2),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )
                    }
                }

                // 显示通知
                PermissionItem(label = "显示通知:",
                    onClick = { PermissionHelper.startNotification(context) }) {
                    // The notification section follows the same pattern; both the header and the
                    // link call startNotification.
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        val text = buildAnnotatedString {
                            append("此权限用于闹钟和提醒的弹出，若不给予，则闹钟和提醒无法弹出")
                            pushStringAnnotation(tag = "Click", annotation = "显示通知")
                            withStyle(SpanStyle(color = Color.Red)) {
                                append("去设置>")
                            }
                            pop()
                        }
                        ClickableText(
                            text = text,
                            style = TextStyle(
                                color = Color.Gray,
                                fontSize = 13.sp
                            ),
                            onClick = { offset ->
                                text.getStringAnnotations(tag = "Click", start = offset, end = offset)
                                    .firstOrNull()?.let {
                                        // Reached only when the tap lands inside the tagged link;
                                        // taps on the explanation text are ignored.
                                        PermissionHelper.startNotification(context)
                                    }
                            }
                        )
                        XSpacer(height = 15.dp)
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx3),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )
                    }
                }

                // 多项权限设置
                PermissionItem(label = "多项权限设置:",
                    onClick = { PermissionHelper.startApplicationInfoSettings(context) }) {
                    // The two padding calls add up, so the body is inset 16dp + 10dp = 26dp on
                    // each side, 10dp more than the other sections, and its blocks sit 10dp apart.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(horizontal = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Each subsection is a title plus a gray explanation. The first two have
                        // no link of their own, so the section header's
                        // startApplicationInfoSettings call is the only way to act on them from
                        // here.
                        Column {
                            Text(
                                text = "锁屏显示",
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = Color.White,
                                style = MaterialTheme.typography.titleMedium
                            )
                            AnimatedVisibility(visible = true) {
                                Row {
                                    Text(
                                        text = "这里改动会导致只有输入密码或指纹锁屏表盘相关功能才能发挥作用，开启后账户如果有金融支付等功能则前往关闭联系客服",
                                        style = TextStyle(
                                            color = Color.Gray,
                                            fontSize = 13.sp
                                        )
                                    )
                                }
                            }
                        }

                        Column {
                            Text(
                                text = "后台弹出界面",
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = Color.White,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            AnimatedVisibility(visible = true) {
                                Row {
                                    Text(
                                        text = "如果清除黑名单设置还是不奏效，请使用悬浮球置于后台。", style = TextStyle(
                                            color = Color.Gray,
                                            fontSize = 13.sp
                                        )
                                    )
                                }
                            }
                        }

                        // The third subsection holds two links, each a separate ClickableText with
                        // its own annotation, so each tap is routed to a different
                        // PermissionHelper call.
                        Column {
                            Text(
                                text = "显示悬浮窗/显示在其它应用的上层",
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = Color.White,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            AnimatedVisibility(visible = true) {
                                Column {
                                    Text(
                                        text = "点击去设置中的显示悬浮窗权限或者显示在其它应用的上层权限，输入密码后进入开关页面，打开此开关即可。",
                                        style = TextStyle(
                                            color = Color.Gray,
                                            fontSize = 13.sp
                                        )
                                    )
                                    // In the first link, the leading text is plain and the red
                                    // span carries the annotation that leads to
                                    // startFloatingPermissionSetting.
                                    Row {
                                        val text = buildAnnotatedString {
                                            append("显示悬浮窗权限")
                                            pushStringAnnotation(tag = "Click", annotation = "显示悬浮窗权限")
                                            withStyle(SpanStyle(color = Color.Red)) {
                                                append("去设置>")
                                            }
                                            pop()
                                        }
                                        // The underline comes from the base style, so the whole
                                        // line is underlined, but only the red annotated span
                                        // reacts to taps.
                                        ClickableText(
                                            text = text,
                                            style = TextStyle(
                                                color = Color.Gray,
                                                fontSize = 13.sp,
                                                textDecoration = TextDecoration.Underline
                                            ),
                                            onClick = { offset ->
                                                text.getStringAnnotations(tag = "Click", start = offset, end = offset)
                                                    .firstOrNull()?.let {
                                                        // Reached only when the tapped offset falls inside
                                                        // the annotated span: the leading text is 7
                                                        // characters, so offsets 7 to 10 of this
                                                        // 11-character text match.
                                                        PermissionHelper.startFloatingPermissionSetting(
                                                            context
                                                        )
                                                    }
                                            }
                                        )
                                    }

                                    // Vertical gap separating the two links so their tap areas do
                                    // not touch.
                                    XSpacer(height = 10.dp)

                                    // The second link is built the same way and routed to
                                    // startOverAppsPermissionSetting; its leading text is 10
                                    // characters, so the annotated span covers offsets 10 to 13.
                                    Row {
                                        val text = buildAnnotatedString {
                                            append("显示在其它应用的上层")
                                            pushStringAnnotation(tag = "Click", annotation = "显示在其它应用的上层")
                                            withStyle(SpanStyle(color = Color.Red)) {
                                                append("去设置>")
                                            }
                                            pop()
                                        }
                                        ClickableText(
                                            text = text,
                                            style = TextStyle(
                                                color = Color.Gray,
                                                fontSize = 13.sp,
                                                textDecoration = TextDecoration.Underline
                                            ),
                                            onClick = { offset ->
                                                text.getStringAnnotations(tag = "Click", start = offset, end = offset)
                                                    .firstOrNull()?.let {
                                                        PermissionHelper.startOverAppsPermissionSetting(
                                                            context
                                                        )
                                                    }
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        // Three images follow the subsections, each after a 15dp gap and inside
                        // the same 26dp inset as the text above.
                        XSpacer(height = 15.dp)
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx4),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )

                        XSpacer(height = 15.dp)
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx5),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )

                        XSpacer(height = 15.dp)
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx6),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )

                    }
                }

                // 无障碍服务
                PermissionItem(label = "无障碍服务:",
                    onClick = { PermissionHelper.startAccessibility(context) }) {
                    // In the accessibility section, both the header and the link call
                    // startAccessibility, and the long explanation is followed by three images.
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        val text = buildAnnotatedString {
                            append("此为实现闹钟和提醒的界面以及悬浮球虚拟按键的关键权限，使用时必须授予。点击本菜单后，在页面下方找到本应用，点击进入开关页面，打开开关即可。安卓13及以上系统，若无障碍设置开关为灰色，点击提示受限制回到桌面，长按应用图标，在弹出菜单中点击进入应用信息页然后点击右上角的选项菜单，点击“允许受限制的设置”这一菜单可能需要验证一下指纹或者密码。验证以后，再回到应用内，就可以去开启无障碍权限了。")
                            // Pushed after the long explanation, so however long that text grows,
                            // only the final four characters are clickable.
                            pushStringAnnotation(tag = "Click", annotation = "无障碍服务")
                            withStyle(SpanStyle(color = Color.Red)) {
                                append("去设置>")
                            }
                            pop()
                        }
                        ClickableText(
                            text = text,
                            style = TextStyle(
                                color = Color.Gray,
                                fontSize = 13.sp
                            ),
                            onClick = { offset ->
                                text.getStringAnnotations(tag = "Click", start = offset, end = offset)
                                    .firstOrNull()?.let {
                                        // Uses the same offset test as the other sections; a tap
                                        // on the explanation itself returns no annotation and does
                                        // nothing.
                                        PermissionHelper.startAccessibility(context)
                                    }
                            }
                        )
                        XSpacer(height = 15.dp)
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx7),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )

                        XSpacer(height = 15.dp)
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx8),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )

                        XSpacer(height = 15.dp)
                        Image(
                            painter = painterResource(id = R.mipmap.img_qx9),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        )
                    }
                }

                PermissionItem(label = "锁定应用:", onClick = {}) {

                }
            }
        }
    }
}

/**
 * Collapsible section: tapping the header row runs onClick, while the arrow icon toggles whether
 * content is shown. Expansion state is held per item with remember, so sections open
 * independently, start collapsed, and reset when the item leaves composition or the activity is
 * recreated.
 */
@Composable
fun PermissionItem(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Read by both the rotation target and AnimatedVisibility, so one toggle drives the arrow and
    // the body together.
    var expanded by remember { mutableStateOf(false) }

    // Animates toward 90° while collapsed and 270° while expanded, a half turn, so the arrow
    // points the opposite way when open; the empty label only names the animation for tooling.
    val rotateAngle by animateFloatAsState(
        targetValue = if (expanded) 270f else 90f,
        label = ""
    )

    // The caller's modifier applies to the whole section; the header row builds its own modifier
    // chain.
    Column(modifier = modifier) {
        // 第一行
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // 左
            Text(
                text = label,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold,
                color = Color.White
            )

            WeightSpacer()

            // Tapping the icon flips expanded through the project's clickable modifier, which
            // starts the rotation animation and shows or hides the body.
            Icon(
                painter = painterResource(id = R.mipmap.my_ic_more),
                contentDescription = null,
                tint = Color.Gray,
                modifier = Modifier
                    .clickable { expanded = !expanded }
                    .animateContentSize()
                    .rotate(rotateAngle)
            )
        }

        // 第二行
        AnimatedVisibility(visible = expanded) {
            // AnimatedVisibility composes content only while it is visible or animating, so a
            // collapsed section's text and images are not composed at all.
            content()
        }
    }
}
