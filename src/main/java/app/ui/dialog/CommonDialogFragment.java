package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import c.m.a.o_2;
import c.m.a.v;

import g.r.c.g_2;

/**
 * The dialog comes from iDialog, a plain field that must be assigned before the fragment builds
 * its dialog.
 */
public final class CommonDialogFragment extends c.m.a.b {
    public DialogFactory iDialog;

    public interface DialogFactory {
        Dialog getDialog();
    }

    @Override
    public void H() {
        super.H();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == null) {
            g_2.a("dialog");
            throw null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public Dialog f(Bundle savedInstanceState) {
        DialogFactory iDialog = this.iDialog;
        // With no factory assigned, this ends in an exception instead of an empty dialog.
        if (iDialog == null) {
            g_2.b("iDialog");
            throw null;
        }
        return iDialog.getDialog();
    }

    public final void show(o_2 manager) {
        if (manager == null) {
            g_2.a("manager");
            throw null;
        }
        // This runs as two transactions. The first handles any fragment already under the tag
        // "DialogFragment", and the second adds this one under that same tag, so both tag strings
        // must stay equal.
        v transaction = new c.m.a.a(manager);
        g_2.a(transaction, "manager.beginTransaction()");
        Fragment dialogFragment = manager.b("DialogFragment");
        if (dialogFragment != null) {
            transaction.c(dialogFragment);
        }
        transaction.b();
        transaction = new c.m.a.a(manager);
        g_2.a(transaction, "manager.beginTransaction()");
        transaction.a(0, this, "DialogFragment", 1);
        transaction.b();
    }
}
