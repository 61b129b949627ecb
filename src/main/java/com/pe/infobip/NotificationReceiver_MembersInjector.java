/*
 * Dagger-generated injector for NotificationReceiver. create and the constructor only store the
 * provider. injectMembers pulls a DateTimeUtil from it on each call and assigns the receiver's
 * field directly, which compiles because the field is protected and this class shares its package.
 */
package com.pe.infobip;

import com.pe.utils.DateTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public NotificationReceiver_MembersInjector(Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new NotificationReceiver_MembersInjector(dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // Calls get() on every injection. Whether the result is a new instance depends on how the
    // binding is scoped.
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
  }

  @InjectedFieldSignature("com.pe.infobip.NotificationReceiver.dateTimeUtil")
  public static void injectDateTimeUtil(NotificationReceiver instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }
}
