package com.pe.injection;

import com.pe.RalrolixActivity;
import com.pe.MainApplication;

/**
 * Holds the Dagger app component and builds activity components for others who want them
 *
 */

public class DaggerHelper
{
    /**
     * Stays null until setAppComponent runs; getAppComponent returns null before then.
     */
    private static AppComponent sAppComponent;

    /**
     * Builds a new component on every call, so ActivityScope bindings such as FragmentManager are
     * shared only within one returned component. The lookup always uses RalrolixActivity.class,
     * never the runtime subclass, matching the single registered key. The cast throws
     * ClassCastException if that entry holds another builder type.
     */
    public static RalrolixActivityComponent getActivityComponent(RalrolixActivity ralrolixActivity)
    {
        // Get the right AC per the Activity that the user is asking for
        //
        // Using hasSubcomponentBuilders (we set this in MainApplication via HasActivitySubcomponentBuilders),
        // find the correct builder for this activity and convert to our RalrolixActivityComponent
        //
        // Return that DO top level component for this activity

        return (RalrolixActivityComponent)
                ((RalrolixActivityComponent.Builder) MainApplication.get(ralrolixActivity)
                                                                  .getActivityComponentBuilder(RalrolixActivity.class))
                                                                  .activityModule(new RalrolixActivityComponent.RalrolixActivityModule(ralrolixActivity))
                                                                  .build();
    }

    /**
     * The purpose of making this here is for things that "just exist and dont get the correct AC" hierarchy for
     * things like injecting into the view hierarchy
     */
    public static AppComponent getAppComponent()
    {
        return sAppComponent;
    }

    public static void setAppComponent(AppComponent appComponent)
    {
        sAppComponent = appComponent;
    }
}
