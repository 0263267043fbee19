/*
 * Subscribes two receivers to the RxBus singleton, one typed for CodeEvent and one for String. It
 * feeds one CodeEvent straight into the bus's subject and checks that only the CodeEvent receiver
 * recorded it.
 */
package app.network2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import event.CodeEvent;
import io.reactivex.disposables.Disposable;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;

/** An RxBus event reaches only the receivers of its type. */
public class RxBusTest extends AppTest {
    @Test
    public void anEventReachesOnlyItsTypedReceiver() {
        List<Object> codes = new ArrayList<>();
        List<Object> texts = new ArrayList<>();
        RxBus.getInstance().subscribe(new RxBus.Receiver<CodeEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onEvent(CodeEvent event) {
                codes.add(event);
            }
        });
        RxBus.getInstance().subscribe(new RxBus.Receiver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onEvent(String event) {
                texts.add(event);
            }
        });
        CodeEvent event = new CodeEvent("wx-code");
        RxBus.getInstance().subject.onNext(event);
        // Gives delivery time to happen before the lists are read.
        settle(100);
        assertEquals(List.of(event), codes);
        // The String receiver stays empty, so events are routed by their type.
        assertEquals(List.of(), texts);
    }
}
