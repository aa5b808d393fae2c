/*
 * Finds the first and last visible adapter positions for a nullable RecyclerView or LayoutManager,
 * and checks whether a position falls between them. The RecyclerView overloads pass
 * this?.layoutManager to the LayoutManager overloads, so a null view or manager ends in the else
 * branch and gives -1. Linear managers, including their subclasses, answer directly. Staggered
 * grids return one entry per span.
 */
package com.chat.uikit.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun RecyclerView?.findFirstVisibleItemPosition(): Int  {
    return this?.layoutManager.findFirstVisibleItemPosition()
}
fun RecyclerView?.findLastVisibleItemPosition():Int{
    return this?.layoutManager.findLastVisibleItemPosition()
}
fun RecyclerView?.isPositionVisible(position: Int):Boolean{
    return this?.layoutManager.isPositionVisible(position)
}
fun RecyclerView.LayoutManager?.findFirstVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> findFirstVisibleItemPositions(null).firstOrNull() ?: -1
        else -> -1
    }
}

fun RecyclerView.LayoutManager?.findLastVisibleItemPosition(): Int {
    return when (this) {
        is LinearLayoutManager -> findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> findLastVisibleItemPositions(null).lastOrNull() ?: -1
        else -> -1
    }
}

fun RecyclerView.LayoutManager?.isPositionVisible(position: Int): Boolean {
    // When no position can be found, both bounds are -1, so any position of 0 or more also fails
    // the range test below and the result is false.
    if (position < 0) return false

    val firstVisibleItemPosition = findFirstVisibleItemPosition()
    val lastVisibleItemPosition = findLastVisibleItemPosition()

    return firstVisibleItemPosition <= position && position <= lastVisibleItemPosition
}
