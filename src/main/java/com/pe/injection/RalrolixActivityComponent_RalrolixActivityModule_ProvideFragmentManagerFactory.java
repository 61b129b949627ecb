/*
 * Factory that obtains the support FragmentManager from a RalrolixActivityModule by calling
 * provideFragmentManager, which asks the wrapped activity for getSupportFragmentManager(). The
 * ActivityScope ScopeMetadata marks the binding as activity-scoped, yet this class holds no cached
 * value; each get() calls the module again.
 */
package com.pe.injection;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.pe.injection.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RalrolixActivityComponent_RalrolixActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final RalrolixActivityComponent.RalrolixActivityModule module;

  public RalrolixActivityComponent_RalrolixActivityModule_ProvideFragmentManagerFactory(
      RalrolixActivityComponent.RalrolixActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static RalrolixActivityComponent_RalrolixActivityModule_ProvideFragmentManagerFactory create(
      RalrolixActivityComponent.RalrolixActivityModule module) {
    return new RalrolixActivityComponent_RalrolixActivityModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager provideFragmentManager(RalrolixActivityComponent.RalrolixActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the activity returns no
    // FragmentManager, since the @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager());
  }
}
