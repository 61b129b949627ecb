/*
 * Saves and restores the four @State list fields of AsyncMessagingProcessor into an Android Bundle
 * through Icepick's Injector.Helper. Each value is stored under its field name, and the helper is
 * built with a fixed class-name prefix.
 */
package com.pe.contact.asyncmessaging;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AsyncMessagingProcessor$$Icepick<T extends AsyncMessagingProcessor> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * The helper gets the key prefix together with the bundler map. BUNDLERS is left empty, so no
   * custom bundlers are registered.
   */
  private static final Injector.Helper H = new Injector.Helper("com.pe.contact.asyncmessaging.AsyncMessagingProcessor$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the target's fields at their initial values and also skips the
    // superclass restore.
    if (state == null) {
      return;
    }
    target.mConversations = H.getParcelableArrayList(state, "mConversations");
    target.mConversationViewModels = H.getParcelableArrayList(state, "mConversationViewModels");
    // The two message lists are stored as Serializable rather than as parcelable array lists, so
    // they have to be cast back to ArrayList here.
    target.mMessages = (java.util.ArrayList<com.pe.datamanager.response.ConversationMessage>) H.getSerializable(state, "mMessages");
    target.mMessageViewModels = (java.util.ArrayList<com.pe.contact.asyncmessaging.ConversationMessageViewModel>) H.getSerializable(state, "mMessageViewModels");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mConversations", target.mConversations);
    H.putParcelableArrayList(state, "mConversationViewModels", target.mConversationViewModels);
    H.putSerializable(state, "mMessages", target.mMessages);
    H.putSerializable(state, "mMessageViewModels", target.mMessageViewModels);
  }
}
