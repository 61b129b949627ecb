/*
 * Lets code ask the application for a subcomponent builder keyed by activity class.
 */
package com.pe.injection;

import com.pe.RalrolixActivity;

// Implement this in the MainApplication

@FunctionalInterface
public interface HasActivitySubcomponentBuilders
{
    ActivityComponentBuilder<?,?> getActivityComponentBuilder(Class<? extends RalrolixActivity> ralrolixActivity);
}
