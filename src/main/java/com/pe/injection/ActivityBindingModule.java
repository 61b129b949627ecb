package com.pe.injection;

import com.pe.RalrolixActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Allows for using the variables in RalrolixActivity helper functions as "subcomponents" (that were created with the
 * Subcomponent annotation)
 */


// Modules define a set of bindings. They're responsible for creating certain types that we need.

@Module(subcomponents = {RalrolixActivityComponent.class})
public abstract class ActivityBindingModule
{
    // Puts the generated RalrolixActivityComponent builder into the builder map under
    // RalrolixActivity.class. Without this entry the map has no builder for that class.
    @Binds
    @IntoMap                                                                                  // i.e., that's the map in
    @ActivityKey(RalrolixActivity.class)                                                        // HasActivitySubcomponentBuilders
    public abstract ActivityComponentBuilder<?,?> ralrolixActivityComponentBuilder(RalrolixActivityComponent.Builder builder);
}
