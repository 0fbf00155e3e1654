/*
 * Copies each edit of a text field into the MyReplaceBean given at construction; only
 * onTextChanged does work, and the other two callbacks are empty.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.bean.MyReplaceBean;

public final class ReplaceNameWatcher implements TextWatcher {
    public final MyReplaceBean replaceBean;

    public ReplaceNameWatcher(MyReplaceBean myReplaceBean) {
        this.replaceBean = myReplaceBean;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The whole current text is stored, not just the changed part, so the bean's name always
        // matches the field.
        replaceBean.setName(charSequence.toString());
    }
}
