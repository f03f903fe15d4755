/*
 * Drives paged loading for a RecyclerView. On each scroll it finds the last visible position, and
 * once that comes within visibleThreshold items of the end, it advances the page and calls
 * loadMore. isLoading gates requests: it turns true after each request and turns false when the
 * item count grows or setLoaded is called. A shrinking count restarts paging at page 1.
 */
package app.callback

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener(var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var currentPage = 1
    private var isLoading = true
    private var lastItemCount = 0
    private var visibleThreshold = 5
    private val startingPageIndex = 1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount

        val lastVisibleItemPosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val sglm = layoutManager as StaggeredGridLayoutManager
                val lastVisibleItemPositions = sglm.findLastVisibleItemPositions(null)
                var last = 0

                // Keeps the largest of the per-span positions; for example, spans at 7 and 9 give
                // 9.
                lastVisibleItemPositions.forEachIndexed { index, i ->
                    when (index) {
                        0 -> {
                            last = i
                        }
                        else -> {
                            if (i > last) last = i
                        }
                    }
                }
                last
            }
            is GridLayoutManager -> (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            else -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // A smaller count means the list was replaced, and an empty list waits for its first page
        // before paging resumes.
        if (totalItemCount < lastItemCount) {
            currentPage = startingPageIndex
            lastItemCount = totalItemCount
            if (totalItemCount == 0) {
                isLoading = true
            }
        }

        if (isLoading && (totalItemCount > lastItemCount)) {
            isLoading = false
            lastItemCount = totalItemCount
        }

        // With 20 items, position 16 gives 16 + 5 = 21, which is more than 20, so the next page is
        // requested; position 15 gives 20, which is not greater, so nothing loads.
        if (!isLoading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++
            loadMore(currentPage)
            isLoading = true
        }
    }

    abstract fun loadMore(page: Int)

    /** A page came back: the next scroll to the end may ask for one more. */
    fun setLoaded() {
        isLoading = false
    }
}
