/*
 * Extensions that unwrap a Context's ContextWrapper chain to its Activity, either as a nullable
 * result or by throwing, and that test whether an Activity or Fragment is gone.
 */
package cn.belvalin.daoban.clock.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import java.security.InvalidParameterException

/**
 * 结束当前所在的[Activity]
 */
fun Context.finish(): Boolean {
    val activity = this.activity()
    activity?.finish()
    // True only if an Activity was found and told to finish.
    return activity != null
}

/**
 * 尝试获取[Context]所在的[Activity]，可能为空
 */
fun Context.activity(): Activity? {
    if (this is Activity) {
        return this
    }
    return if (this is ContextWrapper) {
        // Recurses through each baseContext until it reaches an Activity or a context that is not
        // a wrapper.
        this.baseContext.activity()
    } else {
        // 无法继续向下查找，返回null
        null
    }
}

/**
 * 断言获取[Context]所在的[Activity]
 */
fun Context.requireActivity(): Activity {
    if (this is Activity) {
        return this
    }
    return if (this is ContextWrapper) {
        this.baseContext.requireActivity()
    } else {
        // 无法继续向下查找，抛出异常
        throw InvalidParameterException("Unable to get Activity!")
    }
}

/**
 * 断言获取[View]所在的[Activity]
 */
fun View.requireActivity(): Activity {
    return this.context.requireActivity()
}

/**
 * 页面是否被销毁
 */
fun Activity?.isPageDestroyed(): Boolean {
    return this == null || this.isFinishing || this.isDestroyed
}

/**
 * 页面是否被销毁
 */
fun Fragment?.isPageDestroyed(): Boolean {
    // A Fragment counts as destroyed if it is removed, detached or not added, or if its host
    // activity is null, finishing or destroyed.
    return this == null ||
            this.isRemoving || this.isDetached || !this.isAdded || this.activity.isPageDestroyed()
}
