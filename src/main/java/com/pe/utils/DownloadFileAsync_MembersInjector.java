/*
 * Dagger members injector that fills DownloadFileAsync's appDialogCreator field from a Provider.
 * injectMembers asks the provider for a value on each call and passes it to the static setter,
 * which assigns the field directly.
 */
package com.pe.utils;

import com.pe.common.AppDialogCreator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadFileAsync_MembersInjector implements MembersInjector<DownloadFileAsync> {
  private final Provider<AppDialogCreator> appDialogCreatorProvider;

  public DownloadFileAsync_MembersInjector(Provider<AppDialogCreator> appDialogCreatorProvider) {
    this.appDialogCreatorProvider = appDialogCreatorProvider;
  }

  public static MembersInjector<DownloadFileAsync> create(
      Provider<AppDialogCreator> appDialogCreatorProvider) {
    return new DownloadFileAsync_MembersInjector(appDialogCreatorProvider);
  }

  @Override
  public void injectMembers(DownloadFileAsync instance) {
    injectAppDialogCreator(instance, appDialogCreatorProvider.get());
  }

  @InjectedFieldSignature("com.pe.utils.DownloadFileAsync.appDialogCreator")
  public static void injectAppDialogCreator(DownloadFileAsync instance,
      AppDialogCreator appDialogCreator) {
    // Direct assignment works because the field is package-visible and this class shares the
    // package; making the field private would stop this compiling.
    instance.appDialogCreator = appDialogCreator;
  }
}
