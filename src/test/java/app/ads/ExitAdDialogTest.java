/*
 * Checks ExitAdDialog under Robolectric by showing it over a fresh activity and stepping the main
 * looper clock. The tests cover the first layout with only no visible, yes and the close image
 * appearing at exactly four seconds, which answer each control reports, and how the banner area
 * follows the ad load result.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogTest {

    /**
     * Read when each test instance is built, so restoreConfig can undo the changes
     * bannerAreaFollowsLoadResult makes to this shared static.
     */
    private final String unitId = AppConfig.anythinkNativeBannerUnitId;
    private final List<Boolean> answers = new ArrayList<>();
    private long createdAt;

    @After
    public void restoreConfig() {
        AppConfig.anythinkNativeBannerUnitId = unitId;
    }

    private ExitAdDialog show(ExitAdDialog.ExitChoiceListener listener) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ExitAdDialog dialog = new ExitAdDialog(activity, 0, listener);
        // show() runs onCreate before the window's first frame moves the clock on.
        createdAt = SystemClock.uptimeMillis();
        dialog.show();
        return dialog;
    }

    /**
     * Moves the main looper's clock forward and runs every task that falls due by then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showBindsLayoutWithOnlyNoVisible() {
        ExitAdDialog dialog = show(null);
        assertEquals(View.INVISIBLE, dialog.yesButton.getVisibility());
        assertEquals(View.INVISIBLE, dialog.closeImage.getVisibility());
        assertEquals(View.VISIBLE, dialog.noButton.getVisibility());
        assertSame(dialog.bannerContainer, dialog.nativeBannerView.getParent());
        assertSame(dialog.rewardBanner, dialog.closeImage.getParent());
    }

    @Test
    public void yesAndCloseShowAfterFourSeconds() {
        ExitAdDialog dialog = show(null);
        // Idles up to 3999 ms after createdAt, less any time show already used, so the next single
        // millisecond lands exactly on 4000.
        idle(createdAt + 3999 - SystemClock.uptimeMillis());
        assertEquals(View.INVISIBLE, dialog.yesButton.getVisibility());
        assertEquals(View.INVISIBLE, dialog.closeImage.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, dialog.yesButton.getVisibility());
        assertEquals(View.VISIBLE, dialog.closeImage.getVisibility());
    }

    @Test
    public void clicksReportAnswersAndLeaveDialogOpen() {
        ExitAdDialog dialog = show((d, confirm) -> answers.add(confirm));
        idle(4000);
        dialog.noButton.performClick();
        dialog.closeImage.performClick();
        dialog.yesButton.performClick();
        // No and the close image both report false, and yes reports true.
        assertEquals(List.of(false, false, true), answers);
        // Answering never dismisses the dialog; that is left to the listener.
        assertTrue(dialog.isShowing());

        // With a null listener, clicks must not throw, and the dialog still stays open.
        ExitAdDialog silent = show(null);
        silent.noButton.performClick();
        silent.yesButton.performClick();
        assertTrue(silent.isShowing());
    }

    @Test
    public void bannerAreaFollowsLoadResult() {
        AppConfig.anythinkNativeBannerUnitId = "unit";
        ExitAdDialog loaded = show(null);
        assertEquals(View.GONE, loaded.rewardBanner.getVisibility());
        // Idling for zero time runs only tasks already posted, such as the load answer, so the
        // banner shows well before the four-second timer.
        idle(0);
        assertEquals(View.VISIBLE, loaded.rewardBanner.getVisibility());

        AppConfig.anythinkNativeBannerUnitId = "";
        ExitAdDialog failed = show(null);
        // Made visible first so the assertion proves that the load error hides it.
        failed.rewardBanner.setVisibility(View.VISIBLE);
        idle(4000);
        assertEquals(View.GONE, failed.rewardBanner.getVisibility());
        // A failed load still lets both buttons appear.
        assertEquals(View.VISIBLE, failed.yesButton.getVisibility());
        assertEquals(View.VISIBLE, failed.noButton.getVisibility());
    }
}
