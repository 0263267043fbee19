// Stand-in for material-dialogs 0.9.x (com.afollestad; its served AAR needs the old support library):
// a dialog with a title, a message and positive/negative buttons that call their callbacks.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    /**
     * Unlike the library, which inflates its own themed layout, this stub builds plain platform
     * TextViews and Buttons in code, so none of the library's theming applies.
     */
    protected MaterialDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(18);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setPadding(0, padding / 2, 0, padding / 2);
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addButton(buttons, builder.negativeText, builder.onNegative, DialogAction.NEGATIVE);
        addButton(buttons, builder.positiveText, builder.onPositive, DialogAction.POSITIVE);
        root.addView(buttons);
        setContentView(root);
        setCancelable(builder.cancelable);
    }

    private void addButton(LinearLayout buttons, CharSequence text, SingleButtonCallback callback, DialogAction action) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener((View v) -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
            // The library dismisses after a button click only while autoDismiss is on, which is
            // its default; this stub always dismisses, after the callback has run.
            dismiss();
        });
        buttons.addView(button);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
