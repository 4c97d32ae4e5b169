/*
 * Calls getIDCardData against the stub server with an empty picture. It records which callback
 * fires in fields, waits until either is set, then expects only the failure.
 */
package cn.welvarex.idcard;

import com.example.zhsq.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A picture the recognition service rejects reaches the caller as a failure, never as a card. */
@RunWith(RobolectricTestRunner.class)
public class LFIDCardResultPresenterTest {
    LFIDCard card;
    String failed;

    @Test
    public void rejectedPictureFails() throws Exception {
        // The stub server must be running before the call so the recognition request has something
        // to reach.
        server.StubServer.start();
        new LFIDCardResultPresenter().getIDCardData(0, false, new byte[0], 0, new HashMap<>(), new LFIDCardResultPresenter.IIDCardResultCallback() {
            public void callback(LFIDCard idCard) { card = idCard; }
            public void fail(String errorMsg) { failed = errorMsg; }
        });
        // Waiting on either field lets a success end the wait too, so the assertions below catch
        // it instead of the test hanging.
        Ui.waitFor(() -> failed != null || card != null);
        assertNotNull(failed);
        assertNull(card);
    }
}
