package app.playerlist;

import app.ui.BetEnums;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.welveza.andarbahar.modules.playerList.PlayerListFragment$setHeader$2", f = "PlayerListFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateHeaderTitleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final PlayerListFragment fragment;

    public UpdateHeaderTitleCoroutine(PlayerListFragment fragment, kotlin.coroutines.Continuation<? super UpdateHeaderTitleCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        UpdateHeaderTitleCoroutine coroutine = new UpdateHeaderTitleCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
        coroutine.value = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateHeaderTitleCoroutine) (Object) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        String result = this.value != null ? this.value.toString() : null;
        if (kotlin.jvm.internal.Intrinsics.areEqual(result, BetEnums.Role.ADMIN.getRole())) {
            String title = this.fragment.getString(R.string.masters);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.masters)");
            this.fragment.setHeaderTitle(title);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, BetEnums.Role.MASTER.getRole())) {
            String title = this.fragment.getString(R.string.dealers);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.dealers)");
            this.fragment.setHeaderTitle(title);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, BetEnums.Role.DEALER.getRole())) {
            String title = this.fragment.getString(R.string.players);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.players)");
            this.fragment.setHeaderTitle(title);
        }

        return kotlin.Unit.INSTANCE;
    }
}
