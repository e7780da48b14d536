/*
 * Provides a bottom-docked, full-width comment input dialog. The constructor builds and
 * immediately shows the dialog and opens the soft keyboard on the text field. A text watcher
 * enables the submit button only while the trimmed text is non-empty, and a click hands that
 * trimmed text to the CommentSubmitListener. Submitting does not close the dialog: callers use
 * dismiss() and hideKeyboard() themselves.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.app.micai.zalbera.R;
import com.blankj.utilcode.util.KeyboardUtils;

public class CommentDialog {
    private Dialog dialog;
    private EditText editText;

    public CommentDialog(Context context, CommentSubmitListener listener) {
        dialog = new Dialog(context, R.style.CommentDialogStyle);
        dialog.setContentView(R.layout.dialog_comment);
        editText = dialog.findViewById(R.id.et_comment);
        Button button = dialog.findViewById(R.id.btn_comment);
        // The dialog is shown inside the constructor, so creating a CommentDialog already displays
        // it. show() exists only to redisplay it after dismiss().
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // MATCH_PARENT width plus BOTTOM gravity makes the dialog span the screen edge to edge at
        // the bottom.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        KeyboardUtils.showSoftInput(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The button state changes only when the text changes, so before the first edit its
            // enabled state is whatever the layout gives it. Whitespace-only input, such as three
            // spaces, trims to "" and disables it.
            @Override
            public void afterTextChanged(Editable s) {
                String comment = getEditText().getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the same trimmed string the watcher checked, with the view
                // that was clicked.
                listener.onSubmit(v, getEditText().getText().toString().trim());
            }
        });
    }

    private EditText getEditText() {
        return editText;
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(editText);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void show() {
        if (dialog == null) {
            return;
        }
        dialog.show();
    }

    public interface CommentSubmitListener {
        void onSubmit(View v, String comment);
    }
}
