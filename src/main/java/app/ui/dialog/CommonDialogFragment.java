/*
 * A DialogFragment whose dialog comes from a pluggable factory, shown under the fixed tag
 * DialogFragment. showDialog removes any fragment already under that tag before adding this one,
 * so at most one fragment with that tag is added this way at a time.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dialog comes from dialogFactory, a plain field that must be assigned before the fragment builds
 * its dialog.
 */
public final class CommonDialogFragment extends DialogFragment {
    /**
     * A fragment that the framework recreates by itself starts with this unset, and then
     * onCreateDialog throws UninitializedPropertyAccessException.
     */
    public DialogFactory dialogFactory;

    public interface DialogFactory {
        Dialog createDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogFactory iDialog = this.dialogFactory;
        if (iDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
            throw null;
        }
        // Each call asks the factory again, so the factory should return a new Dialog each time.
        return iDialog.createDialog();
    }

    /**
     * Uses two separate transactions: the first removes an existing tagged fragment, and is
     * committed empty when there is none. The second adds this fragment under the same tag. commit
     * is asynchronous, so both run later in the order they were committed.
     */
    public final void showDialog(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
        Fragment dialogFragment = manager.findFragmentByTag("DialogFragment");
        if (dialogFragment != null) {
            transaction.remove(dialogFragment);
        }
        transaction.commit();
        transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
        transaction.add(this, "DialogFragment");
        transaction.commit();
    }
}
