/*
 * Keeps one process-wide local and one remote SurfaceViewRenderer so video surfaces can move
 * between containers. Callers get a renderer, initialise it against a Room, then move it between
 * ViewGroups with attachTo and detach. The pool remembers each pooled renderer's container so it
 * can remove the renderer from there later. Every public method is synchronized on the object, and
 * release tears everything down so the next get call builds fresh renderers.
 */
package com.chat.vallelia.video

import android.content.Context
import android.view.ViewGroup
import android.view.ViewParent

import com.chat.base.utils.WKLogUtils

import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.room.Room

object RendererPool {

    private const val TAG = "RendererPool"

    /**
     * Created lazily by the getters and cleared only by release; later calls ignore their Context
     * argument.
     */
    private var localRenderer: SurfaceViewRenderer? = null
    private var remoteRenderer: SurfaceViewRenderer? = null
    private var isEglInitialized = false
    /**
     * Renderers already passed to room.initVideoRenderer, used to skip repeat initialisation; any
     * renderer can be added, not only the two pooled ones.
     */
    private val initializedRenderers = mutableSetOf<SurfaceViewRenderer>()

    private var localParent: ViewGroup? = null
    private var remoteParent: ViewGroup? = null

    /**
     * 获取本地视频渲染器实例
     */
    @Synchronized
    fun getLocalRenderer(context: Context): SurfaceViewRenderer {
        if (localRenderer == null) {
            localRenderer = SurfaceViewRenderer(context)
            WKLogUtils.d("RendererPool: 创建本地渲染器")
        }
        return localRenderer!!
    }

    /**
     * 获取远端视频渲染器实例
     */
    @Synchronized
    fun getRemoteRenderer(context: Context): SurfaceViewRenderer {
        if (remoteRenderer == null) {
            remoteRenderer = SurfaceViewRenderer(context)
            WKLogUtils.d("RendererPool: 创建远端渲染器")
        }
        return remoteRenderer!!
    }

    /**
     * 初始化渲染器。
     *
     * - isRejoin 为 false：已初始化过的渲染器直接跳过
     * - isRejoin 为 true：强制重新初始化（先 release() 再 init）
     */
    @Synchronized
    fun initRenderer(room: Room, renderer: SurfaceViewRenderer, isRejoin: Boolean = false) {
        // Otherwise the renderer is released before init whether or not it was ever initialised;
        // release errors are logged and ignored.
        if (!isRejoin && renderer in initializedRenderers) {

            return
        }

        try {
            renderer.release()
        } catch (e: Exception) {
            WKLogUtils.e("RendererPool: renderer.release() 异常: ${e.message}")
        }

        try {
            room.initVideoRenderer(renderer)
            // A failed init leaves the renderer out of the set, so the next call retries it; the
            // flag is reset only by release.
            isEglInitialized = true
            initializedRenderers.add(renderer)
            renderer.visibility = ViewGroup.VISIBLE
        } catch (e: Exception) {
            WKLogUtils.e("RendererPool: EGL 初始化失败: ${e.message}")
        }
    }

    /**
     * 将渲染器 attach 到指定父容器（同步执行）
     */
    @Synchronized
    fun attachTo(renderer: SurfaceViewRenderer, container: ViewGroup, index: Int = -1) {
        // Pooled renderers are removed through the remembered container, others through their
        // actual parent.
        val currentParent = when (renderer) {
            localRenderer -> localParent
            remoteRenderer -> remoteParent
            else -> renderer.parent as? ViewGroup
        }

        // Skips only when both the remembered parent and the actual parent are the target
        // container.
        if (currentParent === container && renderer.parent === container) {
            WKLogUtils.d("RendererPool: 渲染器已在目标容器中，跳过 attach")
            return
        }

        if (currentParent != null) {
            try {
                currentParent.removeView(renderer)
                WKLogUtils.d("RendererPool: 渲染器已从旧容器 detach")
            } catch (e: Exception) {
                WKLogUtils.e("RendererPool: 从旧容器 detach 失败: ${e.message}")
            }
        } else if (renderer.parent != null) {
            try {
                (renderer.parent as? ViewGroup)?.removeView(renderer)
            } catch (e: Exception) {
                WKLogUtils.e("RendererPool: 从 parent 移除渲染器失败: ${e.message}")
            }
        }

        try {

            // Any index outside 0 until childCount appends at the end, including the default -1;
            // e.g. with 2 children, index 5 appends.
            if (index >= 0 && index < container.childCount) {
                container.addView(renderer, index)
            } else {
                container.addView(renderer)
            }

            when (renderer) {
                localRenderer -> localParent = container
                remoteRenderer -> remoteParent = container
            }
            WKLogUtils.d("RendererPool: 渲染器已 attach 到新容器")
        } catch (e: Exception) {
            WKLogUtils.e("RendererPool: attach 到新容器失败: ${e.message}")
        }
    }

    /**
     * 从父容器彻底移除渲染器
     */
    @Synchronized
    fun detach(renderer: SurfaceViewRenderer) {
        val parent = when (renderer) {
            localRenderer -> localParent
            remoteRenderer -> remoteParent
            else -> renderer.parent as? ViewGroup
        }

        if (parent != null) {
            try {
                parent.removeView(renderer)
                WKLogUtils.d("RendererPool: 渲染器已 detach")
            } catch (e: Exception) {
                WKLogUtils.e("RendererPool: detach 失败: ${e.message}")
            }
        } else if (renderer.parent != null) {
            try {
                (renderer.parent as? ViewGroup)?.removeView(renderer)
            } catch (e: Exception) {
                WKLogUtils.e("RendererPool: 从 parent detach 失败: ${e.message}")
            }
        }

        // Forgotten even if removal failed, so a later attachTo falls back to renderer.parent.
        when (renderer) {
            localRenderer -> localParent = null
            remoteRenderer -> remoteParent = null
        }
    }

    /**
     * EGL 上下文是否已初始化且渲染器存在
     */
    @Synchronized
    fun isInitialized(): Boolean {
        // True after any successful init while a pooled renderer exists, even if the renderer that
        // was initialised is not a pooled one.
        return isEglInitialized && (localRenderer != null || remoteRenderer != null)
    }

    /**
     * 释放所有渲染器资源
     */
    @Synchronized
    fun release() {
        WKLogUtils.d("RendererPool: 开始释放所有渲染器资源")
        // Views leave their containers before the renderers are released; exceptions here are
        // dropped silently.
        try { localParent?.removeView(localRenderer) } catch (_: Exception) {}
        try { remoteParent?.removeView(remoteRenderer) } catch (_: Exception) {}

        try { localRenderer?.release() } catch (e: Exception) { WKLogUtils.e("RendererPool: 本地渲染器 release 失败: ${e.message}") }
        try { remoteRenderer?.release() } catch (e: Exception) { WKLogUtils.e("RendererPool: 远端渲染器 release 失败: ${e.message}") }

        localRenderer = null
        remoteRenderer = null
        localParent = null
        remoteParent = null
        isEglInitialized = false
        initializedRenderers.clear()
        WKLogUtils.d("RendererPool: 所有渲染器资源已释放")
    }
}
