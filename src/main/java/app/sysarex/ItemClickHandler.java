/*
 * Handles a WritingDataEvent from the RxBus by passing the list item the fragment last recorded as
 * clicked to the event's callback. The fragment keeps this receiver's subscription handle and
 * checks it so that it does not subscribe a second receiver while one is live.
 */
package app.sysarex;

import app.network2.RxBus;

import com.mivotec.study.module.my_writing.adapter.SysaRexAdapter;
import com.mivotec.study.net_api.response.SysaRexResponse;

import event.WritingDataEvent;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler extends RxBus.Receiver<WritingDataEvent> {
    public final SysaRexFragment fragment;

    @Override
    public void onEvent(final WritingDataEvent event) {
        final WritingDataEvent writingDataEvent = (WritingDataEvent) event;

        final Function1<SysaRexResponse, Unit> onGetWritingData = writingDataEvent.onGetWritingData;

        final SysaRexAdapter adapter = (SysaRexAdapter) this.fragment.getAdapter();
        // clickedPosition indexes into the adapter's current data, so the item must still be at
        // that index when the event arrives; a shorter list would make get throw.
        final SysaRexResponse lastClickedItem = (SysaRexResponse) adapter.getDatas().get(this.fragment.clickedPosition);
        onGetWritingData.invoke(lastClickedItem);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // The fragment stores this handle and subscribes a new receiver only when the handle is
        // null or disposed.
        this.fragment.disposable = disposable;
    }

    public ItemClickHandler(final SysaRexFragment fragment) {
        this.fragment = fragment;
    }
}
