package cn.belvalin.daoban.clock.compose

/**
 * 方向
 */
sealed class Direction {
    /**
     * 水平
     */
    object Horizontal : Direction()

    /**
     * 垂直
     */
    object Vertical : Direction()
}
