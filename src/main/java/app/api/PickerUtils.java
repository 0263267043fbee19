package app.api;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import common.util.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PickerUtils {
    /**
     * Sets the title, the divider and centre text colours to opaque black (-16777216 is
     * 0xFF000000), the content text size to 20, and the cancel and submit colours to the same
     * colour resource.
     */
    public static final OptionsPickerView<Object> buildOptionsPicker(OptionsPickerBuilder optionsPickerBuilder, String title) {
        if (optionsPickerBuilder == null) {
            Intrinsics.checkNotNullParameter(optionsPickerBuilder, "optionsPickerBuilder");
            throw null;
        } else if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        } else {
            // These setters change the builder's own options object, so the builder keeps these
            // settings after this returns.
            OptionsPickerView<Object> pickerView = optionsPickerBuilder.setTitleText(title)
                    .setDividerColor(-16777216)
                    .setTextColorCenter(-16777216)
                    .setContentTextSize(20)
                    .setCancelColor(JsonUtils.getColor(2131099877))
                    .setSubmitColor(JsonUtils.getColor(2131099877))
                    .build();
            Intrinsics.checkNotNullExpressionValue(pickerView, "optionsPickerBuilder.set\u2026\n                .build()");
            return pickerView;
        }
    }
}
