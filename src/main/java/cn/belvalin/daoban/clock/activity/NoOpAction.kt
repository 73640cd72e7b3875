/*
 * Stateless callback for any () -> Unit parameter; invoking it has no effect.
 */
package cn.belvalin.daoban.clock.activity

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
