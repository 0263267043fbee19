package app.api;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.util.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PickerUtils {
    /**
     * Sets the title, two colour fields to opaque black (-16777216 is 0xFF000000), E to 20, and y
     * and x to the same colour resource.
     */
    public static final OptionsPickerView<Object> buildOptionsPicker(OptionsPickerBuilder optionsPickerBuilder, String title) {
        if (optionsPickerBuilder == null) {
            Intrinsics.a("optionsPickerBuilder");
            throw null;
        } else if (title == null) {
            Intrinsics.a("title");
            throw null;
        } else {
            // These writes change the builder's own options object, so the builder keeps these
            // settings after this returns.
            PickerOptions options = optionsPickerBuilder.a;
            options.w = title;
            options.H = -16777216;
            options.G = -16777216;
            options.E = 20;
            int firstColor = JsonUtils.getColor(2131099877);
            optionsPickerBuilder.a.y = firstColor;
            int secondColor = JsonUtils.getColor(2131099877);
            optionsPickerBuilder.a.x = secondColor;
            OptionsPickerView<Object> pickerView = new OptionsPickerView<>(optionsPickerBuilder.a);
            Intrinsics.a(pickerView, "optionsPickerBuilder.set\u2026\n                .build()");
            return pickerView;
        }
    }
}
