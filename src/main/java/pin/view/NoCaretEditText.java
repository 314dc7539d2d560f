/*
 * A digits-only edit field that hides its caret, text color, background and selection, and forces
 * any selection change back to the end of the text.
 */
package pin.view;

import android.content.Context;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

import com.welveza.andarbahar.R;

import org.jetbrains.annotations.NotNull;

public final class NoCaretEditText extends AppCompatEditText {
    public NoCaretEditText(@NotNull Context context) {
        super(context, null);
        setCursorVisible(false);
        // A transparent text color keeps typed digits invisible.
        setTextColor(context.getResources().getColor(R.color.transparent));
        setBackgroundDrawable(null);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSelectAllOnFocus(false);
        setTextIsSelectable(false);
    }

    // Keeps the selection pinned to the end of the text
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        if (text != null) {
            if (selStart != text.length() || selEnd != text.length()) {
                // Moving the selection calls this method again, and that call finds both ends at
                // the length and passes through to super.
                setSelection(text.length(), text.length());
                return;
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
