package com.lb.ykzyonline.down

import kotlinx.coroutines.flow.FlowCollector

class ListenUpgradeFilterCollector(
    private val downstream: FlowCollector<@JvmSuppressWildcards Int>,
    private val id: Int
) : FlowCollector<@JvmSuppressWildcards Int> {
    /**
     * Drops every value that is not this task's id.
     */
    override suspend fun emit(value: Int) {
        if (value == id) {
            downstream.emit(value)
        }
    }
}
