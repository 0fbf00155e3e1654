/*
 * Copies the text field into the text sticker on the picture text screen as the user types.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class PicTextWatcher implements TextWatcher {
    public final PicTextActivity activity;
    public PicTextWatcher(PicTextActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void afterTextChanged(Editable editable) {
        // Leading and trailing spaces are trimmed, so "  hi " shows as "hi" and all-space input
        // shows as empty text.
        String newContentString = editable.toString().trim();
        activity.mDataBinding.textStickerView.setText(newContentString);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
