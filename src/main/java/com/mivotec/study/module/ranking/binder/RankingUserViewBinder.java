/*
 * Binds one ranking row from a Rank object. Callers plug in three callbacks:
 * onControlPkTalentedValue fills the score view, onShare runs when the user taps their own row,
 * and onLike runs after a like has been drawn. A like changes the Rank in place before any server
 * answer, and subtractLike undoes that change, so a rebound row shows the item's latest like
 * state.
 */
package com.mivotec.study.module.ranking.binder;

import android.view.View;
import android.widget.TextView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.net_api.response.Rank;

import app.api.UrlUtils;
import app.databinding2.IconBindingBase;
import common.util.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One ranking row: rank, avatar, nickname, the page's own value (set by onControlPkTalentedValue)
 * and likes. The row of the signed-in user is marked as "me" (selected); a tap on it shares.
 */
public final class RankingUserViewBinder extends BaseViewBinder<Rank, RankingUserViewBinder.RankingUserViewHolder, IconBindingBase> {
    /**
     * The four arguments are the row binding, its holder, the item and the holder's adapter
     * position at the time of the click.
     */
    public Function4<IconBindingBase, RankingUserViewHolder, Rank, Integer, Unit> onLike, onShare;
    public Function2<Rank, TextView, Unit> onControlPkTalentedValue;

    public static final class RankingUserViewHolder extends BaseViewHolder {
        public RankingUserViewHolder(View view) {
            super(view);
        }
    }

    public void setOnLike(Function4<IconBindingBase, RankingUserViewHolder, Rank, Integer, Unit> onLike) {
        this.onLike = onLike;
    }

    public void setOnShare(Function4<IconBindingBase, RankingUserViewHolder, Rank, Integer, Unit> onShare) {
        this.onShare = onShare;
    }

    public void setOnControlPkTalentedValue(Function2<Rank, TextView, Unit> onControlPkTalentedValue) {
        this.onControlPkTalentedValue = onControlPkTalentedValue;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_ranking_user;
    }

    @Override
    public boolean isDisableItemClick() {
        // Returns true to switch off the generic item click; clicks are wired per view in
        // onBaseBindViewHolder.
        return true;
    }

    @Override
    public void onBaseBindViewHolder(IconBindingBase binding, RankingUserViewHolder holder, Rank rank, int position) {
        binding.tvRanking.setText(String.valueOf(rank.getRank()));
        JsonUtils.loadImage(binding.ivAvatar, UrlUtils.buildUrl(rank.getHead_image_url()), 0.0f,
                JsonUtils.drawableOf(R.drawable.ic_ranking_avatar), JsonUtils.drawableOf(R.drawable.ic_ranking_avatar));
        binding.tvNickname.setText(rank.getNickname());
        // This is optional: the page decides which value goes into tvScore.
        if (onControlPkTalentedValue != null) {
            onControlPkTalentedValue.invoke(rank, binding.tvScore);
        }
        // set before showLike: selecting the row selects its children too
        binding.rootLayout.setSelected(rank.isMe());
        // Other rows get a null listener, which clears one left on a recycled view that last
        // showed the user's own row.
        binding.rootLayout.setOnClickListener(rank.isMe() ? v -> {
            // getPosition is read when the click happens, not at bind time, so it still matches
            // after items move.
            if (onShare != null) onShare.invoke(binding, holder, rank, getPosition(holder));
        } : null);
        showLike(rank, binding);
        binding.llLike.setOnClickListener(v -> {
            // Only a row that is not yet liked reacts, so repeated taps cannot add more than one
            // like.
            if (rank.is_like() == 0) {
                // Shown at once; onLikeError takes it back when the server refuses.
                rank.set_like(1);
                rank.setLike_count(rank.getLike_count() + 1);
                showLike(rank, binding);
                if (onLike != null) onLike.invoke(binding, holder, rank, getPosition(holder));
            }
        });
    }

    /** Takes back a like the server refused. */
    public void subtractLike(Rank rank, IconBindingBase binding) {
        rank.set_like(0);
        // Clamped at zero so the count never shows -1. For example, a count of 5 liked to 6 and
        // then refused goes back to 5.
        rank.setLike_count(Math.max(0, rank.getLike_count() - 1));
        showLike(rank, binding);
    }

    /**
     * The icon and the count are selected together whenever is_like is 1, so their selector
     * drawables and text colour switch as one.
     */
    private void showLike(Rank rank, IconBindingBase binding) {
        binding.tvLikeCount.setText(String.valueOf(rank.getLike_count()));
        binding.ivLike.setSelected(rank.is_like() == 1);
        binding.tvLikeCount.setSelected(rank.is_like() == 1);
    }
}
