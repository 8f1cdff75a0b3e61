/*
 * Builds its content as a bare FrameLayout carrying the container id. On a fresh start it records
 * the first module as current and adds a media list fragment for it, passing the module id under
 * "ModuleId". A back press goes first to that fragment when it implements Backable. The toolbar
 * methods answer the fragment's host callbacks by showing or hiding the support action bar.
 */
package com.appyet.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.appyet.context.ApplicationContext;
import com.appyet.data.Module;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.ranji.trophy.fixture.R;

import app.feed.common.Backable;
import app.feed.media.MediaListFragment;

/**
 * The launcher activity: opens the first module's media list.
 */
public class MainActivity extends AppCompatActivity implements MediaListFragment.HostCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment transaction and findFragmentById locate this view.
        container.setId(R.id.container);
        setContentView(container);
        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would stack a second list.
        if (savedInstanceState == null) {
            ApplicationContext appContext = (ApplicationContext) getApplicationContext();
            // The first module in metadata order is shown; with no modules this get throws
            // IndexOutOfBoundsException.
            Module module = appContext.moduleRepository.modules.get(0);
            appContext.moduleState.currentModule = module;
            Bundle args = new Bundle();
            args.putLong("ModuleId", module.getId());
            Fragment fragment = new MediaListFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // When the fragment consumes the press the activity stays; otherwise the default handling
        // runs, which finishes the activity at the root.
        if (fragment instanceof Backable && ((Backable) fragment).onBackPressed()) return;
        super.onBackPressed();
    }

    public boolean isToolbarShown() {
        return getSupportActionBar().isShowing();
    }

    public boolean isToolbarHidden() {
        return !isToolbarShown();
    }

    public void hideToolbar(Scrollable scrollable) {
        getSupportActionBar().hide();
    }

    public void showToolbar(Scrollable scrollable) {
        getSupportActionBar().show();
    }

    /**
     * Brings the toolbar back.
     */
    public void resetToolbar(Scrollable scrollable, boolean animate) {
        showToolbar(scrollable);
    }
}
