/*
 * Two-argument function whose kind, fixed at construction, picks the call. Kind 0 compares two
 * ErrorLogsActivity.LogFileInfo values with compareByTime, kind 1 calls CombinedContext.a, and any
 * other kind calls a on g.a_2, casting both arguments to match.
 */
package com.chat.uikit.setting;

import kotlin.coroutines.CombinedContext;
import kotlin.jvm.functions.Function2;

public final class FunctionDispatcher implements Function2 {
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return ErrorLogsActivity.compareByTime((ErrorLogsActivity.LogFileInfo) first, (ErrorLogsActivity.LogFileInfo) second);
            case 1:
                return CombinedContext.a((String) first, (kotlin.coroutines.g.b_2) second);
            default:
                return kotlin.coroutines.g.a_2.a((kotlin.coroutines.g) first, (kotlin.coroutines.g.b_2) second);
        }
    }
}
