package com.Belnolio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;


import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as Android starts it: BaseApplication from the manifest, the library initializers, then
 * the launcher activity the manifest names (AppTestBase starts the initializers). The README's start command runs this class.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void launcherActivityShowsEditorCountersToolsAndBottomBar() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Belnolio.app");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();

        assertTrue(activity instanceof MainActivity);
        assertEquals(Lifecycle.State.RESUMED, ((MainActivity) activity).getLifecycle().getCurrentState());
        assertTrue(activity.getWindow().getDecorView().isShown());
        for (int id : new int[]{R.id.editText2, R.id.words2, R.id.chara2, R.id.sentences, R.id.icPast, R.id.icSave, R.id.icExport}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        assertTrue(nav.getMenu().findItem(R.id.nav_main).isChecked());
    }

    @Test
    public void everyScreenOpensFromItsOwnStart() {
        db.addNote("t", "<p>body</p>", "2026-01-01 10:00:00", "1");
        for (ActivityController<?> screen : new ActivityController<?>[]{
                Robolectric.buildActivity(DBActivity.class).setup(),
                Robolectric.buildActivity(Settings.class).setup(),
                Robolectric.buildActivity(edit.class, new Intent().putExtra("id", "1")).setup(),
                Robolectric.buildActivity(ReadMode.class).setup()}) {
            assertEquals(Lifecycle.State.RESUMED, ((BaseActivity) screen.get()).getLifecycle().getCurrentState());
        }
    }
}
