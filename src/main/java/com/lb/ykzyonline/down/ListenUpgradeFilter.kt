package com.lb.ykzyonline.down

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only values equal to id reach the downstream collector.
 */
class ListenUpgradeFilter(private val upstream: Flow<@JvmSuppressWildcards Int>, private val id: Int)
    : Flow<@JvmSuppressWildcards Int> {
    override suspend fun collect(downstream: FlowCollector<Int>) {
        upstream.collect(ListenUpgradeFilterCollector(downstream, id))
    }
}
