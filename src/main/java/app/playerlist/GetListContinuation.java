/*
 * Carries the suspended state of PlayerListViewModel.getList between resumptions. On resumption,
 * invokeSuspend stores the delivered result and calls getList again, passing null for the three
 * other arguments and itself as the continuation. getList therefore reads its progress from this
 * object rather than from fresh arguments.
 */
package app.playerlist;

import android.content.Context;

import com.welveza.andarbahar.modules.playerList.PlayerListViewModel;

/**
 * Continuation state for the getList() method of PlayerListViewModel.
 */
@hc.e(c = "com.welveza.andarbahar.modules.playerList.PlayerListViewModel", f = "PlayerListViewModel.kt", l = {69, 73, 81}, m = "getList")
public final class GetListContinuation extends hc.c_2 {

    public final PlayerListViewModel viewModel;
    public int suspendFlags;
    public Object result;
    public PlayerListViewModel localViewModel;
    public Context context;

    public GetListContinuation(final PlayerListViewModel viewModel, final fc.d_2<? super GetListContinuation> continuation) {
        super((fc.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the call as a resumption
        this.suspendFlags |= Integer.MIN_VALUE;
        return PlayerListViewModel.getList(this.viewModel, null, null, null, this);
    }
}
