/*
 * Checks the launcher screen: its confirm button shows the launcher_confirm text, and tapping it
 * starts the nickname screen and finishes the launcher.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import flc.ast.activity.LauncherActivity;
import flc.ast.activity.SetNickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shink.mlsrj.wallc.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void confirmOpensNicknameAndFinishesLauncher() {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(launcher.getString(R.string.launcher_confirm),
                ((android.widget.TextView) launcher.findViewById(R.id.tvLauncherConfirm)).getText().toString());
        launcher.findViewById(R.id.tvLauncherConfirm).performClick();
        // Robolectric records started activities instead of launching them; the recorded intent
        // shows which screen was requested.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SetNickNameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
