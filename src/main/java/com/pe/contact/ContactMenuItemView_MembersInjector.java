/*
 * Assigns the four dependencies that ContactMenuItemView declares with @Inject. It holds one
 * Provider per field, and injectMembers asks each provider for a value and writes it straight into
 * the view's fields, in the order dialog creator, session storage, date-time util, configuration
 * manager. The static per-field methods do the same single assignment, so a caller that already
 * holds a value can fill one field without an instance of this class. The field signature
 * annotations name the field each method writes.
 */
package com.pe.contact;

import com.pe.common.AppDialogCreator;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.utils.DateTimeUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ContactMenuItemView_MembersInjector implements MembersInjector<ContactMenuItemView> {
  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  public ContactMenuItemView_MembersInjector(Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider) {
    this.mAppDialogCreatorProvider = mAppDialogCreatorProvider;
    this.mSessionStorageProvider = mSessionStorageProvider;
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order as the
   * fields.
   */
  public static MembersInjector<ContactMenuItemView> create(
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider) {
    return new ContactMenuItemView_MembersInjector(mAppDialogCreatorProvider, mSessionStorageProvider, mDateTimeUtilProvider, mConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(ContactMenuItemView instance) {
    // Each get() call is made once per injected view, so whether several views share an instance
    // depends on how the provider is scoped.
    injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    injectMSessionStorage(instance, mSessionStorageProvider.get());
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
    injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is protected and this class is in the
   * same package.
   */
  @InjectedFieldSignature("com.pe.contact.ContactMenuItemView.mAppDialogCreator")
  public static void injectMAppDialogCreator(ContactMenuItemView instance,
      AppDialogCreator mAppDialogCreator) {
    instance.mAppDialogCreator = mAppDialogCreator;
  }

  @InjectedFieldSignature("com.pe.contact.ContactMenuItemView.mSessionStorage")
  public static void injectMSessionStorage(ContactMenuItemView instance,
      SessionStorage mSessionStorage) {
    instance.mSessionStorage = mSessionStorage;
  }

  @InjectedFieldSignature("com.pe.contact.ContactMenuItemView.mDateTimeUtil")
  public static void injectMDateTimeUtil(ContactMenuItemView instance, DateTimeUtil mDateTimeUtil) {
    instance.mDateTimeUtil = mDateTimeUtil;
  }

  @InjectedFieldSignature("com.pe.contact.ContactMenuItemView.mConfigurationManager")
  public static void injectMConfigurationManager(ContactMenuItemView instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }
}
