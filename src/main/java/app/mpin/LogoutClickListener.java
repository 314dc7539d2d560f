package app.mpin;

import android.view.View;

import com.welveza.andarbahar.R;

import app.navigation.NavigationEvent;

public final class LogoutClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // The clicked view is unused, and every click builds a new NavigationEvent for
        // logoutFragment2.
        gg.b_2.b().e(new NavigationEvent(R.id.logoutFragment2, null, false, 12));
    }

}
