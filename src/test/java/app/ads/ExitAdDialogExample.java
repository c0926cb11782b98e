/*
 * Shows how a host activity drives ExitAdDialog: each back press builds and shows a new dialog,
 * and the host's listener dismisses it and finishes the activity only on a yes answer. The run
 * test presses back, answers no, presses back again, waits four seconds for yes to appear, then
 * answers yes.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How a host uses ExitAdDialog: back shows it, and the host acts on the answer. */
@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogExample {

    public static class HostActivity extends Activity {
        ExitAdDialog dialog;

        @Override
        public void onBackPressed() {
            // The listener must dismiss the dialog itself, because clicks leave it open, and each
            // back press replaces the field with a new dialog.
            dialog = new ExitAdDialog(this, 0, (shown, confirm) -> {
                System.out.println("answered " + (confirm ? "yes" : "no"));
                shown.dismiss();
                if (confirm) {
                    finish();
                }
            });
            dialog.show();
            System.out.println("back pressed: exit dialog showing, yes visible: "
                    + dialog.yesButton.isShown());
        }
    }

    @Test
    public void run() {
        HostActivity host = Robolectric.setupActivity(HostActivity.class);
        host.onBackPressed();
        host.dialog.noButton.performClick();
        System.out.println("activity finishing: " + host.isFinishing());
        host.onBackPressed();
        // Yes stays hidden until four seconds after the dialog is created, so it can only be
        // clicked after this wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.out.println("4 s later, yes visible: " + host.dialog.yesButton.isShown());
        host.dialog.yesButton.performClick();
        System.out.println("activity finishing: " + host.isFinishing());
    }
}
