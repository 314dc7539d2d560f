/*
 * Wires fourteen card views in the inflated home layout to one click handler and forwards each
 * tap, with a per-card id string, to a fragment. The constructor collects the layout's views into
 * a 129-slot array and hands them to the superclass. It then builds one listener per card, marks
 * bit 0x4 dirty and schedules a binding pass, in which executeBindings attaches the listeners. The
 * two setters store the card-id source and the fragment, set their own dirty bits and schedule
 * another pass. onClick reads both stored values at tap time, so a tap has an effect only once
 * both are set non-null, whatever the order of the setter calls.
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

import de.hdodenhof.circleimageview.CircleImageView;
import app.home.CardClickListener;

/**
 * Binds the home screen's fourteen cards to click callbacks. A tap on a card is routed through
 * onClick by callback number, and that number picks which BottomCardId value goes to
 * HomeFragment.onCardClicked. Callback numbers do match card positions; see the wiring in
 * executeBindings.
 */
public final class BottomCardBinding extends HomeScreenBinding implements CardClickListener.CardClickHandler {

    /**
     * Maps layout view ids to slot indices in the array built by mapBindings. It covers slots 15
     * to 128, and slots 0 to 14 are not in it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback field wraps this binding with one fixed number, so every tap ends up in
     * onClick with that number. They are final and built once per binding instance.
     */
    public final CardClickListener mCallback2;
    public final CardClickListener mCallback9;
    public final CardClickListener mCallback1;
    public final CardClickListener mCallback13;
    public final CardClickListener mCallback8;
    public final CardClickListener mCallback14;
    public final CardClickListener mCallback7;
    public final CardClickListener mCallback11;
    public final CardClickListener mCallback6;
    public final CardClickListener mCallback12;
    public final CardClickListener mCallback5;
    public final CardClickListener mCallback4;
    public final CardClickListener mCallback10;
    public final CardClickListener mCallback3;
    /**
     * Dirty bits: 0x1 is set by setBottomCardId, 0x2 by setHomeFragment and 0x4 marks that
     * listeners need attaching. The constructor overwrites this value with 0x4 before it schedules
     * the first pass.
     */
    public long mDirtyFlags = -1L;


    /**
     * Collects the views of the inflated layout into an array of 129 slots, using sViewsWithIds
     * for the id-to-slot mapping. It passes no binding component and no include info, then
     * delegates to the private constructor.
     */
    public BottomCardBinding(View v) {
        this(v, ViewDataBinding.mapBindings(null, v, 129, null, sViewsWithIds));
    }

    /**
     * Casts slots from the collected array to the view types the superclass expects, in the
     * superclass's parameter order. A slot whose view has a different type would throw
     * ClassCastException here. The fourteen AdvancedCardView arguments come from slots 1 to 14,
     * and the root ConstraintLayout comes from slot 0.
     */
    private BottomCardBinding(View v, Object[] bindings) {
        super(v,
                (ConstraintLayout) bindings[106],
                (ConstraintLayout) bindings[104],
                (ConstraintLayout) bindings[112],
                (ConstraintLayout) bindings[110],
                (LinearLayout) bindings[97],
                (FrameLayout) bindings[17],
                (FrameLayout) bindings[18],
                (FrameLayout) bindings[16],
                (CircleImageView) bindings[25],
                (FrameLayout) bindings[96],
                (FrameLayout) bindings[19],
                (FrameLayout) bindings[126],
                (AppCompatImageView) bindings[105],
                (AppCompatImageView) bindings[109],
                (AppCompatImageView) bindings[111],
                (AppCompatImageView) bindings[115],
                (View) bindings[121],
                (AppCompatImageView) bindings[77],
                (AppCompatImageView) bindings[81],
                (AppCompatImageView) bindings[85],
                (AppCompatImageView) bindings[89],
                (AppCompatImageView) bindings[93],
                (AppCompatImageView) bindings[37],
                (AppCompatImageView) bindings[41],
                (AppCompatImageView) bindings[45],
                (AppCompatImageView) bindings[49],
                (AppCompatImageView) bindings[53],
                (AppCompatImageView) bindings[57],
                (AppCompatImageView) bindings[61],
                (AppCompatImageView) bindings[69],
                (AppCompatImageView) bindings[73],
                (AdvancedCardView) bindings[8],
                (AdvancedCardView) bindings[11],
                (AdvancedCardView) bindings[5],
                (AdvancedCardView) bindings[4],
                (AdvancedCardView) bindings[14],
                (AdvancedCardView) bindings[9],
                (AdvancedCardView) bindings[1],
                (AdvancedCardView) bindings[7],
                (AdvancedCardView) bindings[6],
                (AdvancedCardView) bindings[10],
                (AdvancedCardView) bindings[13],
                (AdvancedCardView) bindings[3],
                (AdvancedCardView) bindings[12],
                (AdvancedCardView) bindings[2],
                (CircleImageView) bindings[26],
                (CircleImageView) bindings[27],
                (AppCompatImageView) bindings[15],
                (LinearLayout) bindings[124],
                (LinearLayout) bindings[125],
                (LinearLayout) bindings[119],
                (LinearLayout) bindings[118],
                (LinearLayout) bindings[99],
                (LinearLayout) bindings[100],
                (LinearLayout) bindings[122],
                (LinearLayout) bindings[123],
                (ConstraintLayout) bindings[0],
                (CircularProgressIndicator) bindings[20],
                (AppCompatTextView) bindings[108],
                (AppCompatTextView) bindings[114],
                (AppCompatTextView) bindings[70],
                (AppCompatTextView) bindings[71],
                (AppCompatTextView) bindings[82],
                (AppCompatTextView) bindings[83],
                (AppCompatTextView) bindings[54],
                (AppCompatTextView) bindings[55],
                (AppCompatTextView) bindings[50],
                (AppCompatTextView) bindings[51],
                (AppCompatTextView) bindings[94],
                (AppCompatTextView) bindings[95],
                (AppCompatTextView) bindings[74],
                (AppCompatTextView) bindings[75],
                (AppCompatTextView) bindings[38],
                (AppCompatTextView) bindings[39],
                (AppCompatTextView) bindings[62],
                (AppCompatTextView) bindings[63],
                (AppCompatTextView) bindings[58],
                (AppCompatTextView) bindings[59],
                (AppCompatTextView) bindings[78],
                (AppCompatTextView) bindings[79],
                (AppCompatTextView) bindings[90],
                (AppCompatTextView) bindings[91],
                (AppCompatTextView) bindings[46],
                (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[86],
                (AppCompatTextView) bindings[87],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[116],
                (AppCompatTextView) bindings[117],
                (AppCompatTextView) bindings[120],
                (AppCompatTextView) bindings[98]);
        // Tags on the bound card views and the content layout are reset to null once the views
        // have been collected, so the tag values used to find them are not left on the views.
        ivCardViewEight.setTag(null);
        ivCardViewEleven.setTag(null);
        ivCardViewFive.setTag(null);
        ivCardViewFour.setTag(null);
        ivCardViewFourteen.setTag(null);
        ivCardViewNine.setTag(null);
        ivCardViewOne.setTag(null);
        ivCardViewSeven.setTag(null);
        ivCardViewSix.setTag(null);
        ivCardViewTen.setTag(null);
        ivCardViewThirteen.setTag(null);
        ivCardViewThree.setTag(null);
        ivCardViewTwelve.setTag(null);
        ivCardViewTwo.setTag(null);
        contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks when asked for the binding of an existing view.
        v.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new CardClickListener(this, 2);
        // The listeners are built in no particular order, but each of the numbers 1 to 14 is used
        // exactly once. These numbers are the values onClick switches on.
        mCallback9 = new CardClickListener(this, 9);
        mCallback1 = new CardClickListener(this, 1);
        mCallback13 = new CardClickListener(this, 13);
        mCallback8 = new CardClickListener(this, 8);
        mCallback14 = new CardClickListener(this, 14);
        mCallback7 = new CardClickListener(this, 7);
        mCallback11 = new CardClickListener(this, 11);
        mCallback6 = new CardClickListener(this, 6);
        mCallback12 = new CardClickListener(this, 12);
        mCallback5 = new CardClickListener(this, 5);
        mCallback4 = new CardClickListener(this, 4);
        mCallback10 = new CardClickListener(this, 10);
        mCallback3 = new CardClickListener(this, 3);
        // The lock guards mDirtyFlags, which the setters, hasPendingBindings, invalidateAll and
        // executeBindings all read or write under the same monitor.
        synchronized (this) {
            // Only the listener bit is marked at construction. No bottomCardId or homeFragment has
            // been set yet, and onClick skips taps until both are non-null.
            mDirtyFlags = 0x4L;
        }
        // Schedules the first binding pass. The card views have no click listeners until that pass
        // runs executeBindings with bit 0x4 set.
        requestRebind();
    }

    static {
        // Each put pairs a layout id with the slot where mapBindings stores the matching view. The
        // slot numbers are the indices the private constructor reads, so changing a number here
        // without changing the matching cast there hands the wrong view to the superclass.
        sViewsWithIds = new SparseIntArray();
        // Slot 15 is passed to the superclass as an AppCompatImageView.
        sViewsWithIds.put(R.id.ivMain, 15);
        sViewsWithIds.put(R.id.containerUpperCard, 16);
        sViewsWithIds.put(R.id.containerBottomCard, 17);
        sViewsWithIds.put(R.id.containerSmallCard, 18);
        sViewsWithIds.put(R.id.frameCountDown, 19);
        // Slot 20 is read by the private constructor as a CircularProgressIndicator, and slot 21
        // next to it as an AppCompatTextView.
        sViewsWithIds.put(R.id.progress_circular, 20);
        sViewsWithIds.put(R.id.tvCountDown, 21);
        sViewsWithIds.put(R.id.frameCountDownEndSession, 22);
        sViewsWithIds.put(R.id.progress_circularEndSession, 23);
        sViewsWithIds.put(R.id.tvCountDownEndSession, 24);
        // Slots 25 to 27 are cast to CircleImageView in the private constructor.
        sViewsWithIds.put(R.id.cvMenu, 25);
        sViewsWithIds.put(R.id.ivHistory, 26);
        sViewsWithIds.put(R.id.ivLogout, 27);
        sViewsWithIds.put(R.id.cvBottomView, 28);
        sViewsWithIds.put(R.id.space, 29);
        sViewsWithIds.put(R.id.startGuideLine, 30);
        sViewsWithIds.put(R.id.endGuideLine, 31);
        sViewsWithIds.put(R.id.ivAndarAOne, 32);
        sViewsWithIds.put(R.id.borderTwo, 33);
        sViewsWithIds.put(R.id.ivBaharBOne, 34);
        sViewsWithIds.put(R.id.llOne, 35);
        // From here on, each of the fourteen cards takes four consecutive slots: an image, a lock
        // image and two money texts. For example, slots 36 to 39 belong to card one, and the
        // constructor reads the lock image and the two texts at slots 37, 38 and 39.
        sViewsWithIds.put(R.id.ivCard1, 36);
        sViewsWithIds.put(R.id.ivCard1Lock, 37);
        sViewsWithIds.put(R.id.tvCardOneMoneyA, 38);
        sViewsWithIds.put(R.id.tvCardOneMoneyB, 39);
        sViewsWithIds.put(R.id.ivCardTwo, 40);
        sViewsWithIds.put(R.id.ivCard2Lock, 41);
        sViewsWithIds.put(R.id.tvCardTwoMoneyA, 42);
        sViewsWithIds.put(R.id.tvCardTwoMoneyB, 43);
        sViewsWithIds.put(R.id.ivCard3, 44);
        sViewsWithIds.put(R.id.ivCard3Lock, 45);
        sViewsWithIds.put(R.id.tvCardThreeMoneyA, 46);
        sViewsWithIds.put(R.id.tvCardThreeMoneyB, 47);
        sViewsWithIds.put(R.id.ivCard4, 48);
        sViewsWithIds.put(R.id.ivCard4Lock, 49);
        sViewsWithIds.put(R.id.tvCardFourMoneyA, 50);
        sViewsWithIds.put(R.id.tvCardFourMoneyB, 51);
        sViewsWithIds.put(R.id.ivCard5, 52);
        sViewsWithIds.put(R.id.ivCard5Lock, 53);
        sViewsWithIds.put(R.id.tvCardFiveMoneyA, 54);
        sViewsWithIds.put(R.id.tvCardFiveMoneyB, 55);
        sViewsWithIds.put(R.id.ivCard6, 56);
        sViewsWithIds.put(R.id.ivCard6Lock, 57);
        sViewsWithIds.put(R.id.tvCardSixMoneyA, 58);
        sViewsWithIds.put(R.id.tvCardSixMoneyB, 59);
        sViewsWithIds.put(R.id.ivCard7, 60);
        sViewsWithIds.put(R.id.ivCard7Lock, 61);
        sViewsWithIds.put(R.id.tvCardSevenMoneyA, 62);
        sViewsWithIds.put(R.id.tvCardSevenMoneyB, 63);
        sViewsWithIds.put(R.id.ivAndarATwo, 64);
        sViewsWithIds.put(R.id.borderOne, 65);
        sViewsWithIds.put(R.id.ivBaharBTwo, 66);
        sViewsWithIds.put(R.id.llTwo, 67);
        sViewsWithIds.put(R.id.ivCard8, 68);
        sViewsWithIds.put(R.id.ivCard8Lock, 69);
        sViewsWithIds.put(R.id.tvCardEightMoneyA, 70);
        sViewsWithIds.put(R.id.tvCardEightMoneyB, 71);
        sViewsWithIds.put(R.id.ivCard9, 72);
        sViewsWithIds.put(R.id.ivCard9Lock, 73);
        sViewsWithIds.put(R.id.tvCardNineMoneyA, 74);
        sViewsWithIds.put(R.id.tvCardNineMoneyB, 75);
        sViewsWithIds.put(R.id.ivCard10, 76);
        sViewsWithIds.put(R.id.ivCard10Lock, 77);
        sViewsWithIds.put(R.id.tvCardTenMoneyA, 78);
        sViewsWithIds.put(R.id.tvCardTenMoneyB, 79);
        sViewsWithIds.put(R.id.ivCard11, 80);
        sViewsWithIds.put(R.id.ivCard11Lock, 81);
        sViewsWithIds.put(R.id.tvCardElevenMoneyA, 82);
        sViewsWithIds.put(R.id.tvCardElevenMoneyB, 83);
        sViewsWithIds.put(R.id.ivCard12, 84);
        sViewsWithIds.put(R.id.ivCard12Lock, 85);
        sViewsWithIds.put(R.id.tvCardTwelveMoneyA, 86);
        sViewsWithIds.put(R.id.tvCardTwelveMoneyB, 87);
        sViewsWithIds.put(R.id.ivCard13, 88);
        sViewsWithIds.put(R.id.ivCard13Lock, 89);
        sViewsWithIds.put(R.id.tvCardThirteenMoneyA, 90);
        sViewsWithIds.put(R.id.tvCardThirteenMoneyB, 91);
        sViewsWithIds.put(R.id.ivCard14, 92);
        sViewsWithIds.put(R.id.ivCard14Lock, 93);
        sViewsWithIds.put(R.id.tvCardFourteenMoneyA, 94);
        sViewsWithIds.put(R.id.tvCardFourteenMoneyB, 95);
        // Slots 96 and 97 are passed as a FrameLayout and a LinearLayout, and slot 98 as the last
        // AppCompatTextView argument.
        sViewsWithIds.put(R.id.frameCenter, 96);
        sViewsWithIds.put(R.id.clWallet, 97);
        sViewsWithIds.put(R.id.tvWalletMoney, 98);
        sViewsWithIds.put(R.id.llOtherPlayer, 99);
        sViewsWithIds.put(R.id.llOtherPlayerIcon, 100);
        sViewsWithIds.put(R.id.ivOtherPlayerIcon, 101);
        sViewsWithIds.put(R.id.tvOnlinePlayerCount, 102);
        sViewsWithIds.put(R.id.clButtons, 103);
        sViewsWithIds.put(R.id.clAndarButtons, 104);
        sViewsWithIds.put(R.id.ibAndarMinus, 105);
        // Slots 104, 106, 110 and 112 are the four ConstraintLayout arguments at the start of the
        // superclass call.
        sViewsWithIds.put(R.id.clAndar, 106);
        sViewsWithIds.put(R.id.ivA, 107);
        sViewsWithIds.put(R.id.tickerViewAndar, 108);
        sViewsWithIds.put(R.id.ibAndarPlus, 109);
        sViewsWithIds.put(R.id.clBaharButtons, 110);
        sViewsWithIds.put(R.id.ibBaharMinus, 111);
        sViewsWithIds.put(R.id.clBahar, 112);
        sViewsWithIds.put(R.id.ivB, 113);
        sViewsWithIds.put(R.id.tickerViewBahar, 114);
        sViewsWithIds.put(R.id.ibBaharPlus, 115);
        sViewsWithIds.put(R.id.tvFloatingMoney, 116);
        sViewsWithIds.put(R.id.tvFloatingWinningMoney, 117);
        sViewsWithIds.put(R.id.llMenu, 118);
        sViewsWithIds.put(R.id.llMasters, 119);
        sViewsWithIds.put(R.id.tvUserType, 120);
        sViewsWithIds.put(R.id.ivBorder, 121);
        sViewsWithIds.put(R.id.llRecords, 122);
        sViewsWithIds.put(R.id.llSecurity, 123);
        sViewsWithIds.put(R.id.llHelp, 124);
        sViewsWithIds.put(R.id.llLogout, 125);
        sViewsWithIds.put(R.id.frameReconnecting, 126);
        sViewsWithIds.put(R.id.cvReconnecting, 127);
        // Slot 128 is the highest index, which is why the constructor asks mapBindings for an
        // array of 129 slots. Adding an entry with a higher index needs that size raised to match.
        sViewsWithIds.put(R.id.animationView, 128);
    }

    @Override
    public final void executeBindings() {
        // The local copy lets the view work run outside the lock while setters keep updating the
        // shared field.
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing the flags together under the lock means a setter call made
            // during the pass sets its bit for the next pass instead of having it wiped out. For
            // example, if the flags hold 0x5, this pass sees 0x5 and leaves 0x0, and a
            // setHomeFragment call made meanwhile leaves 0x2 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x4 is acted on here. It covers the one-time listener wiring set up by the
        // constructor. Bits 0x1 and 0x2 from the two setters are cleared but trigger no view work.
        // New bottomCardId or homeFragment values still take effect, because onClick reads the
        // fields at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each card gets the callback of its own number, so a tap on ivCardViewEight reports
            // bottomCardId.getEighth(). Changing any pairing here changes which id each card sends.
            this.ivCardViewEight.setOnClickListener(mCallback8);
            // Setting a listener replaces any earlier one on the same view, so running this block
            // again after invalidateAll attaches the same callbacks without adding duplicates.
            this.ivCardViewEleven.setOnClickListener(mCallback11);
            this.ivCardViewFive.setOnClickListener(mCallback5);
            this.ivCardViewFour.setOnClickListener(mCallback4);
            this.ivCardViewFourteen.setOnClickListener(mCallback14);
            this.ivCardViewNine.setOnClickListener(mCallback9);
            this.ivCardViewOne.setOnClickListener(mCallback1);
            this.ivCardViewSeven.setOnClickListener(mCallback7);
            this.ivCardViewSix.setOnClickListener(mCallback6);
            this.ivCardViewTen.setOnClickListener(mCallback10);
            this.ivCardViewThirteen.setOnClickListener(mCallback13);
            this.ivCardViewThree.setOnClickListener(mCallback3);
            this.ivCardViewTwelve.setOnClickListener(mCallback12);
            this.ivCardViewTwo.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 or 0x2 alone, even though a pass with only
        // those bits changes no views.
        synchronized (this) {
            // For example, after setBottomCardId is called past the first pass, the flags hold 0x1
            // and this returns true until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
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
        // This assigns 0x4 rather than ORing it in, so any pending 0x1 or 0x2 bits are dropped.
        // That is harmless here because executeBindings acts only on 0x4.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The scheduled pass reattaches all fourteen listeners, because bit 0x4 is now set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches the library-assigned variable id and casts the value. A value of the wrong type
        // for a matching id throws ClassCastException instead of returning false.
        if (com.welveza.andarbahar.BR.bottomCardId == variableId) {
            setBottomCardId((BottomCardId) variable);
        } else if (com.welveza.andarbahar.BR.homeFragment == variableId) {
            setHomeFragment((HomeFragment) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id, so the
            // value was not stored.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {
        // No observable fields are registered by this binding, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public final void setBottomCardId(BottomCardId bottomCardId) {
        // The field is written before the dirty bit is set. A tap that arrives after this line
        // already sees the new value, because onClick reads the field directly and does not wait
        // for a pass.
        this.bottomCardId = bottomCardId;
        synchronized (this) {
            // OR keeps any bits already pending. For example, if this runs before the first pass,
            // 0x4 becomes 0x5 and the pass still wires the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding, using property id 3.
        notifyPropertyChanged(3);
        // Schedules a pass even though bit 0x1 alone leads to no view work in executeBindings.
        requestRebind();
    }

    @Override
    public final void setHomeFragment(HomeFragment homeFragment) {
        // As with setBottomCardId, the new fragment reaches taps at once through the field,
        // without waiting for a pass. Passing null makes later taps do nothing until a non-null
        // fragment is set.
        this.homeFragment = homeFragment;
        synchronized (this) {
            // Sets bit 0x2 and keeps the others. For example, a pending 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with property id 4, then schedules a pass in the same way as the
        // other setter.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int cardNumber) {
        // A cardNumber outside 1 to 14 matches no case, so the tap is ignored.
        switch (cardNumber) {
            // Callback 1 is wired to ivCardViewOne.
            case 1: {
                // Both fields are read once into locals so that the null check and the calls that
                // follow use the same references, even if a setter replaces a field meanwhile.
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                // The empty default is never passed on, because it is overwritten just before the
                // only call that uses it.
                String bottomCardId_first = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                // A tap goes through only when both values are non-null. With either one missing,
                // the tap is dropped with no error and no retry.
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // Whatever the getter returns, null included, is passed to the fragment
                    // unchanged. This method does not check it.
                    bottomCardId_first = bottomCardId.getFirst();

                    // The tapped view is passed through together with the id string, so the
                    // fragment receives both the view and which card it was.
                    homeFragment.onCardClicked(view, bottomCardId_first);
                }
                // Each case ends with break, so one tap produces at most one onCardClicked call.
                break;
            }
            // Callback 2 is wired to ivCardViewTwo.
            case 2: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_second = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // The same guard as in case 1 applies, so a null fragment or null card-id
                    // source turns this tap into a no-op.
                    bottomCardId_second = bottomCardId.getSecond();

                    homeFragment.onCardClicked(view, bottomCardId_second);
                }
                break;
            }
            // Callback 3 is wired to ivCardViewThree.
            case 3: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_third = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // The getter is called only when the tap is going to be forwarded, so it runs
                    // once per forwarded tap and not at all for dropped taps.
                    bottomCardId_third = bottomCardId.getThird();

                    homeFragment.onCardClicked(view, bottomCardId_third);
                }
                break;
            }
            // Callback 4 is wired to ivCardViewFour.
            case 4: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_fourth = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    bottomCardId_fourth = bottomCardId.getFourth();

                    homeFragment.onCardClicked(view, bottomCardId_fourth);
                }
                break;
            }
            // Callback 5 is wired to ivCardViewFive.
            case 5: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_fifth = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // The id for this card comes from the source's current state at tap time, not
                    // from a value captured when the listener was attached.
                    bottomCardId_fifth = bottomCardId.getFifth();

                    homeFragment.onCardClicked(view, bottomCardId_fifth);
                }
                break;
            }
            // Callback 6 is wired to ivCardViewSix.
            case 6: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_sixth = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    bottomCardId_sixth = bottomCardId.getSixth();

                    homeFragment.onCardClicked(view, bottomCardId_sixth);
                }
                break;
            }
            // Callback 7 is wired to ivCardViewSeven.
            case 7: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_seventh = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // Replacing bottomCardId between two taps on this card can send two different
                    // ids, because each tap reads the field again.
                    bottomCardId_seventh = bottomCardId.getSeventh();

                    homeFragment.onCardClicked(view, bottomCardId_seventh);
                }
                break;
            }
            // Callback 8 is wired to ivCardViewEight, so the eighth card sends getEighth().
            case 8: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_eighth = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // The steps match case 1: read both fields, require both non-null, fetch this
                    // card's id and forward it with the tapped view.
                    bottomCardId_eighth = bottomCardId.getEighth();

                    homeFragment.onCardClicked(view, bottomCardId_eighth);
                }
                break;
            }
            // Callback 9 is wired to ivCardViewNine.
            case 9: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_ninth = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // The ninth card's id is fetched only after the null guard has passed.
                    bottomCardId_ninth = bottomCardId.getNinth();

                    homeFragment.onCardClicked(view, bottomCardId_ninth);
                }
                break;
            }
            // Callback 10 is wired to ivCardViewTen.
            case 10: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_ten = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // The getter used here is getTen, so renaming the getters in BottomCardId
                    // needs matching edits in each case.
                    bottomCardId_ten = bottomCardId.getTen();

                    homeFragment.onCardClicked(view, bottomCardId_ten);
                }
                break;
            }
            // Callback 11 is wired to ivCardViewEleven.
            case 11: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_eleventh = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // As in the other cases, a null bottomCardId or homeFragment skips this call,
                    // so no eleventh-card id is read for a dropped tap.
                    bottomCardId_eleventh = bottomCardId.getEleventh();

                    homeFragment.onCardClicked(view, bottomCardId_eleventh);
                }
                break;
            }
            // Callback 12 is wired to ivCardViewTwelve.
            case 12: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_twelve = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // The twelfth card uses getTwelve, read at tap time like all the other cases.
                    bottomCardId_twelve = bottomCardId.getTwelve();

                    homeFragment.onCardClicked(view, bottomCardId_twelve);
                }
                break;
            }
            // Callback 13 is wired to ivCardViewThirteen.
            case 13: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_thirteen = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // A change to this case affects only taps from the view wired to callback 13.
                    // The other thirteen cases are independent copies of the same steps.
                    bottomCardId_thirteen = bottomCardId.getThirteen();

                    homeFragment.onCardClicked(view, bottomCardId_thirteen);
                }
                break;
            }
            // Callback 14 is wired to ivCardViewFourteen.
            case 14: {
                HomeFragment homeFragment = this.homeFragment;
                BottomCardId bottomCardId = this.bottomCardId;
                // homeFragment != null
                boolean homeFragmentJavaLangObjectNull = false;
                // bottomCardId != null
                boolean bottomCardIdJavaLangObjectNull = false;
                // homeFragment != null && bottomCardId != null
                boolean homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = false;
                String bottomCardId_fourteen = "";

                homeFragmentJavaLangObjectNull = (homeFragment) != (null);
                bottomCardIdJavaLangObjectNull = (bottomCardId) != (null);
                homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull = (homeFragmentJavaLangObjectNull) && (bottomCardIdJavaLangObjectNull);


                if (homeFragmentJavaLangObjectNullBottomCardIdJavaLangObjectNull) {


                    // The last case. Its id comes from getFourteen, the highest callback number
                    // that any listener in this binding was built with.
                    bottomCardId_fourteen = bottomCardId.getFourteen();

                    // The fragment gets the tapped view and the fourteenth card's id. After this
                    // the switch ends and onClick returns nothing to the listener.
                    homeFragment.onCardClicked(view, bottomCardId_fourteen);
                }
                break;
            }
        }
    }


}
