/*
 * Infinite-scroll listener bound to a layout manager; it only stores the fragment and inherits all
 * scrolling behaviour.
 */
package app.misadex;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.InfiniteScrollListener;

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment;

public final class ScrollListener extends InfiniteScrollListener {
    public final OnlinePlayerListFragment fragment;

    public ScrollListener(LinearLayoutManager layoutManager, OnlinePlayerListFragment fragment) {
        super(layoutManager);
        this.fragment = fragment;
    }
}
