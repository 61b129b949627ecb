/*
 * Dagger factory for AsyncMessagingProcessor. create() returns one shared factory kept in a holder
 * class, while get() and newInstance() build a new processor on every call through its no-argument
 * constructor.
 */
package com.pe.contact.asyncmessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsyncMessagingProcessor_Factory implements Factory<AsyncMessagingProcessor> {
  @Override
  public AsyncMessagingProcessor get() {
    return newInstance();
  }

  public static AsyncMessagingProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AsyncMessagingProcessor newInstance() {
    return new AsyncMessagingProcessor();
  }

  private static final class InstanceHolder {
    private static final AsyncMessagingProcessor_Factory INSTANCE =
        new AsyncMessagingProcessor_Factory();
  }
}
