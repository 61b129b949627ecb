/*
 * Supplies PIAMCPRecyclerAdapter with its DateTimeUtil field: injectMembers takes one instance
 * from the provider on each call and assigns it directly, which works because the field is
 * protected and this class is in the same package.
 */
package com.pe.carepartners.piam;

import com.pe.utils.DateTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PIAMCPRecyclerAdapter_MembersInjector implements MembersInjector<PIAMCPRecyclerAdapter> {
  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  public PIAMCPRecyclerAdapter_MembersInjector(Provider<DateTimeUtil> mDateTimeUtilProvider) {
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
  }

  public static MembersInjector<PIAMCPRecyclerAdapter> create(
      Provider<DateTimeUtil> mDateTimeUtilProvider) {
    return new PIAMCPRecyclerAdapter_MembersInjector(mDateTimeUtilProvider);
  }

  @Override
  public void injectMembers(PIAMCPRecyclerAdapter instance) {
    // get() runs once for each adapter injected, so whether adapters share an instance depends on
    // how the provider is scoped.
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
  }

  @InjectedFieldSignature("com.pe.carepartners.piam.PIAMCPRecyclerAdapter.mDateTimeUtil")
  public static void injectMDateTimeUtil(PIAMCPRecyclerAdapter instance,
      DateTimeUtil mDateTimeUtil) {
    instance.mDateTimeUtil = mDateTimeUtil;
  }
}
