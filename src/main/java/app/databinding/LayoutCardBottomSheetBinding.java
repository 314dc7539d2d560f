/*
 * Gives typed access to the views of one inflated bottom-sheet layout: the root, a header, an
 * image, and two text views for each card named One to Fourteen. It only stores the views passed
 * to its constructor. Every field is final, so a new inflation needs a new binding.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_card_bottom_sheet, the bottom sheet with one player's Andar and Bahar
 * totals on each card; BetTotalsSheetAction finds its views.
 */
public final class LayoutCardBottomSheetBinding implements ViewBinding {
    /**
     * Private, unlike the other views, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * The header and ivOpen come before the card fields, matching the constructor's second and
     * third parameters.
     */
    public final AppCompatTextView header;
    public final AppCompatImageView ivOpen;
    /**
     * Fields run alphabetically by the card word, not by card order: Eight, Eleven, Five, Four,
     * Fourteen, Nine, One, Seven, Six, Ten, Thirteen, Three, Twelve, Two. Each card declares A
     * before B.
     */
    public final AppCompatTextView tvCardEightMoneyA;
    public final AppCompatTextView tvCardEightMoneyB;
    public final AppCompatTextView tvCardElevenMoneyA;
    public final AppCompatTextView tvCardElevenMoneyB;
    public final AppCompatTextView tvCardFiveMoneyA;
    public final AppCompatTextView tvCardFiveMoneyB;
    public final AppCompatTextView tvCardFourMoneyA;
    public final AppCompatTextView tvCardFourMoneyB;
    public final AppCompatTextView tvCardFourteenMoneyA;
    public final AppCompatTextView tvCardFourteenMoneyB;
    public final AppCompatTextView tvCardNineMoneyA;
    public final AppCompatTextView tvCardNineMoneyB;
    /**
     * tvCardOneMoneyA sits in the middle of the list, after Nine, because of the alphabetical
     * order, so look fields up by name, not by position.
     */
    public final AppCompatTextView tvCardOneMoneyA;
    public final AppCompatTextView tvCardOneMoneyB;
    public final AppCompatTextView tvCardSevenMoneyA;
    public final AppCompatTextView tvCardSevenMoneyB;
    public final AppCompatTextView tvCardSixMoneyA;
    public final AppCompatTextView tvCardSixMoneyB;
    public final AppCompatTextView tvCardTenMoneyA;
    public final AppCompatTextView tvCardTenMoneyB;
    public final AppCompatTextView tvCardThirteenMoneyA;
    public final AppCompatTextView tvCardThirteenMoneyB;
    public final AppCompatTextView tvCardThreeMoneyA;
    public final AppCompatTextView tvCardThreeMoneyB;
    public final AppCompatTextView tvCardTwelveMoneyA;
    public final AppCompatTextView tvCardTwelveMoneyB;
    public final AppCompatTextView tvCardTwoMoneyA;
    public final AppCompatTextView tvCardTwoMoneyB;

    /**
     * Parameters follow that alphabetical order, and 29 of the 31 share the type
     * AppCompatTextView, so the compiler cannot catch two views passed in each other's place.
     * Check every call against the field order; no argument is checked for null either.
     */
    public LayoutCardBottomSheetBinding(ConstraintLayout rootView, AppCompatTextView header, AppCompatImageView ivOpen, AppCompatTextView tvCardEightMoneyA, AppCompatTextView tvCardEightMoneyB, AppCompatTextView tvCardElevenMoneyA, AppCompatTextView tvCardElevenMoneyB, AppCompatTextView tvCardFiveMoneyA, AppCompatTextView tvCardFiveMoneyB, AppCompatTextView tvCardFourMoneyA, AppCompatTextView tvCardFourMoneyB, AppCompatTextView tvCardFourteenMoneyA, AppCompatTextView tvCardFourteenMoneyB, AppCompatTextView tvCardNineMoneyA, AppCompatTextView tvCardNineMoneyB, AppCompatTextView tvCardOneMoneyA, AppCompatTextView tvCardOneMoneyB, AppCompatTextView tvCardSevenMoneyA, AppCompatTextView tvCardSevenMoneyB, AppCompatTextView tvCardSixMoneyA, AppCompatTextView tvCardSixMoneyB, AppCompatTextView tvCardTenMoneyA, AppCompatTextView tvCardTenMoneyB, AppCompatTextView tvCardThirteenMoneyA, AppCompatTextView tvCardThirteenMoneyB, AppCompatTextView tvCardThreeMoneyA, AppCompatTextView tvCardThreeMoneyB, AppCompatTextView tvCardTwelveMoneyA, AppCompatTextView tvCardTwelveMoneyB, AppCompatTextView tvCardTwoMoneyA, AppCompatTextView tvCardTwoMoneyB) {
        this.rootView = rootView;
        this.header = header;
        this.ivOpen = ivOpen;
        this.tvCardEightMoneyA = tvCardEightMoneyA;
        this.tvCardEightMoneyB = tvCardEightMoneyB;
        this.tvCardElevenMoneyA = tvCardElevenMoneyA;
        this.tvCardElevenMoneyB = tvCardElevenMoneyB;
        this.tvCardFiveMoneyA = tvCardFiveMoneyA;
        this.tvCardFiveMoneyB = tvCardFiveMoneyB;
        this.tvCardFourMoneyA = tvCardFourMoneyA;
        this.tvCardFourMoneyB = tvCardFourMoneyB;
        this.tvCardFourteenMoneyA = tvCardFourteenMoneyA;
        this.tvCardFourteenMoneyB = tvCardFourteenMoneyB;
        this.tvCardNineMoneyA = tvCardNineMoneyA;
        this.tvCardNineMoneyB = tvCardNineMoneyB;
        this.tvCardOneMoneyA = tvCardOneMoneyA;
        this.tvCardOneMoneyB = tvCardOneMoneyB;
        this.tvCardSevenMoneyA = tvCardSevenMoneyA;
        this.tvCardSevenMoneyB = tvCardSevenMoneyB;
        this.tvCardSixMoneyA = tvCardSixMoneyA;
        this.tvCardSixMoneyB = tvCardSixMoneyB;
        this.tvCardTenMoneyA = tvCardTenMoneyA;
        this.tvCardTenMoneyB = tvCardTenMoneyB;
        this.tvCardThirteenMoneyA = tvCardThirteenMoneyA;
        this.tvCardThirteenMoneyB = tvCardThirteenMoneyB;
        this.tvCardThreeMoneyA = tvCardThreeMoneyA;
        this.tvCardThreeMoneyB = tvCardThreeMoneyB;
        this.tvCardTwelveMoneyA = tvCardTwelveMoneyA;
        this.tvCardTwelveMoneyB = tvCardTwelveMoneyB;
        this.tvCardTwoMoneyA = tvCardTwoMoneyA;
        this.tvCardTwoMoneyB = tvCardTwoMoneyB;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Typed ConstraintLayout rather than View, a narrower return type that the ViewBinding
        // interface allows, so callers need no cast.
        return rootView;
    }
}
