/*
 * Hosts the study entry screen. initViews hands the fragment to the data binding. onResume shows
 * or hides the NorteRa test entry according to an account flag, checking again on every resume.
 * The remaining lifecycle and loading hooks do nothing.
 */
package app.study.question;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.mivotec.study.R;

import app.account.AccountManager;
import app.base.BaseBindingFragment;
import app.databinding2.StudyEntryBinding;

public final class StudyFragment extends BaseBindingFragment<StudyEntryBinding>
{
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {

        getBinding().setStudyFragment(this);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // The flag is read on each resume, so a change made elsewhere shows the next time this
        // screen comes back.
        if( ! AccountManager.getInstance().isNorteRaShow())
        {
            // 隐藏测试入口
            TextView tvNorteRa = getBinding().titleView;
            tvNorteRa.setVisibility(View.GONE);
        }
        else
        {
            // 显示测试入口
            TextView tvNorteRa = getBinding().titleView;
            TextPaint tp = tvNorteRa.getPaint();
            // OR-ing keeps the paint's existing flags and adds only the underline; setting it
            // again on later resumes changes nothing.
            tp.setFlags(tp.getFlags() | Paint.UNDERLINE_TEXT_FLAG);

            tvNorteRa.setVisibility(View.VISIBLE);
            // Each resume installs a new listener in place of the old one.
            tvNorteRa.setOnClickListener(new NorteRaClickListener(this));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public void retry()
    {
    }

    @Override
    public void onPrepare()
    {
    }
}
