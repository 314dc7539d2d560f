/*
 * Loads the online player list's next page when the list is scrolled to its end. Each scroll event
 * checks the layout manager's counts and the fragment's loading state. When a page is due, it
 * bumps the fragment's page and launches the load in the fragment's lifecycle scope.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.misadex.LoadNextPageLambda;
import app.misadex.ScrollListener;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // The online player list's listener is the only subclass; its next page is loaded here.
        ScrollListener listener = (ScrollListener) this;
        OnlinePlayerListFragment fragment = listener.fragment;
        // The end is reached when first visible plus visible count covers the total, e.g. 15 + 5
        // >= 20. findFirstVisibleItemPosition gives -1 (RecyclerView.NO_POSITION) when nothing is
        // shown, which the last test rejects.
        if (!fragment.getViewModel().isLoading && fragment.currentPage != fragment.getViewModel().totalPages && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
            fragment.currentPage++;
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadNextPageLambda(fragment));
        }
    }
}
