/*
 * Stand-in for the OtpView library's OtpTextView (in.aabhasjindal.otptextview), which no registry
 * serves: a small working OTP/PIN entry built on the library parts the tree holds under other names
 * (pin.view.PinView = one box, NoCaretEditText = the hidden input, PinListener = the listener), with
 * the members the app calls. Written for this project.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welveza.andarbahar.R;

import pin.view.NoCaretEditText;
import pin.view.PinListener;
import pin.view.PinView;

/**
 * A row of {@code app:length} PinView boxes (4 unless set) fed by one NoCaretEditText laid over
 * them, which takes the touches and the keyboard. The boxes take the view's own attributes.
 */
public class OtpTextView extends FrameLayout {
    private final PinView[] boxes;
    private final NoCaretEditText input;
    private PinListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView);
        int length = styles.getInt(R.styleable.OtpTextView_length, 4);
        int margin = (int) styles.getDimension(R.styleable.OtpTextView_box_margin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics()));
        styles.recycle();

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new PinView[length];
        for (int i = 0; i < length; i++) {
            boxes[i] = new PinView(context, attrs);
            // The boxes read this view's attributes; the id and description stay this view's own.
            boxes[i].setId(View.NO_ID);
            boxes[i].setContentDescription(null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(margin, margin, margin, margin);
            row.addView(boxes[i], params);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        input = new NoCaretEditText(context);
        input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
                if (otpListener == null) {
                    return;
                }
                // As the library's onInteractionListener: told of every edit.
                otpListener.onClear();
                if (s.length() == boxes.length) {
                    otpListener.onSubmit(s.toString());
                }
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show("");
    }

    /** One character per box: filled boxes, then the box to fill next, then empty ones. */
    private void show(String otp) {
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < otp.length() ? String.valueOf(otp.charAt(i)) : "");
            boxes[i].setViewState(i < otp.length() ? 1 : i == otp.length() ? 2 : 0);
        }
    }

    /** The digits typed so far. */
    public String getOtp() {
        return input.getText() == null ? "" : input.getText().toString();
    }

    public void setOTP(String otp) {
        input.setText(otp);
    }

    public void setOtpListener(PinListener otpListener) {
        this.otpListener = otpListener;
    }

    /** The view that takes the keyboard's input. */
    public View getFocusView() {
        return input;
    }
}
