/*
 * Sets the DateTimeUtil field of a ConversationListRecyclerAdapter from a provider, taking a fresh
 * value from it on each injectMembers call. create is a static factory equivalent to the
 * constructor.
 */
package com.pe.contact.asyncmessaging;

import com.pe.utils.DateTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("ALL")
public final class ConversationListRecyclerAdapter_MembersInjector implements MembersInjector<ConversationListRecyclerAdapter> {
  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  public ConversationListRecyclerAdapter_MembersInjector(
      Provider<DateTimeUtil> mDateTimeUtilProvider) {
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
  }
  @Override
  public void injectMembers(ConversationListRecyclerAdapter instance) {
    injectMDateTimeUtil(
        instance, (mDateTimeUtilProvider.get()));
  }
  
  public static MembersInjector<ConversationListRecyclerAdapter> create(
      Provider<DateTimeUtil> mDateTimeUtilProvider) {
    return new ConversationListRecyclerAdapter_MembersInjector(mDateTimeUtilProvider);
  }

  /**
   * Public and static so the field can be set with a given value. The direct write needs
   * mDateTimeUtil to stay non-private; it is now protected and in the same package.
   */
  @InjectedFieldSignature("com.pe.contact.asyncmessaging.ConversationListRecyclerAdapter.mDateTimeUtil")
  public static void injectMDateTimeUtil(ConversationListRecyclerAdapter instance,
      DateTimeUtil mDateTimeUtil) {
    instance.mDateTimeUtil = mDateTimeUtil;
  }
}
