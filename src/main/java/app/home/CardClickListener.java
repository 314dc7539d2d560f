/*
 * Adapter from View.OnClickListener to CardClickHandler: every tap on the view is passed on with
 * the number fixed at construction, so one handler can tell many cards apart.
 */
package app.home;

import android.view.View;

/**
 * Click listener of one home card: hands the tap to the binding that made it, with the number the
 * binding gave this card (the number picks the card's BottomCardId value).
 */
public final class CardClickListener implements View.OnClickListener {

    /** Implemented by the home bindings; id is the number given to the listener. */
    public interface CardClickHandler {
        void onClick(View view, int id);
    }

    private final CardClickHandler handler;
    /**
     * Never changes, so every tap on this listener reports the same number.
     */
    private final int id;

    public CardClickListener(CardClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view, id);
    }
}
