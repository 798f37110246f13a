package syriRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReferrerManagerTest {

    @After
    public void noPlayStore() {
        InstallReferrerClient.playReferrer = null;
    }

    // J21: the Application starts the referrer client; Play drops the connection, the manager connects again,
    // then reads the referrer, stores it and hands it to the callback.
    @Test
    public void readsTheReferrerAfterADisconnect() {
        String referrer = "utm_source=google-play&utm_medium=organic";
        List<String> received = new ArrayList<>();
        ReferrerManager.getInstance().setCallback(received::add);
        int clients = InstallReferrerClient.clients.size();

        InstallReferrerClient first = InstallReferrerClient.clients.get(clients - 1);
        first.disconnect();
        assertTrue(first.ended);
        assertEquals(clients + 1, InstallReferrerClient.clients.size());

        InstallReferrerClient.playReferrer = new ReferrerDetails(referrer, 1700000000L, 1700000060L);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(referrer), received);
        assertEquals(referrer, ReferrerManager.getInstance().getInstallReferrer());
        assertTrue(InstallReferrerClient.clients.get(clients).ended);
    }

    // Without a Play Store the service is unavailable: the connection is closed, nothing is stored or handed on,
    // and no retry follows.
    @Test
    public void noPlayStoreLeavesNothing() {
        List<String> received = new ArrayList<>();
        ReferrerManager.getInstance().setCallback(received::add);
        int clients = InstallReferrerClient.clients.size();

        ShadowLooper.idleMainLooper();

        assertTrue(InstallReferrerClient.clients.get(clients - 1).ended);
        assertEquals(clients, InstallReferrerClient.clients.size());
        assertEquals("", ReferrerManager.getInstance().getInstallReferrer());
        assertTrue(received.isEmpty());
    }
}
