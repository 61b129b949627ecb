/*
 * Activity-scoped Dagger subcomponent that injects RalrolixActivity members and supplies that
 * activity's support FragmentManager. DaggerHelper builds one by passing a RalrolixActivityModule
 * that wraps the activity to Builder.activityModule before build(). The FragmentManager binding is
 * @ActivityScope, so repeated requests within one component return the same instance.
 */
package com.pe.injection;

import androidx.fragment.app.FragmentManager;

import com.pe.RalrolixActivity;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

/**
 * Every activity subcomponent we create has to be registered in ActivityBindingModule
 *
 */

@Subcomponent(modules = {RalrolixActivityComponent.RalrolixActivityModule.class} )
@ActivityScope
public interface RalrolixActivityComponent extends ActivityComponent<RalrolixActivity>
{
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder<RalrolixActivityModule, RalrolixActivityComponent> { }

    @Module
    class RalrolixActivityModule extends ActivityModule<RalrolixActivity>
    {
        public RalrolixActivityModule(RalrolixActivity ralrolixActivity)
        {
            super(ralrolixActivity);
        }

        @Provides
        @ActivityScope
        public FragmentManager provideFragmentManager()
        {
            return activity.getSupportFragmentManager();
        }
    }
}
