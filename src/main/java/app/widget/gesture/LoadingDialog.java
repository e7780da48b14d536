/*
 * Provides a loading dialog with no dim that cannot be closed by touching outside it. The Dialog
 * is built on the first show call with that call's Context and then reused, so Context arguments
 * on later calls are ignored.
 */
package app.widget.gesture;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.app.micai.zalbera.R;

public class LoadingDialog {
    private Dialog dialog;

    private void createDialog(Context context) {
        dialog = new Dialog(context, R.style.LoadingDialogStyle);
        Window window = dialog.getWindow();
        window.setDimAmount(0);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    public void show(Context context) {
        if (dialog == null) {
            createDialog(context);
        }
        dialog.show();
    }

    public void showCancelable(Context context, boolean backCancel) {
        if (dialog == null) {
            createDialog(context);
        }
        // The cancelable setting stays on the reused dialog, so a later plain show() keeps the
        // back-key behaviour from the last showCancelable call.
        dialog.setCancelable(backCancel);
        dialog.show();
    }
}
