/*
 * Fills one coin record row: the note, the creation time and a signed amount go into the three
 * text views of the item layout.
 */
package com.mivotec.study.module.study_coin.viewbinder;

import android.view.View;
import android.widget.TextView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.net_api.response.CoinRecord;

import app.databinding2.ThreeTextBinding3;

import kotlin.jvm.internal.Intrinsics;

public final class CoinRecordViewBinder extends BaseViewBinder<CoinRecord, CoinRecordViewBinder.CoinRecordViewHolder, ThreeTextBinding3> {
    @Override
    public int getItemLayoutId() {
        return 2131558544;
    }

    @Override
    public void onBaseBindViewHolder(ThreeTextBinding3 binding, CoinRecordViewHolder coinRecordViewHolder, CoinRecord record, int i) {
        if (binding == null) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            throw null;
        }
        if (coinRecordViewHolder == null) {
            Intrinsics.checkNotNullParameter(coinRecordViewHolder, "holder");
            throw null;
        }
        if (record == null) {
            Intrinsics.checkNotNullParameter(record, "item");
            throw null;
        }
        TextView textView = binding.firstText;
        Intrinsics.checkNotNullExpressionValue((Object)textView, "binding.tvCoinRecordName");
        textView.setText((CharSequence)record.getDetail_note());
        TextView textView2 = binding.secondText;
        Intrinsics.checkNotNullExpressionValue((Object)textView2, "binding.tvCoinRecordTime");
        textView2.setText((CharSequence)record.getCreate_time());
        TextView textView3 = binding.thirdText;
        Intrinsics.checkNotNullExpressionValue((Object)textView3, "binding.tvCoinRecordValue");
        StringBuilder value = new StringBuilder();
        // A reduce_type of 0 prefixes "+" and any other value prefixes "-", followed by num. For
        // example, num 5 gives "+5" with reduce_type 0 and "-5" with reduce_type 1.
        value.append(record.getReduce_type() == 0 ? "+" : "-");
        value.append(record.getNum());
        textView3.setText((CharSequence)value.toString());
    }

    /**
     * Holder for one row view; it adds no fields. A null itemView reaches BaseViewHolder's
     * constructor before the null check rejects it.
     */
    public static final class CoinRecordViewHolder extends BaseViewHolder {
        public CoinRecordViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                throw null;
            }
        }
    }
}
