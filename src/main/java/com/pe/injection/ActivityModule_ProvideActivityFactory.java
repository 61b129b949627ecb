/*
 * Factory that yields the activity held by an ActivityModule through its provideActivity method;
 * get() delegates to the static helper on every call and stores nothing besides the module.
 */
package com.pe.injection;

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
public final class ActivityModule_ProvideActivityFactory<T> implements Factory<T> {
  private final ActivityModule<T> module;

  public ActivityModule_ProvideActivityFactory(ActivityModule<T> module) {
    this.module = module;
  }

  @Override
  public T get() {
    return provideActivity(module);
  }

  public static <T> ActivityModule_ProvideActivityFactory<T> create(ActivityModule<T> module) {
    return new ActivityModule_ProvideActivityFactory<T>(module);
  }

  public static <T> T provideActivity(ActivityModule<T> instance) {
    // Throws NullPointerException when provideActivity returns null, because @Provides results
    // must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
