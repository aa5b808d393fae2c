/*
 * Maps each non-null value to a new flow, dropping the previous one, and turns null into a single
 * null.
 */
package com.chat.vallelia.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

fun <T, R> Flow<T?>.flatMapLatestOrNull(transform: suspend (T) -> Flow<R>): Flow<R?> =
    flatMapLatest { value -> if (value == null) flowOf(null) else transform(value) }
