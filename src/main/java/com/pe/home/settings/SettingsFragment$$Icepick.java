/*
 * Keeps the fragment's mOptInStatus across state save and restore with Icepick's serializable
 * helpers. save writes the value after the superclass does. restore does nothing on a null bundle
 * and reads the value back before delegating to the superclass.
 */
package com.pe.home.settings;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SettingsFragment$$Icepick<T extends SettingsFragment> extends Injector.Object<T> {
	private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
	private static final Injector.Helper H = new Injector.Helper("com.pe.home.settings.SettingsFragment$$Icepick.", BUNDLERS);

	@Override public void restore(T target, Bundle state) {
		if (state == null) {
			return;
		}
		target.mOptInStatus = (OptInStatus) H.getSerializable(state, "mOptInStatus");
		super.restore(target, state);
	}

	@Override public void save(T target, Bundle state) {
		super.save(target, state);
		H.putSerializable(state, "mOptInStatus", target.mOptInStatus);
	}
}
