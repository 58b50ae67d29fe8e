package com.gardania.hirsizpolis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's screens as a player runs them, each started from the intent the screen before sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void homeOpensFromTheLauncherWithItsTwoButtons() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AnasayfaActivity.class.getName(), launch.getComponent().getClassName());

        AnasayfaActivity home = Robolectric.buildActivity(AnasayfaActivity.class, launch).setup().get();

        assertEquals("Başla", ((Button) home.findViewById(R.id.basla_btn)).getText().toString());
        assertEquals("Nasıl Oynanır", ((Button) home.findViewById(R.id.nasil_btn)).getText().toString());
    }
}
