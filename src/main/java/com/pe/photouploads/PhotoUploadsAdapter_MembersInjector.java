/*
 * Sets PhotoUploadsAdapter's mDateTimeUtil field, taking a value from the stored provider on every
 * injectMembers call. The constructor and create only keep the provider. injectMDateTimeUtil does
 * the assignment and can also be called directly with any value.
 */
package com.pe.photouploads;

import com.pe.utils.DateTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoUploadsAdapter_MembersInjector implements MembersInjector<PhotoUploadsAdapter> {
  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  public PhotoUploadsAdapter_MembersInjector(Provider<DateTimeUtil> mDateTimeUtilProvider) {
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
  }

  public static MembersInjector<PhotoUploadsAdapter> create(
      Provider<DateTimeUtil> mDateTimeUtilProvider) {
    return new PhotoUploadsAdapter_MembersInjector(mDateTimeUtilProvider);
  }

  @Override
  public void injectMembers(PhotoUploadsAdapter instance) {
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
  }

  @InjectedFieldSignature("com.pe.photouploads.PhotoUploadsAdapter.mDateTimeUtil")
  public static void injectMDateTimeUtil(PhotoUploadsAdapter instance, DateTimeUtil mDateTimeUtil) {
    // The field is protected, and this class is in the same package, so it can write the field
    // directly.
    instance.mDateTimeUtil = mDateTimeUtil;
  }
}
