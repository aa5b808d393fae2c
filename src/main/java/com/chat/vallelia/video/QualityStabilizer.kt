package com.chat.vallelia.video

/**
 * 画质级别切换稳定器。
 *
 * 负责两项核心防护：
 * 1. 最小单步间隔（[MIN_STEP_INTERVAL_MS]）：每步切换后至少间隔 2 秒。
 * 2. 狂跳检测（[FLUCTUATION_WINDOW_MS] + [FLUCTUATION_THRESHOLD]）：
 *    滑动窗口内的切换次数超过阈值视为"狂跳"，自动锁到一侧稳定。
 *
 * 设计要点：
 * - 所有时间逻辑由调用者传入时间戳，本类不依赖系统时钟。
 * - 历史记录超过 [HISTORY_RETENTION_MS] 后自动剪枝（由 [stabilize] 每次调用触发）。
 *
 * 使用方式：
 * ```
 * val stabilizer = QualityStabilizer()
 * val finalLevel = stabilizer.stabilize(currentLevel, targetLevel, nowMs)
 * // 若 finalLevel == currentLevel，表示被稳定器冻结
 * ```
 */
class QualityStabilizer {

    companion object {
        /** 滑动窗口：3 秒内切换次数超过阈值则判定为狂跳。 */
        const val FLUCTUATION_WINDOW_MS = 3_000L

        /** 最小单步间隔：每步切换后至少冷却 2 秒。 */
        const val MIN_STEP_INTERVAL_MS = 2_000L

        /** 切换次数阈值：窗口内次数 > 2 即视为狂跳。 */
        const val FLUCTUATION_THRESHOLD = 2

        /** 历史记录保留时长：超过此时长的记录被剪枝。 */
        private const val HISTORY_RETENTION_MS = 10_000L
    }

    /** 一次画质级别切换的完整记录。 */
    data class SwitchRecord(
        val timestampMs: Long,
        val fromLevel: QualityLevel,
        val toLevel: QualityLevel,
    )

    /**
     * Indexed by ordinal in getNextStep, so the enum declaration order defines the stepping
     * ladder.
     */
    private val levelOrder = QualityLevel.values()

    /**
     * 0 means no switch has been recorded yet, which skips the interval check; reset() restores
     * this value.
     */
    var lastSwitchTimeMs: Long = 0L
        private set

    var switchHistory: List<SwitchRecord> = emptyList()
        private set

    // ── 微调阶梯 ──────────────────────────────────────────────────────

    /**
     * 根据 current 与 target 的相对关系，计算出下一步应前进到哪一档。
     *
     * 阶梯规则：
     * - target 的枚举序号大于 current：沿枚举顺序递增一档
     * - 否则：沿枚举顺序递减一档
     *
     * 调用方需保证 current != target。
     */
    private fun getNextStep(current: QualityLevel, target: QualityLevel): QualityLevel {
        val currentIdx = current.ordinal
        val targetIdx = target.ordinal
        return when {
            // Both indexes stay in range: a larger target ordinal means current is not the last
            // level, and because the caller guarantees current != target, the else branch means
            // current is not the first. For example, stepping from ordinal 0 toward ordinal 3
            // returns ordinal 1.
            targetIdx > currentIdx -> levelOrder[currentIdx + 1]  // 序号递增一档
            else -> levelOrder[currentIdx - 1]                     // 序号递减一档
        }
    }

    // ── 历史记录管理 ───────────────────────────────────────────────────

    /** 剪枝超出保留时长的历史记录。 */
    private fun pruneHistory(now: Long) {
        // Records exactly at the cutoff are kept; for example, now = 15000 keeps timestamps from
        // 5000 on.
        val cutoff = now - HISTORY_RETENTION_MS
        switchHistory = switchHistory.filter { it.timestampMs >= cutoff }
    }

    private fun recordSwitch(now: Long, from: QualityLevel, to: QualityLevel) {
        lastSwitchTimeMs = now
        switchHistory = switchHistory + SwitchRecord(now, from, to)
    }

    // ── 狂跳检测 ───────────────────────────────────────────────────────

    /**
     * 检测当前是否处于画质狂跳状态。
     *
     * 在 [FLUCTUATION_WINDOW_MS] 窗口内的切换次数超过
     * [FLUCTUATION_THRESHOLD] 即判定为狂跳。
     */
    fun isFluctuating(now: Long): Boolean {
        val windowStart = now - FLUCTUATION_WINDOW_MS
        return switchHistory.count { it.timestampMs >= windowStart } > FLUCTUATION_THRESHOLD
    }

    // ── 公开接口 ───────────────────────────────────────────────────────

    /**
     * 检查是否允许执行从 [currentLevel] 到 [targetLevel] 的级别切换。
     *
     * 防护顺序：历史剪枝 → 相等短路 → 最小间隔检查 → 狂跳检测 → 微调 → 推进。
     *
     * @param currentLevel 当前画质级别
     * @param targetLevel  期望画质级别
     * @param now          当前时间戳（由调用者传入）
     * @return 允许则返回下一档目标（可能等于 targetLevel 或经微调后的中间档）；
     *         拒绝则返回 currentLevel（不切换）
     */
    fun stabilize(
        currentLevel: QualityLevel,
        targetLevel: QualityLevel,
        now: Long,
    ): QualityLevel {
        // Pruning runs before any early return, so the history stays bounded even when every call
        // is rejected.
        pruneHistory(now)

        // 已处于目标级别，无需任何处理
        if (currentLevel == targetLevel) return currentLevel

        // 最小间隔：上次切换距离现在不足 2 秒 → 拒绝；lastSwitchTimeMs 为 0 表示尚未切换过
        if (lastSwitchTimeMs > 0L && (now - lastSwitchTimeMs) < MIN_STEP_INTERVAL_MS) {
            return currentLevel
        }

        // 狂跳检测：窗口内切换次数已超过阈值
        if (isFluctuating(now)) {
            // 目标序号更大：直接跳到目标（不记录）
            // 否则：保持当前级别
            return if (currentLevel.ordinal < targetLevel.ordinal) targetLevel else currentLevel
        }

        // 单步微调：无论跨几档，每次只前进一档
        val step = getNextStep(currentLevel, targetLevel)
        // Only this path records a switch; the upward jump during fluctuation leaves
        // lastSwitchTimeMs and the history untouched.
        recordSwitch(now, currentLevel, step)
        return step
    }

    /**
     * 重置稳定器状态，清空所有历史记录。
     */
    fun reset() {
        lastSwitchTimeMs = 0L
        switchHistory = emptyList()
    }
}
