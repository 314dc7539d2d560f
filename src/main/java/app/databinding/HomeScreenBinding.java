/*
 * Holds fixed references to the views of the home screen layout, together with two settable
 * variables, a HomeFragment and a BottomCardId, for a concrete data binding subclass to build on.
 * The subclass finds the views and passes them in one long argument list. This constructor copies
 * each argument into the final field of the same name, so the references cannot change afterwards.
 * The two variables start null, and the abstract setters are the way to change them, with the
 * subclass deciding what a new value triggers. The view fields are public, so a view is reached by
 * reading its field directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.BottomCardId;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the two setters are left to a subclass that knows the layout, along with the
 * ViewDataBinding hooks such as executeBindings, hasPendingBindings and invalidateAll.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {


    /**
     * Each of the ninety-three view arguments after root is stored unchanged in the field of the
     * same name. Many neighbouring parameters share a type, so a subclass that passes two of them
     * in swapped order still compiles and binds each field to the wrong view. Parameters follow
     * the lexical order of their names, which puts ivCard10Lock ahead of ivCard1Lock and
     * ivCardViewEight first among the cards.
     */
    public HomeScreenBinding(View root, ConstraintLayout clAndar, ConstraintLayout clAndarButtons,
            ConstraintLayout clBahar, ConstraintLayout clBaharButtons, LinearLayout clWallet,
            FrameLayout containerBottomCard, FrameLayout containerSmallCard, FrameLayout containerUpperCard,
            CircleImageView cvMenu, FrameLayout frameCenter, FrameLayout frameCountDown,
            FrameLayout frameReconnecting, AppCompatImageView ibAndarMinus, AppCompatImageView ibAndarPlus,
            AppCompatImageView ibBaharMinus, AppCompatImageView ibBaharPlus, View ivBorder,
            AppCompatImageView ivCard10Lock, AppCompatImageView ivCard11Lock, AppCompatImageView ivCard12Lock,
            AppCompatImageView ivCard13Lock, AppCompatImageView ivCard14Lock, AppCompatImageView ivCard1Lock,
            AppCompatImageView ivCard2Lock, AppCompatImageView ivCard3Lock, AppCompatImageView ivCard4Lock,
            AppCompatImageView ivCard5Lock, AppCompatImageView ivCard6Lock, AppCompatImageView ivCard7Lock,
            AppCompatImageView ivCard8Lock, AppCompatImageView ivCard9Lock, AdvancedCardView ivCardViewEight,
            AdvancedCardView ivCardViewEleven, AdvancedCardView ivCardViewFive, AdvancedCardView ivCardViewFour,
            AdvancedCardView ivCardViewFourteen, AdvancedCardView ivCardViewNine, AdvancedCardView ivCardViewOne,
            AdvancedCardView ivCardViewSeven, AdvancedCardView ivCardViewSix, AdvancedCardView ivCardViewTen,
            AdvancedCardView ivCardViewThirteen, AdvancedCardView ivCardViewThree, AdvancedCardView ivCardViewTwelve,
            AdvancedCardView ivCardViewTwo, CircleImageView ivHistory, CircleImageView ivLogout,
            AppCompatImageView ivMain, LinearLayout llHelp, LinearLayout llLogout, LinearLayout llMasters,
            LinearLayout llMenu, LinearLayout llOtherPlayer, LinearLayout llOtherPlayerIcon, LinearLayout llRecords,
            LinearLayout llSecurity, ConstraintLayout contentLayout, CircularProgressIndicator progressIndicator,
            AppCompatTextView tickerViewAndar, AppCompatTextView tickerViewBahar, AppCompatTextView tvCardEightMoneyA,
            AppCompatTextView tvCardEightMoneyB, AppCompatTextView tvCardElevenMoneyA, AppCompatTextView tvCardElevenMoneyB,
            AppCompatTextView tvCardFiveMoneyA, AppCompatTextView tvCardFiveMoneyB, AppCompatTextView tvCardFourMoneyA,
            AppCompatTextView tvCardFourMoneyB, AppCompatTextView tvCardFourteenMoneyA, AppCompatTextView tvCardFourteenMoneyB,
            AppCompatTextView tvCardNineMoneyA, AppCompatTextView tvCardNineMoneyB, AppCompatTextView tvCardOneMoneyA,
            AppCompatTextView tvCardOneMoneyB, AppCompatTextView tvCardSevenMoneyA, AppCompatTextView tvCardSevenMoneyB,
            AppCompatTextView tvCardSixMoneyA, AppCompatTextView tvCardSixMoneyB, AppCompatTextView tvCardTenMoneyA,
            AppCompatTextView tvCardTenMoneyB, AppCompatTextView tvCardThirteenMoneyA, AppCompatTextView tvCardThirteenMoneyB,
            AppCompatTextView tvCardThreeMoneyA, AppCompatTextView tvCardThreeMoneyB, AppCompatTextView tvCardTwelveMoneyA,
            AppCompatTextView tvCardTwelveMoneyB, AppCompatTextView tvCardTwoMoneyA, AppCompatTextView tvCardTwoMoneyB,
            AppCompatTextView tvCountDown, AppCompatTextView tvFloatingMoney, AppCompatTextView tvFloatingWinningMoney,
            AppCompatTextView tvUserType, AppCompatTextView tvWalletMoney) {
        // Same last argument as the other bases whose subclasses observe nothing;
        // LoginBindingBase, whose subclass observes two fields, passes 2.
        super(null, root, 0);
        // These are plain reference copies with no null check, so a view absent from the layout
        // leaves its field null, and the failure shows only where that field is used.
        this.clAndar=clAndar;
        this.clAndarButtons=clAndarButtons;
        this.clBahar=clBahar;
        this.clBaharButtons=clBaharButtons;
        this.clWallet=clWallet;
        this.containerBottomCard=containerBottomCard;
        this.containerSmallCard=containerSmallCard;
        this.containerUpperCard=containerUpperCard;
        this.cvMenu=cvMenu;
        this.frameCenter=frameCenter;
        this.frameCountDown=frameCountDown;
        this.frameReconnecting=frameReconnecting;
        this.ibAndarMinus=ibAndarMinus;
        this.ibAndarPlus=ibAndarPlus;
        this.ibBaharMinus=ibBaharMinus;
        this.ibBaharPlus=ibBaharPlus;
        this.ivBorder=ivBorder;
        this.ivCard10Lock=ivCard10Lock;
        this.ivCard11Lock=ivCard11Lock;
        this.ivCard12Lock=ivCard12Lock;
        this.ivCard13Lock=ivCard13Lock;
        this.ivCard14Lock=ivCard14Lock;
        this.ivCard1Lock=ivCard1Lock;
        this.ivCard2Lock=ivCard2Lock;
        this.ivCard3Lock=ivCard3Lock;
        this.ivCard4Lock=ivCard4Lock;
        this.ivCard5Lock=ivCard5Lock;
        this.ivCard6Lock=ivCard6Lock;
        this.ivCard7Lock=ivCard7Lock;
        this.ivCard8Lock=ivCard8Lock;
        this.ivCard9Lock=ivCard9Lock;
        this.ivCardViewEight=ivCardViewEight;
        this.ivCardViewEleven=ivCardViewEleven;
        this.ivCardViewFive=ivCardViewFive;
        this.ivCardViewFour=ivCardViewFour;
        this.ivCardViewFourteen=ivCardViewFourteen;
        this.ivCardViewNine=ivCardViewNine;
        this.ivCardViewOne=ivCardViewOne;
        this.ivCardViewSeven=ivCardViewSeven;
        this.ivCardViewSix=ivCardViewSix;
        this.ivCardViewTen=ivCardViewTen;
        this.ivCardViewThirteen=ivCardViewThirteen;
        this.ivCardViewThree=ivCardViewThree;
        this.ivCardViewTwelve=ivCardViewTwelve;
        this.ivCardViewTwo=ivCardViewTwo;
        this.ivHistory=ivHistory;
        this.ivLogout=ivLogout;
        this.ivMain=ivMain;
        this.llHelp=llHelp;
        this.llLogout=llLogout;
        this.llMasters=llMasters;
        this.llMenu=llMenu;
        this.llOtherPlayer=llOtherPlayer;
        this.llOtherPlayerIcon=llOtherPlayerIcon;
        this.llRecords=llRecords;
        this.llSecurity=llSecurity;
        this.contentLayout=contentLayout;
        this.progressIndicator=progressIndicator;
        this.tickerViewAndar=tickerViewAndar;
        this.tickerViewBahar=tickerViewBahar;
        this.tvCardEightMoneyA=tvCardEightMoneyA;
        this.tvCardEightMoneyB=tvCardEightMoneyB;
        this.tvCardElevenMoneyA=tvCardElevenMoneyA;
        this.tvCardElevenMoneyB=tvCardElevenMoneyB;
        this.tvCardFiveMoneyA=tvCardFiveMoneyA;
        this.tvCardFiveMoneyB=tvCardFiveMoneyB;
        this.tvCardFourMoneyA=tvCardFourMoneyA;
        this.tvCardFourMoneyB=tvCardFourMoneyB;
        this.tvCardFourteenMoneyA=tvCardFourteenMoneyA;
        this.tvCardFourteenMoneyB=tvCardFourteenMoneyB;
        this.tvCardNineMoneyA=tvCardNineMoneyA;
        this.tvCardNineMoneyB=tvCardNineMoneyB;
        this.tvCardOneMoneyA=tvCardOneMoneyA;
        this.tvCardOneMoneyB=tvCardOneMoneyB;
        this.tvCardSevenMoneyA=tvCardSevenMoneyA;
        this.tvCardSevenMoneyB=tvCardSevenMoneyB;
        this.tvCardSixMoneyA=tvCardSixMoneyA;
        this.tvCardSixMoneyB=tvCardSixMoneyB;
        this.tvCardTenMoneyA=tvCardTenMoneyA;
        this.tvCardTenMoneyB=tvCardTenMoneyB;
        this.tvCardThirteenMoneyA=tvCardThirteenMoneyA;
        this.tvCardThirteenMoneyB=tvCardThirteenMoneyB;
        this.tvCardThreeMoneyA=tvCardThreeMoneyA;
        this.tvCardThreeMoneyB=tvCardThreeMoneyB;
        this.tvCardTwelveMoneyA=tvCardTwelveMoneyA;
        this.tvCardTwelveMoneyB=tvCardTwelveMoneyB;
        this.tvCardTwoMoneyA=tvCardTwoMoneyA;
        this.tvCardTwoMoneyB=tvCardTwoMoneyB;
        this.tvCountDown=tvCountDown;
        this.tvFloatingMoney=tvFloatingMoney;
        this.tvFloatingWinningMoney=tvFloatingWinningMoney;
        this.tvUserType=tvUserType;
        this.tvWalletMoney=tvWalletMoney;
    }
    /**
     * Implemented by the subclass. LoginBindingImpl's matching setter stores the value, raises a
     * dirty bit, notifies and calls requestRebind, but what this one does is decided by its own
     * subclass.
     */
    public abstract void setBottomCardId(BottomCardId bottomCardId);

    /**
     * Same contract as setBottomCardId, for the homeFragment variable.
     */
    public abstract void setHomeFragment(HomeFragment homeFragment);

    /**
     * Null until a value is assigned, since the constructor never sets it. Being public and
     * non-final, it can be written directly, which bypasses setHomeFragment.
     */
    public HomeFragment homeFragment;

    /**
     * Same as homeFragment: null at construction and writable without going through
     * setBottomCardId.
     */
    public BottomCardId bottomCardId;

    /**
     * clAndar and clAndarButtons have mirror fields clBahar and clBaharButtons, and the same Andar
     * and Bahar pairing runs through the four ib buttons and the two ticker views.
     */
    public final ConstraintLayout clAndar;

    public final ConstraintLayout clAndarButtons;

    public final ConstraintLayout clBahar;

    public final ConstraintLayout clBaharButtons;

    /**
     * A LinearLayout despite sharing the cl prefix of the ConstraintLayouts above, so casting it
     * to ConstraintLayout fails at run time with a ClassCastException.
     */
    public final LinearLayout clWallet;

    /**
     * Six frame layouts. The constructor takes three, then cvMenu, then the other three,
     * rather than a single block.
     */
    public final FrameLayout containerBottomCard;

    public final FrameLayout containerSmallCard;

    public final FrameLayout containerUpperCard;

    /**
     * A CircleImageView, the same type as ivHistory and ivLogout further down.
     */
    public final CircleImageView cvMenu;


    /**
     * frameCenter, frameCountDown and frameReconnecting are the second group of three frames;
     * frameCountDown and tvCountDown are separate fields of different types.
     */
    public final FrameLayout frameCenter;

    public final FrameLayout frameCountDown;

    public final FrameLayout frameReconnecting;

    /**
     * Eighteen icons, four buttons then fourteen card locks, with ivBorder between ibBaharPlus and ivCard10Lock in both
     * field and argument order.
     */
    public final AppCompatImageView ibAndarMinus;

    public final AppCompatImageView ibAndarPlus;

    public final AppCompatImageView ibBaharMinus;

    public final AppCompatImageView ibBaharPlus;

    /**
     * Declared as plain View, unlike the image views around it, so only View methods are reachable
     * without a cast.
     */
    public final View ivBorder;


    /**
     * Lock icons are numbered in digits while card views and money texts use words, so ivCard9Lock
     * shares its number with ivCardViewNine and tvCardNineMoneyA. The digit names sort 10 through
     * 14 ahead of 1.
     */
    public final AppCompatImageView ivCard10Lock;

    public final AppCompatImageView ivCard11Lock;

    public final AppCompatImageView ivCard12Lock;

    public final AppCompatImageView ivCard13Lock;

    public final AppCompatImageView ivCard14Lock;

    /**
     * ivCard1Lock comes sixth, after ivCard10Lock to ivCard14Lock, because a 1 followed by L sorts
     * after a 1 followed by a digit.
     */
    public final AppCompatImageView ivCard1Lock;

    public final AppCompatImageView ivCard2Lock;

    public final AppCompatImageView ivCard3Lock;

    public final AppCompatImageView ivCard4Lock;

    public final AppCompatImageView ivCard5Lock;


    public final AppCompatImageView ivCard6Lock;

    public final AppCompatImageView ivCard7Lock;

    public final AppCompatImageView ivCard8Lock;

    public final AppCompatImageView ivCard9Lock;

    /**
     * Fourteen cards, passed in field order right after ivCard9Lock.
     */
    public final AdvancedCardView ivCardViewEight;

    /**
     * Names spelled as words sort alphabetically, so Eleven follows Eight and ivCardViewOne is
     * seventh; code that walks the cards must go by name, not by field position.
     */
    public final AdvancedCardView ivCardViewEleven;

    public final AdvancedCardView ivCardViewFive;

    public final AdvancedCardView ivCardViewFour;

    public final AdvancedCardView ivCardViewFourteen;

    public final AdvancedCardView ivCardViewNine;

    public final AdvancedCardView ivCardViewOne;

    public final AdvancedCardView ivCardViewSeven;

    public final AdvancedCardView ivCardViewSix;

    public final AdvancedCardView ivCardViewTen;

    public final AdvancedCardView ivCardViewThirteen;

    public final AdvancedCardView ivCardViewThree;

    public final AdvancedCardView ivCardViewTwelve;

    public final AdvancedCardView ivCardViewTwo;


    /**
     * The two buttons and ivMain sit between the cards and the eight rows in the argument list.
     */
    public final CircleImageView ivHistory;

    public final CircleImageView ivLogout;

    /**
     * ivMain is an AppCompatImageView, while ivHistory and ivLogout above it are CircleImageViews.
     */
    public final AppCompatImageView ivMain;

    /**
     * llHelp through llSecurity run in lexical order, and llLogout is a separate field from the
     * ivLogout image.
     */
    public final LinearLayout llHelp;

    public final LinearLayout llLogout;

    public final LinearLayout llMasters;

    public final LinearLayout llMenu;

    public final LinearLayout llOtherPlayer;

    public final LinearLayout llOtherPlayerIcon;

    public final LinearLayout llRecords;

    public final LinearLayout llSecurity;

    /**
     * The one name out of lexical order: it follows llSecurity in both field and argument order
     * rather than sitting among the c names.
     */
    public final ConstraintLayout contentLayout;


    /**
     * A Material Components CircularProgressIndicator, the only progress view in the binding.
     */
    public final CircularProgressIndicator progressIndicator;

    /**
     * Typed as AppCompatTextView like the tv fields, so only text view methods apply to
     * tickerViewAndar and tickerViewBahar.
     */
    public final AppCompatTextView tickerViewAndar;

    public final AppCompatTextView tickerViewBahar;

    /**
     * Every card has an A and a B money text, fourteen pairs in the same word order as the card
     * views, so card Eight's pair comes first and card Two's last.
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
     * tvCountDown through tvWalletMoney are the five remaining text views, ending both the field
     * list and the constructor's argument list.
     */
    public final AppCompatTextView tvCountDown;

    public final AppCompatTextView tvFloatingMoney;

    public final AppCompatTextView tvFloatingWinningMoney;

    public final AppCompatTextView tvUserType;

    /**
     * Adding a view means a new parameter, field and assignment in matching places here, and the
     * same position in the subclass's super call.
     */
    public final AppCompatTextView tvWalletMoney;

}
