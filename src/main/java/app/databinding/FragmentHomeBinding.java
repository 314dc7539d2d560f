/*
 * Connects the home screen layout to its card-tap handling. A static table maps layout ids to
 * slots in the array that mapBindings fills, and the constructor hands those views to
 * HomeScreenBinding in its fixed parameter order, then builds fourteen click listeners numbered 1
 * to 14. The setters store a BottomCardId and a HomeFragment and raise bits in the shared
 * dirtyFlags word, guarded by the binding's own lock. A binding pass attaches each listener to its
 * card only when bit 0x4 is set, which the constructor and invalidateAll arrange. On a tap,
 * onClick turns the listener's number into a card string from the stored BottomCardId and passes
 * it to the stored HomeFragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.BottomCardId;
import com.welveza.andarbahar.modules.home.HomeFragment;
import com.sinaseyfi.advancedcardview.AdvancedCardView;

import app.home.CardClickListener;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements CardClickHandler so that a single onClick method serves all fourteen listeners, which
 * it tells apart by the int each listener was built with.
 */
public final class FragmentHomeBinding extends HomeScreenBinding implements CardClickListener.CardClickHandler {
    /**
     * Maps each layout id to its slot in the array from mapBindings. Slots here run from 15 to
     * 129, so slots 0 to 14 are not filled through this table. The constructor reads those slots
     * as a ConstraintLayout and the fourteen AdvancedCardView cards.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    /**
     * Bit set of pending work: 0x1 after setBottomCardId, 0x2 after setHomeFragment and 0x4 to
     * rewire listeners. Starting at -1 sets every bit, so hasPendingBindings reports true until
     * the constructor narrows it to 0x4. Apart from this initial value, the class reads and writes
     * it only inside synchronized(this).
     */
    public long dirtyFlags = -1;

    /**
     * The listeners are final and created once in the constructor. Each carries the number that
     * onClick switches on, and the binding pass attaches listener N to card N.
     */
    public final CardClickListener clickListener4;

    public final CardClickListener clickListener1;

    public final CardClickListener clickListener2;

    public final CardClickListener clickListener14;

    public final CardClickListener clickListener11;

    public final CardClickListener clickListener12;

    public final CardClickListener clickListener9;

    public final CardClickListener clickListener5;

    public final CardClickListener clickListener10;

    public final CardClickListener clickListener3;

    public final CardClickListener clickListener7;

    public final CardClickListener clickListener6;

    public final CardClickListener clickListener8;

    public final CardClickListener clickListener13;

    static {
        // Slot numbers must agree with the casts in the private constructor. For example,
        // R.id.ivMain goes to slot 15, which the constructor reads as viewIds[15] and casts to
        // AppCompatImageView. Moving an entry without updating that cast passes the wrong view to
        // the base class or throws ClassCastException.
        viewIdIndexes.put(R.id.ivMain, 15);
        viewIdIndexes.put(R.id.containerUpperCard, 16);
        viewIdIndexes.put(R.id.containerBottomCard, 17);
        viewIdIndexes.put(R.id.containerSmallCard, 18);
        viewIdIndexes.put(R.id.frameCountDown, 19);
        viewIdIndexes.put(R.id.progress_circular, 20);
        viewIdIndexes.put(R.id.tvCountDown, 21);
        viewIdIndexes.put(R.id.frameCountDownEndSession, 22);
        viewIdIndexes.put(R.id.progress_circularEndSession, 23);
        viewIdIndexes.put(R.id.tvCountDownEndSession, 24);
        viewIdIndexes.put(R.id.cvMenu, 25);
        viewIdIndexes.put(R.id.ivHistory, 26);
        viewIdIndexes.put(R.id.ivLogout, 27);
        viewIdIndexes.put(R.id.cvBottomView, 28);
        viewIdIndexes.put(R.id.space, 29);
        viewIdIndexes.put(R.id.startGuideLine, 30);
        viewIdIndexes.put(R.id.endGuideLine, 31);
        viewIdIndexes.put(R.id.ivAndarAOne, 32);
        viewIdIndexes.put(R.id.borderTwo, 33);
        viewIdIndexes.put(R.id.ivBaharBOne, 34);
        viewIdIndexes.put(R.id.llOne, 35);
        viewIdIndexes.put(R.id.ivCard1, 36);
        viewIdIndexes.put(R.id.ivCard1Lock, 37);
        viewIdIndexes.put(R.id.tvCardOneMoneyA, 38);
        viewIdIndexes.put(R.id.tvCardOneMoneyB, 39);
        viewIdIndexes.put(R.id.ivCardTwo, 40);
        viewIdIndexes.put(R.id.ivCard2Lock, 41);
        viewIdIndexes.put(R.id.tvCardTwoMoneyA, 42);
        viewIdIndexes.put(R.id.tvCardTwoMoneyB, 43);
        viewIdIndexes.put(R.id.ivCard3, 44);
        viewIdIndexes.put(R.id.ivCard3Lock, 45);
        viewIdIndexes.put(R.id.tvCardThreeMoneyA, 46);
        viewIdIndexes.put(R.id.tvCardThreeMoneyB, 47);
        viewIdIndexes.put(R.id.ivCard4, 48);
        viewIdIndexes.put(R.id.ivCard4Lock, 49);
        viewIdIndexes.put(R.id.tvCardFourMoneyA, 50);
        viewIdIndexes.put(R.id.tvCardFourMoneyB, 51);
        viewIdIndexes.put(R.id.ivCard5, 52);
        viewIdIndexes.put(R.id.ivCard5Lock, 53);
        viewIdIndexes.put(R.id.tvCardFiveMoneyA, 54);
        viewIdIndexes.put(R.id.tvCardFiveMoneyB, 55);
        viewIdIndexes.put(R.id.ivCard6, 56);
        viewIdIndexes.put(R.id.ivCard6Lock, 57);
        viewIdIndexes.put(R.id.tvCardSixMoneyA, 58);
        viewIdIndexes.put(R.id.tvCardSixMoneyB, 59);
        viewIdIndexes.put(R.id.ivCard7, 60);
        viewIdIndexes.put(R.id.ivCard7Lock, 61);
        viewIdIndexes.put(R.id.tvCardSevenMoneyA, 62);
        viewIdIndexes.put(R.id.tvCardSevenMoneyB, 63);
        viewIdIndexes.put(R.id.ivAndarATwo, 64);
        viewIdIndexes.put(R.id.borderOne, 65);
        viewIdIndexes.put(R.id.ivBaharBTwo, 66);
        viewIdIndexes.put(R.id.llTwo, 67);
        viewIdIndexes.put(R.id.ivCard8, 68);
        viewIdIndexes.put(R.id.ivCard8Lock, 69);
        viewIdIndexes.put(R.id.tvCardEightMoneyA, 70);
        viewIdIndexes.put(R.id.tvCardEightMoneyB, 71);
        viewIdIndexes.put(R.id.ivCard9, 72);
        viewIdIndexes.put(R.id.ivCard9Lock, 73);
        viewIdIndexes.put(R.id.tvCardNineMoneyA, 74);
        viewIdIndexes.put(R.id.tvCardNineMoneyB, 75);
        viewIdIndexes.put(R.id.ivCard10, 76);
        viewIdIndexes.put(R.id.ivCard10Lock, 77);
        viewIdIndexes.put(R.id.tvCardTenMoneyA, 78);
        viewIdIndexes.put(R.id.tvCardTenMoneyB, 79);
        viewIdIndexes.put(R.id.ivCard11, 80);
        viewIdIndexes.put(R.id.ivCard11Lock, 81);
        viewIdIndexes.put(R.id.tvCardElevenMoneyA, 82);
        viewIdIndexes.put(R.id.tvCardElevenMoneyB, 83);
        viewIdIndexes.put(R.id.ivCard12, 84);
        viewIdIndexes.put(R.id.ivCard12Lock, 85);
        viewIdIndexes.put(R.id.tvCardTwelveMoneyA, 86);
        viewIdIndexes.put(R.id.tvCardTwelveMoneyB, 87);
        viewIdIndexes.put(R.id.ivCard13, 88);
        viewIdIndexes.put(R.id.ivCard13Lock, 89);
        viewIdIndexes.put(R.id.tvCardThirteenMoneyA, 90);
        viewIdIndexes.put(R.id.tvCardThirteenMoneyB, 91);
        viewIdIndexes.put(R.id.ivCard14, 92);
        viewIdIndexes.put(R.id.ivCard14Lock, 93);
        viewIdIndexes.put(R.id.tvCardFourteenMoneyA, 94);
        viewIdIndexes.put(R.id.tvCardFourteenMoneyB, 95);
        viewIdIndexes.put(R.id.frameCenter, 96);
        viewIdIndexes.put(R.id.clWallet, 97);
        viewIdIndexes.put(R.id.tvWalletMoney, 98);
        viewIdIndexes.put(R.id.llOtherPlayer, 99);
        viewIdIndexes.put(R.id.llOtherPlayerIcon, 100);
        viewIdIndexes.put(R.id.ivOtherPlayerIcon, 101);
        viewIdIndexes.put(R.id.tvOnlinePlayerCount, 102);
        viewIdIndexes.put(R.id.clButtons, 103);
        viewIdIndexes.put(R.id.clAndarButtons, 104);
        viewIdIndexes.put(R.id.ibAndarMinus, 105);
        viewIdIndexes.put(R.id.clAndar, 106);
        viewIdIndexes.put(R.id.ivA, 107);
        viewIdIndexes.put(R.id.tickerViewAndar, 108);
        viewIdIndexes.put(R.id.ibAndarPlus, 109);
        viewIdIndexes.put(R.id.clBaharButtons, 110);
        viewIdIndexes.put(R.id.ibBaharMinus, 111);
        viewIdIndexes.put(R.id.clBahar, 112);
        viewIdIndexes.put(R.id.ivB, 113);
        viewIdIndexes.put(R.id.tickerViewBahar, 114);
        viewIdIndexes.put(R.id.ibBaharPlus, 115);
        viewIdIndexes.put(R.id.tvFloatingMoney, 116);
        viewIdIndexes.put(R.id.tvFloatingWinningMoney, 117);
        viewIdIndexes.put(R.id.llMenu, 118);
        viewIdIndexes.put(R.id.llMasters, 119);
        viewIdIndexes.put(R.id.tvUserType, 120);
        viewIdIndexes.put(R.id.ivBorder, 121);
        viewIdIndexes.put(R.id.llRecords, 122);
        viewIdIndexes.put(R.id.tvRecords, 123);
        viewIdIndexes.put(R.id.llSecurity, 124);
        viewIdIndexes.put(R.id.llHelp, 125);
        viewIdIndexes.put(R.id.llLogout, 126);
        viewIdIndexes.put(R.id.frameReconnecting, 127);
        viewIdIndexes.put(R.id.cvReconnecting, 128);
        viewIdIndexes.put(R.id.animationView, 129);
    }

    /**
     * Asks mapBindings for 130 slots, one more than the highest index (129) in viewIdIndexes, so
     * every table entry fits. The filled array goes straight to the private constructor.
     */
    public FragmentHomeBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 130, null, viewIdIndexes));
    }

    /**
     * The casts fix the runtime type expected for each slot, and the argument order must follow
     * HomeScreenBinding's parameter list. A slot whose view is not found stays null and is passed
     * on as null.
     */
    private FragmentHomeBinding(final View root, final Object[] viewIds) {
        // views found by id, in the order the base binding takes them
        super(root,
                (ConstraintLayout) viewIds[106],
                (ConstraintLayout) viewIds[104],
                (ConstraintLayout) viewIds[112],
                (ConstraintLayout) viewIds[110],
                (LinearLayout) viewIds[97],
                (FrameLayout) viewIds[17],
                (FrameLayout) viewIds[18],
                (FrameLayout) viewIds[16],
                (CircleImageView) viewIds[25],
                (FrameLayout) viewIds[96],
                (FrameLayout) viewIds[19],
                (FrameLayout) viewIds[127],
                (AppCompatImageView) viewIds[105],
                (AppCompatImageView) viewIds[109],
                (AppCompatImageView) viewIds[111],
                (AppCompatImageView) viewIds[115],
                (View) viewIds[121],
                (AppCompatImageView) viewIds[77],
                (AppCompatImageView) viewIds[81],
                (AppCompatImageView) viewIds[85],
                (AppCompatImageView) viewIds[89],
                (AppCompatImageView) viewIds[93],
                (AppCompatImageView) viewIds[37],
                (AppCompatImageView) viewIds[41],
                (AppCompatImageView) viewIds[45],
                (AppCompatImageView) viewIds[49],
                (AppCompatImageView) viewIds[53],
                (AppCompatImageView) viewIds[57],
                (AppCompatImageView) viewIds[61],
                (AppCompatImageView) viewIds[69],
                (AppCompatImageView) viewIds[73],
                (AdvancedCardView) viewIds[8],
                (AdvancedCardView) viewIds[11],
                (AdvancedCardView) viewIds[5],
                (AdvancedCardView) viewIds[4],
                (AdvancedCardView) viewIds[14],
                (AdvancedCardView) viewIds[9],
                (AdvancedCardView) viewIds[1],
                (AdvancedCardView) viewIds[7],
                (AdvancedCardView) viewIds[6],
                (AdvancedCardView) viewIds[10],
                (AdvancedCardView) viewIds[13],
                (AdvancedCardView) viewIds[3],
                (AdvancedCardView) viewIds[12],
                (AdvancedCardView) viewIds[2],
                (CircleImageView) viewIds[26],
                (CircleImageView) viewIds[27],
                (AppCompatImageView) viewIds[15],
                (LinearLayout) viewIds[125],
                (LinearLayout) viewIds[126],
                (LinearLayout) viewIds[119],
                (LinearLayout) viewIds[118],
                (LinearLayout) viewIds[99],
                (LinearLayout) viewIds[100],
                (LinearLayout) viewIds[122],
                (LinearLayout) viewIds[124],
                (ConstraintLayout) viewIds[0],
                (CircularProgressIndicator) viewIds[20],
                (AppCompatTextView) viewIds[108],
                (AppCompatTextView) viewIds[114],
                (AppCompatTextView) viewIds[70],
                (AppCompatTextView) viewIds[71],
                (AppCompatTextView) viewIds[82],
                (AppCompatTextView) viewIds[83],
                (AppCompatTextView) viewIds[54],
                (AppCompatTextView) viewIds[55],
                (AppCompatTextView) viewIds[50],
                (AppCompatTextView) viewIds[51],
                (AppCompatTextView) viewIds[94],
                (AppCompatTextView) viewIds[95],
                (AppCompatTextView) viewIds[74],
                (AppCompatTextView) viewIds[75],
                (AppCompatTextView) viewIds[38],
                (AppCompatTextView) viewIds[39],
                (AppCompatTextView) viewIds[62],
                (AppCompatTextView) viewIds[63],
                (AppCompatTextView) viewIds[58],
                (AppCompatTextView) viewIds[59],
                (AppCompatTextView) viewIds[78],
                (AppCompatTextView) viewIds[79],
                (AppCompatTextView) viewIds[90],
                (AppCompatTextView) viewIds[91],
                (AppCompatTextView) viewIds[46],
                (AppCompatTextView) viewIds[47],
                (AppCompatTextView) viewIds[86],
                (AppCompatTextView) viewIds[87],
                (AppCompatTextView) viewIds[42],
                (AppCompatTextView) viewIds[43],
                (AppCompatTextView) viewIds[21],
                (AppCompatTextView) viewIds[116],
                (AppCompatTextView) viewIds[117],
                (AppCompatTextView) viewIds[120],
                (AppCompatTextView) viewIds[98]);
        // Once the views are held in fields, the tags on the fourteen cards and on contentLayout
        // are reset to null. Any later getTag() call on those views returns null.
        this.ivCardViewEight.setTag(null);
        this.ivCardViewEleven.setTag(null);
        this.ivCardViewFive.setTag(null);
        this.ivCardViewFour.setTag(null);
        this.ivCardViewFourteen.setTag(null);
        this.ivCardViewNine.setTag(null);
        this.ivCardViewOne.setTag(null);
        this.ivCardViewSeven.setTag(null);
        this.ivCardViewSix.setTag(null);
        this.ivCardViewTen.setTag(null);
        this.ivCardViewThirteen.setTag(null);
        this.ivCardViewThree.setTag(null);
        this.ivCardViewTwelve.setTag(null);
        this.ivCardViewTwo.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, the key the data binding
        // library uses to find an existing binding for a view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener13 = new CardClickListener(this, 13);
        this.clickListener1 = new CardClickListener(this, 1);
        this.clickListener2 = new CardClickListener(this, 2);
        this.clickListener14 = new CardClickListener(this, 14);
        this.clickListener11 = new CardClickListener(this, 11);
        this.clickListener12 = new CardClickListener(this, 12);
        this.clickListener9 = new CardClickListener(this, 9);
        this.clickListener5 = new CardClickListener(this, 5);
        this.clickListener10 = new CardClickListener(this, 10);
        this.clickListener3 = new CardClickListener(this, 3);
        this.clickListener7 = new CardClickListener(this, 7);
        this.clickListener6 = new CardClickListener(this, 6);
        this.clickListener8 = new CardClickListener(this, 8);
        this.clickListener4 = new CardClickListener(this, 4);
        // The listeners are created before bit 0x4 is set and a rebind is requested, because the
        // pass that sees 0x4 hands these fields to setOnClickListener. The plain assignment also
        // replaces the -1 start value, clearing the 0x1 and 0x2 bits.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass instead of running it immediately. Until that pass
        // runs, the cards have no listeners from this binding, so early taps reach nothing.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set. For example, after setHomeFragment with no pass yet,
        // dirtyFlags is 0x2 and this returns true, even though executeBindings does nothing for
        // that bit.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty again, as the constructor does, and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. executeBindings never
        // tests those bits, so the next pass still rewires all fourteen cards.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by its BR id. The casts throw ClassCastException if a matched id comes
        // with the wrong type. Returning false for any other id tells the caller this layout does
        // not use that variable.
        if (com.welveza.andarbahar.BR.bottomCardId == variableId) {
            setBottomCardId((BottomCardId) variable);
        } else if (com.welveza.andarbahar.BR.homeFragment == variableId) {
            setHomeFragment((HomeFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside BottomCardId or HomeFragment
        // never mark the binding dirty. onClick still sees those changes because it reads both
        // objects at the moment of the tap.
        return false;
    }

    @Override
    public final void setBottomCardId(BottomCardId BottomCardId) {
        // The field is written before the lock is taken. Because onClick reads it on every tap, a
        // new value applies to the next tap without waiting for a binding pass. The fixed id 3 is
        // what notifyPropertyChanged receives.
        this.bottomCardId = BottomCardId;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setHomeFragment(HomeFragment HomeFragment) {
        // Works like setBottomCardId but uses bit 0x2 and property id 4. Passing null here makes
        // later taps do nothing, because onClick needs both objects to be present.
        this.homeFragment = HomeFragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags inside the lock, then works outside it. A setter that runs
        // during the pass sets bits in the already-cleared field, so those bits wait for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 0x4 triggers any work. For example, after setBottomCardId alone the flags are
        // 0x1, and the pass clears them and attaches nothing. After the constructor or
        // invalidateAll the flags are 0x4, and every card gets its listener again.
        if ((dirtyFlags & 0x4L) != 0) {
            // Card and listener numbers match. For example, ivCardViewEight gets listener 8, so tapping
            // it sends bottomCardId.getEighth(), and ivCardViewOne gets listener 1, which sends
            // getFirst(). Changing one pairing changes which string that card reports.
            this.ivCardViewEight.setOnClickListener(this.clickListener8);
            this.ivCardViewEleven.setOnClickListener(this.clickListener11);
            this.ivCardViewFive.setOnClickListener(this.clickListener5);
            this.ivCardViewFour.setOnClickListener(this.clickListener4);
            this.ivCardViewFourteen.setOnClickListener(this.clickListener14);
            this.ivCardViewNine.setOnClickListener(this.clickListener9);
            this.ivCardViewOne.setOnClickListener(this.clickListener1);
            this.ivCardViewSeven.setOnClickListener(this.clickListener7);
            this.ivCardViewSix.setOnClickListener(this.clickListener6);
            this.ivCardViewTen.setOnClickListener(this.clickListener10);
            this.ivCardViewThirteen.setOnClickListener(this.clickListener13);
            this.ivCardViewThree.setOnClickListener(this.clickListener3);
            this.ivCardViewTwelve.setOnClickListener(this.clickListener12);
            this.ivCardViewTwo.setOnClickListener(this.clickListener2);
        }
    }

    // callback impls
    @Override
    public final void onClick(View view, int id) {
        // homeFragment

        HomeFragment homeFragment = this.homeFragment;
        // homeFragment != null
        boolean homeFragmentJavaLangObjectNull = false;
        // bottomCardId
        BottomCardId bottomCardId = this.bottomCardId;
        // bottomCardId != null
        boolean bottomCardIdJavaLangObjectNull = false;

        // Despite its name, this holds the string for whichever card was tapped. Each case assigns
        // it before use.
        String bottomCardIdEleventh = null;

        homeFragmentJavaLangObjectNull = (homeFragment) != (null);
        bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
        // If either object is null the tap is dropped silently. For example, a tap that arrives
        // before setHomeFragment has been called does nothing.
        if (homeFragmentJavaLangObjectNull&&bottomCardIdJavaLangObjectNull) {
            // Ids outside 1 to 14 match no case and do nothing. A getter that returns null passes
            // that null on to onCardClicked unchanged.
            switch (id){
                case 1:
                    // For id 1, the tapped view and getFirst() go to onCardClicked. The view
                    // argument is the card that received the click, passed through as is.
                    bottomCardIdEleventh = bottomCardId.getFirst();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 2:
                    bottomCardIdEleventh = bottomCardId.getSecond();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 3:
                    bottomCardIdEleventh = bottomCardId.getThird();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 4:
                    bottomCardIdEleventh = bottomCardId.getFourth();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 5:
                    bottomCardIdEleventh = bottomCardId.getFifth();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 6:
                    bottomCardIdEleventh = bottomCardId.getSixth();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 7:
                    bottomCardIdEleventh = bottomCardId.getSeventh();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 8:
                    bottomCardIdEleventh = bottomCardId.getEighth();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 9:
                    bottomCardIdEleventh = bottomCardId.getNinth();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 10:
                    bottomCardIdEleventh = bottomCardId.getTen();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 11:
                    bottomCardIdEleventh = bottomCardId.getEleventh();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 12:
                    bottomCardIdEleventh = bottomCardId.getTwelve();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                case 13:
                    bottomCardIdEleventh = bottomCardId.getThirteen();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;
                // The last case, id 14, matches the highest listener number made in the
                // constructor. Adding a fifteenth card needs a new listener, a new pairing in
                // executeBindings and a new case here.
                case 14:
                    bottomCardIdEleventh = bottomCardId.getFourteen();
                    homeFragment.onCardClicked(view, bottomCardIdEleventh);
                    break;

            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): bottomCardId
        flag 1 (0x2L): homeFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
