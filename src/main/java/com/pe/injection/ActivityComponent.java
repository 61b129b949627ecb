package com.pe.injection;

import com.pe.RalrolixActivity;

import dagger.MembersInjector;

/**
 * Create a generic interface that other interfaces can implement
 *
 * Components are generally interfaces or abstract classes that meet the @Component notation
 *
 * Components are responsible for combining modules together into a working fabric of types. They're also responsible
 * for exposing these.
 */
public interface ActivityComponent<A extends RalrolixActivity> extends MembersInjector<A>
{
    // Doing this gives existing view classes a luxury - the Fragment classes don't have to have functions to inject
    // into them - they can just use this
}
