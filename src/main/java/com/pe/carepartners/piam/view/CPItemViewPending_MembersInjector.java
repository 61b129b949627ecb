/*
 * Sets the mDateTimeUtil field of a CPItemViewPending from a provider when injectMembers is
 * called. A static helper writes the same field directly for callers that already have the value.
 */
package com.pe.carepartners.piam.view;

import com.pe.utils.DateTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CPItemViewPending_MembersInjector implements MembersInjector<CPItemViewPending> {
  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  public CPItemViewPending_MembersInjector(Provider<DateTimeUtil> mDateTimeUtilProvider) {
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
  }

  public static MembersInjector<CPItemViewPending> create(
      Provider<DateTimeUtil> mDateTimeUtilProvider) {
    return new CPItemViewPending_MembersInjector(mDateTimeUtilProvider);
  }

  @Override
  public void injectMembers(CPItemViewPending instance) {
    // Calls get on the provider on each injection, so whether rows share one DateTimeUtil depends
    // on how the provider is set up.
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
  }

  @InjectedFieldSignature("com.pe.carepartners.piam.view.CPItemViewPending.mDateTimeUtil")
  public static void injectMDateTimeUtil(CPItemViewPending instance, DateTimeUtil mDateTimeUtil) {
    instance.mDateTimeUtil = mDateTimeUtil;
  }
}
