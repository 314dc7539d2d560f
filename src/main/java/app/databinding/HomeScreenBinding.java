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
 * Holds direct references to the home screen's views plus two bound variables. Subclasses supply
 * the views through the constructor and implement both setters; this class adds no behavior of its
 * own.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {


    /**
     * Arguments are stored in the order received, and most share a type. Swapping two of, say, the
     * 35 text views still compiles but wires each field to the wrong view, so callers must pass
     * views in exactly this order.
     */
    public HomeScreenBinding(View root, ConstraintLayout firstCardLayout, ConstraintLayout secondCardLayout,
            ConstraintLayout thirdCardLayout, ConstraintLayout fourthCardLayout, LinearLayout linearLayoutMain,
            FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo, FrameLayout frameLayoutThree,
            CircleImageView profileImage, FrameLayout frameLayoutFour, FrameLayout frameLayoutFive,
            FrameLayout frameLayoutSix, AppCompatImageView iconOne, AppCompatImageView iconTwo,
            AppCompatImageView iconThree, AppCompatImageView iconFour, View separatorView,
            AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven,
            AppCompatImageView iconEight, AppCompatImageView iconNine, AppCompatImageView iconTen,
            AppCompatImageView iconEleven, AppCompatImageView iconTwelve, AppCompatImageView iconThirteen,
            AppCompatImageView iconFourteen, AppCompatImageView iconFifteen, AppCompatImageView iconSixteen,
            AppCompatImageView iconSeventeen, AppCompatImageView iconEighteen, AdvancedCardView cardOne,
            AdvancedCardView cardTwo, AdvancedCardView cardThree, AdvancedCardView cardFour,
            AdvancedCardView cardFive, AdvancedCardView cardSix, AdvancedCardView cardSeven,
            AdvancedCardView cardEight, AdvancedCardView cardNine, AdvancedCardView cardTen,
            AdvancedCardView cardEleven, AdvancedCardView cardTwelve, AdvancedCardView cardThirteen,
            AdvancedCardView cardFourteen, CircleImageView avatarOne, CircleImageView avatarTwo,
            AppCompatImageView badgeIcon, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
            LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
            LinearLayout rowEight, ConstraintLayout contentLayout, CircularProgressIndicator progressIndicator,
            AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
            AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix,
            AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine,
            AppCompatTextView textTen, AppCompatTextView textEleven, AppCompatTextView textTwelve,
            AppCompatTextView textThirteen, AppCompatTextView textFourteen, AppCompatTextView textFifteen,
            AppCompatTextView textSixteen, AppCompatTextView textSeventeen, AppCompatTextView textEighteen,
            AppCompatTextView textNineteen, AppCompatTextView textTwenty, AppCompatTextView textTwentyOne,
            AppCompatTextView textTwentyTwo, AppCompatTextView textTwentyThree, AppCompatTextView textTwentyFour,
            AppCompatTextView textTwentyFive, AppCompatTextView textTwentySix, AppCompatTextView textTwentySeven,
            AppCompatTextView textTwentyEight, AppCompatTextView textTwentyNine, AppCompatTextView textThirty,
            AppCompatTextView textThirtyOne, AppCompatTextView textThirtyTwo, AppCompatTextView textThirtyThree,
            AppCompatTextView textThirtyFour, AppCompatTextView textThirtyFive) {
        // Same last argument as the other bases whose subclasses observe nothing;
        // LoginBindingBase, whose subclass observes two fields, passes 2.
        super(null, root, 0);
        this.firstCardLayout=firstCardLayout;
        this.secondCardLayout=secondCardLayout;
        this.thirdCardLayout=thirdCardLayout;
        this.fourthCardLayout=fourthCardLayout;
        this.linearLayoutMain=linearLayoutMain;
        this.frameLayoutOne=frameLayoutOne;
        this.frameLayoutTwo=frameLayoutTwo;
        this.frameLayoutThree=frameLayoutThree;
        this.profileImage=profileImage;
        this.frameLayoutFour=frameLayoutFour;
        this.frameLayoutFive=frameLayoutFive;
        this.frameLayoutSix=frameLayoutSix;
        this.iconOne=iconOne;
        this.iconTwo=iconTwo;
        this.iconThree=iconThree;
        this.iconFour=iconFour;
        this.separatorView=separatorView;
        this.iconFive=iconFive;
        this.iconSix=iconSix;
        this.iconSeven=iconSeven;
        this.iconEight=iconEight;
        this.iconNine=iconNine;
        this.iconTen=iconTen;
        this.iconEleven=iconEleven;
        this.iconTwelve=iconTwelve;
        this.iconThirteen=iconThirteen;
        this.iconFourteen=iconFourteen;
        this.iconFifteen=iconFifteen;
        this.iconSixteen=iconSixteen;
        this.iconSeventeen=iconSeventeen;
        this.iconEighteen=iconEighteen;
        this.cardOne=cardOne;
        this.cardTwo=cardTwo;
        this.cardThree=cardThree;
        this.cardFour=cardFour;
        this.cardFive=cardFive;
        this.cardSix=cardSix;
        this.cardSeven=cardSeven;
        this.cardEight=cardEight;
        this.cardNine=cardNine;
        this.cardTen=cardTen;
        this.cardEleven=cardEleven;
        this.cardTwelve=cardTwelve;
        this.cardThirteen=cardThirteen;
        this.cardFourteen=cardFourteen;
        this.avatarOne=avatarOne;
        this.avatarTwo=avatarTwo;
        this.badgeIcon=badgeIcon;
        this.rowOne=rowOne;
        this.rowTwo=rowTwo;
        this.rowThree=rowThree;
        this.rowFour=rowFour;
        this.rowFive=rowFive;
        this.rowSix=rowSix;
        this.rowSeven=rowSeven;
        this.rowEight=rowEight;
        this.contentLayout=contentLayout;
        this.progressIndicator=progressIndicator;
        this.textOne=textOne;
        this.textTwo=textTwo;
        this.textThree=textThree;
        this.textFour=textFour;
        this.textFive=textFive;
        this.textSix=textSix;
        this.textSeven=textSeven;
        this.textEight=textEight;
        this.textNine=textNine;
        this.textTen=textTen;
        this.textEleven=textEleven;
        this.textTwelve=textTwelve;
        this.textThirteen=textThirteen;
        this.textFourteen=textFourteen;
        this.textFifteen=textFifteen;
        this.textSixteen=textSixteen;
        this.textSeventeen=textSeventeen;
        this.textEighteen=textEighteen;
        this.textNineteen=textNineteen;
        this.textTwenty=textTwenty;
        this.textTwentyOne=textTwentyOne;
        this.textTwentyTwo=textTwentyTwo;
        this.textTwentyThree=textTwentyThree;
        this.textTwentyFour=textTwentyFour;
        this.textTwentyFive=textTwentyFive;
        this.textTwentySix=textTwentySix;
        this.textTwentySeven=textTwentySeven;
        this.textTwentyEight=textTwentyEight;
        this.textTwentyNine=textTwentyNine;
        this.textThirty=textThirty;
        this.textThirtyOne=textThirtyOne;
        this.textThirtyTwo=textThirtyTwo;
        this.textThirtyThree=textThirtyThree;
        this.textThirtyFour=textThirtyFour;
        this.textThirtyFive=textThirtyFive;
    }
    /**
     * Abstract so the concrete binding decides how a new value is stored and when views refresh;
     * prefer it over writing bottomCardId directly.
     */
    public abstract void setBottomCardId(BottomCardId bottomCardId);

    /**
     * Same contract as setBottomCardId, for the fragment reference.
     */
    public abstract void setHomeFragment(HomeFragment homeFragment);

    /**
     * Public and mutable. Assigning it directly skips whatever the setter does, which in
     * LoginBindingImpl includes marking dirty bits and requesting a rebind.
     */
    public HomeFragment homeFragment;

    /**
     * Mutable like homeFragment, and null until set.
     */
    public BottomCardId bottomCardId;

    /**
     * The four card layouts and every view field below are final and assigned once in the
     * constructor, so they point at the same views for the life of the binding.
     */
    public final ConstraintLayout firstCardLayout;

    public final ConstraintLayout secondCardLayout;

    public final ConstraintLayout thirdCardLayout;

    public final ConstraintLayout fourthCardLayout;

    public final LinearLayout linearLayoutMain;

    /**
     * Six frame layouts. Numbering runs One to Three, then profileImage, then Four to Six,
     * following constructor order rather than a single block.
     */
    public final FrameLayout frameLayoutOne;

    public final FrameLayout frameLayoutTwo;

    public final FrameLayout frameLayoutThree;

    public final CircleImageView profileImage;


    public final FrameLayout frameLayoutFour;

    public final FrameLayout frameLayoutFive;

    public final FrameLayout frameLayoutSix;

    /**
     * Eighteen icons, One to Eighteen, with separatorView between iconFour and iconFive in both
     * field and argument order.
     */
    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    public final View separatorView;


    public final AppCompatImageView iconFive;

    public final AppCompatImageView iconSix;

    public final AppCompatImageView iconSeven;

    public final AppCompatImageView iconEight;

    public final AppCompatImageView iconNine;

    public final AppCompatImageView iconTen;

    public final AppCompatImageView iconEleven;

    public final AppCompatImageView iconTwelve;

    public final AppCompatImageView iconThirteen;

    public final AppCompatImageView iconFourteen;


    public final AppCompatImageView iconFifteen;

    public final AppCompatImageView iconSixteen;

    public final AppCompatImageView iconSeventeen;

    public final AppCompatImageView iconEighteen;

    /**
     * Fourteen cards, passed in numbered order right after iconEighteen.
     */
    public final AdvancedCardView cardOne;

    public final AdvancedCardView cardTwo;

    public final AdvancedCardView cardThree;

    public final AdvancedCardView cardFour;

    public final AdvancedCardView cardFive;

    public final AdvancedCardView cardSix;

    public final AdvancedCardView cardSeven;

    public final AdvancedCardView cardEight;

    public final AdvancedCardView cardNine;

    public final AdvancedCardView cardTen;

    public final AdvancedCardView cardEleven;

    public final AdvancedCardView cardTwelve;

    public final AdvancedCardView cardThirteen;

    public final AdvancedCardView cardFourteen;


    /**
     * The two avatars and badgeIcon sit between the cards and the eight rows in the argument list.
     */
    public final CircleImageView avatarOne;

    public final CircleImageView avatarTwo;

    public final AppCompatImageView badgeIcon;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final LinearLayout rowFive;

    public final LinearLayout rowSix;

    public final LinearLayout rowSeven;

    public final LinearLayout rowEight;

    public final ConstraintLayout contentLayout;


    public final CircularProgressIndicator progressIndicator;

    /**
     * Thirty-five text views, the longest same-typed run. A one-place shift in the arguments moves
     * every later text to the wrong field without a compile error.
     */
    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textFive;

    public final AppCompatTextView textSix;

    public final AppCompatTextView textSeven;

    public final AppCompatTextView textEight;

    public final AppCompatTextView textNine;

    public final AppCompatTextView textTen;

    public final AppCompatTextView textEleven;

    public final AppCompatTextView textTwelve;

    public final AppCompatTextView textThirteen;

    public final AppCompatTextView textFourteen;

    public final AppCompatTextView textFifteen;

    public final AppCompatTextView textSixteen;

    public final AppCompatTextView textSeventeen;

    public final AppCompatTextView textEighteen;

    public final AppCompatTextView textNineteen;

    public final AppCompatTextView textTwenty;

    public final AppCompatTextView textTwentyOne;

    public final AppCompatTextView textTwentyTwo;

    public final AppCompatTextView textTwentyThree;

    public final AppCompatTextView textTwentyFour;

    public final AppCompatTextView textTwentyFive;

    public final AppCompatTextView textTwentySix;

    public final AppCompatTextView textTwentySeven;

    public final AppCompatTextView textTwentyEight;

    public final AppCompatTextView textTwentyNine;

    public final AppCompatTextView textThirty;

    public final AppCompatTextView textThirtyOne;

    public final AppCompatTextView textThirtyTwo;

    public final AppCompatTextView textThirtyThree;

    public final AppCompatTextView textThirtyFour;

    public final AppCompatTextView textThirtyFive;

}
