/*
 * Fills the adapter's two @Inject fields from providers. injectMembers asks each provider for a
 * value on every call, the date helper first and then session storage. It hands each value to a
 * static setter that assigns the field directly. The static setters can also be called on their
 * own to set one field, and create builds the same injector as the constructor.
 */
package com.pe.contact.asyncmessaging;

import com.pe.common.SessionStorage;
import com.pe.utils.DateTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConversationMessagesRecyclerAdapter_MembersInjector implements MembersInjector<ConversationMessagesRecyclerAdapter> {
  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  public ConversationMessagesRecyclerAdapter_MembersInjector(
      Provider<DateTimeUtil> mDateTimeUtilProvider, Provider<SessionStorage> mSessionStorageProvider) {
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
    this.mSessionStorageProvider = mSessionStorageProvider;
  }

  public static MembersInjector<ConversationMessagesRecyclerAdapter> create(
      Provider<DateTimeUtil> mDateTimeUtilProvider, Provider<SessionStorage> mSessionStorageProvider) {
    return new ConversationMessagesRecyclerAdapter_MembersInjector(mDateTimeUtilProvider, mSessionStorageProvider);
  }

  @Override
  public void injectMembers(ConversationMessagesRecyclerAdapter instance) {
    // Values are fetched from the providers on each injection and are not kept here.
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
    injectMSessionStorage(instance, mSessionStorageProvider.get());
  }

  @InjectedFieldSignature("com.pe.contact.asyncmessaging.ConversationMessagesRecyclerAdapter.mDateTimeUtil")
  public static void injectMDateTimeUtil(ConversationMessagesRecyclerAdapter instance,
      DateTimeUtil mDateTimeUtil) {
    // The direct assignment needs the field to be visible from this package; the adapter's fields
    // are package-private and protected.
    instance.mDateTimeUtil = mDateTimeUtil;
  }

  @InjectedFieldSignature("com.pe.contact.asyncmessaging.ConversationMessagesRecyclerAdapter.mSessionStorage")
  public static void injectMSessionStorage(ConversationMessagesRecyclerAdapter instance,
      SessionStorage mSessionStorage) {
    instance.mSessionStorage = mSessionStorage;
  }
}
