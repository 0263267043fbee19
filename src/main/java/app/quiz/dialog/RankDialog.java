/*
 * Bottom-sheet style dialog over the six-text binding: the constructor inflates the layout and
 * sets it as content, and onCreate, run on first show, sizes the window, attaches one click
 * listener per text and marks the text matching rank as selected.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.mivotec.study.R;

import app.databinding2.TextStatsBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bottom dialog choosing one of the six star rankings (1..6); rank is the one chosen now and is
 * shown selected. A choice goes to callback with its level and label.
 */
public final class RankDialog extends Dialog {

    /**
     * Read only in onCreate, so it must be set before the first show; a value outside 1..6 leaves
     * no text selected.
     */
    public int rank;
    public Function2<? super Integer, ? super String, Unit> callback;
    public final TextStatsBase binding;

    public RankDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_select_report_test_difficulty, null, false);
        // The no-title feature must be requested before content is set, or the window throws,
        // hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A transparent window background lets the layout's own shape show; full width, content
        // height and bottom gravity pin the dialog to the screen's lower edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        binding.statText1.setOnClickListener(new Level1ClickListener(this));
        binding.statText2.setOnClickListener(new Level2ClickListener(this));
        binding.statText3.setOnClickListener(new Level3ClickListener(this));
        binding.statText4.setOnClickListener(new Level4ClickListener(this));
        binding.statText5.setOnClickListener(new RankFifthClickListener(this));
        binding.statText6.setOnClickListener(new RankSixthClickListener(this));
        binding.statText1.setSelected(rank == 1);
        binding.statText2.setSelected(rank == 2);
        binding.statText3.setSelected(rank == 3);
        binding.statText4.setSelected(rank == 4);
        binding.statText5.setSelected(rank == 5);
        binding.statText6.setSelected(rank == 6);
    }
}
