package com.pe.injection;

/**
 * Create a builder that Daggger uses for the activity component. This is a requirement for Dagger according to their
 * convention
 */
public interface ActivityComponentBuilder<M extends ActivityModule<?>, C extends ActivityComponent<?>>
{
    /**
     * The module carries the activity. Set it before calling build().
     */
    ActivityComponentBuilder<M,C> activityModule(M activityModule);
    C build();
}
