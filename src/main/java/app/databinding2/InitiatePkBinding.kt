/*
 * Binds the PK creation screen. It maps the view array, attaches throttled click listeners to the
 * duration row and the submit text, and routes their clicks back into onClickAllowed. A duration
 * click fills the activity's names list with hour options and opens a picker. A submit click
 * checks the name, the participant count and the duration, then enqueues the init request, whose
 * reply goes to InitiatePkCallback. Dirty flags, guarded by synchronized(this), decide when
 * executeBindings reattaches the listeners.
 */
package app.databinding2

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.api.ApiClient
import app.api.PickerUtils
import ui.click.ClickFilterListener
import app.network2.ToastUtils
import app.pk.ui.PkDurationSelectListener
import app.pk.viewmodel.InitiatePkCallback
import c.w.Helpers
import com.mellaro.topbarlibrary.Topbar
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.mivotec.study.module.sports.pk.InitiatePkActivity

/**
 * Slots 3 to 11 of the mapped array are the views found through sViewsWithIds and go to the parent
 * constructor; slots 0 to 2 are the tagged views read in init.
 */
class InitiatePkBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ActivityInitiatePkBinding(bindingComponent, root, 0, bindings[11] as EditText, bindings[4] as EditText, bindings[8] as RadioButton, bindings[6] as RadioButton, bindings[7] as RadioButton, bindings[9] as RadioButton, bindings[5] as RadioGroup, bindings[3] as Topbar, bindings[10] as TextView), ClickFilterListener.ClickCallback {
    // views
    val layoutRoot: LinearLayout
    val layoutDuration: LinearLayout
    val tvSubmit: TextView

    val durationListener: View.OnClickListener
    val submitListener: View.OnClickListener
    // runtime
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks root into a 12-slot array, covering indices 0 to 11 used below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including bit 1 from setActivity on its own.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting exactly 2 means the next executeBindings pass attaches both click listeners.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun setActivity(activity: InitiatePkActivity?) {
        mActivity = activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Copy and clear inside the lock so a flag raised while this pass runs is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        if (dirtyFlags and 0x2L != 0L) {
            this.layoutDuration.setOnClickListener(durationListener)
            this.tvSubmit.setOnClickListener(submitListener)
        }
    }

    /**
     * No observable fields are bound, so a field change never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The ids come from init: 1 for the duration row and 2 for submit; any other id, or a null
     * activity, does nothing.
     */
    override fun onClickAllowed(viewId: Int, view: View?) {
        val act: InitiatePkActivity?
        if (viewId == 1) {// 持续时间
            act = mActivity
            if (act != null) {
                val bindingBinding = act.binding as ActivityInitiatePkBinding
                Helpers.hideKeyboard(act, bindingBinding.editSecond!!)
                val builder = PickerUtils.buildOptionsPicker(OptionsPickerBuilder(act, PkDurationSelectListener(act)), "选择PK持续时间")
                // Filled only while empty: 24 through 72 gives 49 entries, with index 0 being 24
                // hours.
                if (act.names.isEmpty()) {
                    for (i in 24..72) {
                        act.names.add("${i}小时")
                    }
                }
                builder.setPicker(act.names.toList(), null, null)
                // Only a stored index above 0 is passed to the picker as the preselection.
                if (act.selectedLevel > 0) {
                    builder.setSelectOptions(act.selectedLevel)
                }
                builder.show()
            }
        } else if (viewId == 2) {// 确定提交
            act = mActivity
            if (act != null) {
                val binding = act.binding as ActivityInitiatePkBinding
                // difficulty chosen by the checked radio button id
                var difficulty = 1
                // Only three ids change the level, to 3, 2 or 4; any other checked id, or -1 when
                // none is checked, keeps 1.
                when (binding.radioGroup!!.checkedRadioButtonId) {
                    2131362184 -> difficulty = 3
                    2131362186 -> difficulty = 2
                    2131362187 -> difficulty = 4
                }

                // Checks run in order: name, then participant count, then duration; the first
                // failure sets the toast text, and nothing is sent.
                var error_msg = ""
                val pkName = binding.editSecond!!.text.toString().trim()
                if (TextUtils.isEmpty(pkName)) {
                    error_msg = "请填写比赛名称"
                } else {
                    // Blank or non-numeric input leaves fl at 0, which fails the 3 to 10 range
                    // check; "abc" gives 0 and "11" gives 11, and both are rejected.
                    var fl = 0
                    if (!TextUtils.isEmpty(binding.editFirst!!.text)) {
                        try {
                            fl = binding.editFirst!!.text.toString().toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (fl < 3 || fl > 10) {
                        error_msg = "参赛人数为3到10人"
                    } else {
                        if (TextUtils.isEmpty(binding.statusText!!.text)) {
                            error_msg = "请选择持续时间"
                        } else {
                            // Strips the hours suffix from the picked text, so "36小时" becomes 36.
                            val duration = binding.statusText!!.text.toString().replace("小时", "", false).toInt()
                            Helpers.showLoading(act)
                            val viewModel = act.getViewModel()
                            val service = ApiClient.instance.getApiService()
                            // In the body, type is the difficulty level, total_num is the
                            // participant count and duration_hour is the hours.
                            val jsonBody = ApiClient.toJsonBody(mapOf("type" to difficulty, "name" to pkName, "total_num" to fl, "duration_hour" to duration))
                            val call = service.initPk(jsonBody)
                            ApiClient.instance.enqueue(call, InitiatePkCallback(viewModel), false)
                            // Returning keeps the request path from reaching the toast below.
                            return
                        }
                    }
                }
                // Reached only after a failed check has set a non-empty message.
                ToastUtils.instance.showMessage(error_msg)
            }
        }
    }

    init {
        // Ids 1 and 2 are the values onClickAllowed branches on.
        this.durationListener = ClickFilterListener(this, 1)
        this.submitListener = ClickFilterListener(this, 2)
        mDirtyFlags = -1
        this.layoutRoot = bindings[0] as LinearLayout
        this.layoutRoot.setTag(null)
        this.layoutDuration = bindings[1] as LinearLayout
        this.layoutDuration.setTag(null)
        this.tvSubmit = bindings[2] as TextView
        this.tvSubmit.setTag(null)
        // After the bound views' tags are cleared, the dataBinding tag links root back to this
        // binding.
        root.setTag(R.id.dataBinding, this)
        // Schedules the first pass, so the listeners are attached without waiting for setActivity.
        invalidateAll()
    }

    companion object {
        // view ids without binding expressions, mapped to their binding index
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Each entry maps a view id to its slot in the mapped array, from 3 to 11.
         */
        init {
            sViewsWithIds.put(2131362317, 3)
            sViewsWithIds.put(2131361960, 4)
            sViewsWithIds.put(2131362190, 5)
            sViewsWithIds.put(2131362185, 6)
            sViewsWithIds.put(2131362186, 7)
            sViewsWithIds.put(2131362184, 8)
            sViewsWithIds.put(2131362187, 9)
            sViewsWithIds.put(2131362405, 10)
            sViewsWithIds.put(2131361959, 11)
        }
    }
}
